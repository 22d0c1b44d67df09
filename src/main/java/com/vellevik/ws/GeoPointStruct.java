/*
 * Latitude and longitude as boxed Doubles, so either can be null, plus an emptiness check.
 */
package com.vellevik.ws;

public interface GeoPointStruct
{
    Double getLatitude();
    Double getLongitude();
    boolean isEmpty();
}
