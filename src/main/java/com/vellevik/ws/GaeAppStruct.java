/*
 * Getters for an app id and an app domain, plus an emptiness check.
 */
package com.vellevik.ws;

public interface GaeAppStruct
{
    String getAppId();
    String getAppDomain();
    boolean isEmpty();
}
