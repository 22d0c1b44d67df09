package com.vellevik.ws.util;

import org.codehaus.jackson.map.ObjectMapper;

public final class JsonUtil
{
    private JsonUtil() {}

    // An ObjectMapper is thread-safe once configured, so one instance is shared.
    private static class ObjectMapperHolder
    {
        private static final ObjectMapper INSTANCE = new ObjectMapper();
    }

    public static ObjectMapper getJsonObjectMapper()
    {
        return ObjectMapperHolder.INSTANCE;
    }

}
