/*
 * Read-only view of one recorded access to a target. It holds what was requested (type, action,
 * guid, URL, query string) and the visitor and client (user agent, IP address, referer, country).
 * It also has five free custom fields, privacy and unread flags, and first, last, created and
 * modified times.
 */
package com.vellevik.ws;

import java.util.List;

public interface AccessRecord
{
    String getGuid();
    String getAppId();
    String getTargetType();
    String getTargetAction();
    String getTargetGuid();
    List<String> getAttributes();
    String getHostname();
    String getRequestUrl();
    String getQueryString();
    String getCustomField1();
    String getCustomField2();
    String getCustomField3();
    String getCustomField4();
    String getCustomField5();
    String getPrivacyType();
    Boolean isIncognito();
    Boolean isMarkedUnread();
    String getVisitor();
    String getUserAgent();
    String getIpAddress();
    String getReferer();
    String getCountry();
    ReferrerInfoStruct getReferrerInfo();
    List<String> getExtras();
    Long getFirstAccessTime();
    Long getLastAccessTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
