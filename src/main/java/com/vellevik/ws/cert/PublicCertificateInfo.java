/*
 * Read-only view of a public certificate record: app, certificate name and PEM text, note, status
 * and times.
 */
package com.vellevik.ws.cert;

public interface PublicCertificateInfo
{
    String getGuid();
    String getAppId();
    String getAppUrl();
    String getCertName();
    String getCertInPemFormat();
    String getNote();
    String getStatus();
    Long getExpirationTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
