/*
 * Read-only view of an error: its message, the resource involved and its cause, all as text.
 */
package com.vellevik.ws;

public interface Error
{
    String getMessage();
    String getResource();
    String getCause();
}
