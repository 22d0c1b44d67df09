/*
 * Getters for an API consumer record: identifiers, name, description, app key and secret, status
 * and timestamps.
 */
package com.vellevik.ws;

public interface ApiConsumer
{
    String getGuid();
    String getAeryId();
    String getName();
    String getDescription();
    String getAppKey();
    String getAppSecret();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
