/*
 * Getters for a record of a guid, a counter, a requester IP address and two timestamps.
 */
package com.vellevik.ws;

public interface FiveTen
{
    String getGuid();
    Integer getCounter();
    String getRequesterIpAddress();
    Long getCreatedTime();
    Long getModifiedTime();
}
