/*
 * Getters for referer, user agent, language, hostname, IP address and a note; unlike the other
 * structs it has no isEmpty.
 */
package com.vellevik.ws;

public interface ReferrerInfoStruct
{
    String getReferer();
    String getUserAgent();
    String getLanguage();
    String getHostname();
    String getIpAddress();
    String getNote();
}
