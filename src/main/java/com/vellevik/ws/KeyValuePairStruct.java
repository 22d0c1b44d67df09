/*
 * Getters for a key-value entry with its own uuid and a note, plus an emptiness check.
 */
package com.vellevik.ws;

public interface KeyValuePairStruct
{
    String getUuid();
    String getKey();
    String getValue();
    String getNote();
    boolean isEmpty();
}
