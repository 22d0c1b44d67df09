/*
 * Getters for the three parts of a name, plus an emptiness check.
 */
package com.vellevik.ws;

public interface FullNameStruct
{
    String getFirstName();
    String getMiddleName();
    String getLastName();
    boolean isEmpty();
}
