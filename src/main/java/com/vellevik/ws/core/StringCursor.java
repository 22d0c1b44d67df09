package com.vellevik.ws.core;

import java.io.Serializable;

/**
 * A query cursor in its web-safe string form; JAX-RS builds it from the "cursor" parameter.
 * It goes both ways: a query starts at it, and the cursor after the last result is written back.
 */
public class StringCursor implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String webSafeString;

    public StringCursor(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    public String getWebSafeString()
    {
        return webSafeString;
    }
    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    @Override
    public String toString()
    {
        return webSafeString;
    }

}
