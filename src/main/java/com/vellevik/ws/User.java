/*
 * Getters for a user record that mixes scalar fields with the struct interfaces for name, app,
 * GaeUser, street address and geo point. Flags and times use boxed types, so null can be
 * represented.
 */
package com.vellevik.ws;

public interface User
{
    String getGuid();
    String getManagerApp();
    Long getAppAcl();
    GaeAppStruct getGaeApp();
    String getAeryId();
    String getSessionId();
    String getAncestorGuid();
    FullNameStruct getName();
    String getUsercode();
    String getUsername();
    String getNickname();
    String getAvatar();
    String getEmail();
    String getOpenId();
    GaeUserStruct getGaeUser();
    String getEntityType();
    /**
     * Boolean rather than boolean, so a caller that unboxes the flag must check for null first.
     */
    Boolean isSurrogate();
    Boolean isObsolete();
    String getTimeZone();
    String getLocation();
    StreetAddressStruct getStreetAddress();
    GeoPointStruct getGeoPoint();
    String getIpAddress();
    String getReferer();
    String getStatus();
    Long getEmailVerifiedTime();
    Long getOpenIdVerifiedTime();
    Long getAuthenticatedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
