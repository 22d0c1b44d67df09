/*
 * Getters for two street lines, city, state, postal code and country, plus an emptiness check.
 */
package com.vellevik.ws;

public interface StreetAddressStruct
{
    String getStreet1();
    String getStreet2();
    String getCity();
    String getState();
    String getPostalCode();
    String getCountry();
    boolean isEmpty();
}
