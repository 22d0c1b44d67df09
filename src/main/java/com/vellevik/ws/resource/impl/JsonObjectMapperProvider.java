package com.vellevik.ws.resource.impl;

import com.vellevik.ws.util.JsonUtil;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Makes the REST API read and write JSON with the stubs' own mapper, which follows their Jackson
 * annotations alone. Jersey's default also follows the JAXB ones, and so drops the struct fields
 * that are hidden from XML.
 */
@Provider
public class JsonObjectMapperProvider implements ContextResolver<ObjectMapper>
{
    @Override
    public ObjectMapper getContext(Class<?> type)
    {
        return JsonUtil.getJsonObjectMapper();
    }

}
