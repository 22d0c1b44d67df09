/*
 * Read-only view of one user's settings: profile and default access, SEO tracking and sharing
 * flags, start page, anonymity default and timestamps.
 */
package com.vellevik.ws;

public interface UserSetting
{
    String getGuid();
    String getUser();
    String getProfileAccess();
    String getSeoTrackingCode();
    Boolean isSeoEnabled();
    Boolean isShareEnabled();
    String getStartPage();
    Boolean isDefaultAnonymous();
    String getDefaultAccess();
    Long getCreatedTime();
    Long getModifiedTime();
}
