/*
 * Read-only view of an OAuth consumer record: app, name, consumer credentials, note, status and
 * three times.
 */
package com.vellevik.ws.cert;

public interface OAuthConsumerInfo
{
    String getGuid();
    String getAppId();
    String getAppUrl();
    String getName();
    String getConsumerKey();
    String getConsumerSecret();
    String getNote();
    String getStatus();
    Long getExpirationTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
