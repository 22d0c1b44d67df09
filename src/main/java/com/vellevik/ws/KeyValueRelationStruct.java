/*
 * Adds a relation string to a key-value pair and redeclares isEmpty, so implementations supply
 * their own check.
 */
package com.vellevik.ws;

public interface KeyValueRelationStruct extends KeyValuePairStruct
{
    String getRelation();
    @Override
    boolean isEmpty();
}
