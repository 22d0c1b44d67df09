/*
 * Read-only view of a latitude and longitude held as integers, together with a scale and an
 * emptiness check.
 */
package com.vellevik.ws;

public interface CellLatitudeLongitude
{
    Integer getScale();
    Integer getLatitude();
    Integer getLongitude();
    boolean isEmpty();
}
