package com.vellevik.ws.core;

import java.util.UUID;

/**
 * Record ids: lower-case UUID strings, which the resources' guid routes accept.
 */
public final class GUID
{
    private GUID() {}

    public static String generate()
    {
        return UUID.randomUUID().toString();
    }

}
