/*
 * Getters for a titled content item with type, status, a scheduled time and creation and
 * modification times.
 */
package com.vellevik.ws;

public interface ServiceInfo
{
    String getGuid();
    String getTitle();
    String getContent();
    String getType();
    String getStatus();
    Long getScheduledTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
