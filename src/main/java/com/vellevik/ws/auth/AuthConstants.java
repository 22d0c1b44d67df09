/*
 * Each name is a compile-time String constant, so classes that use it inline the value and must be
 * recompiled when it changes.
 */
package com.vellevik.ws.auth;

/**
 * Names of the request parameters that AuthFilter reads.
 */
public final class AuthConstants
{
    public static final String PARAM_AUTH_TOKEN = "authToken";
    public static final String PARAM_CLIENT_KEY = "clientKey";
    public static final String PARAM_CLIENT_SECRET = "clientSecret";
    public static final String PARAM_USER_KEY = "userKey";
    public static final String PARAM_USER_SECRET = "userSecret";

    /**
     * Private so the class is never instantiated.
     */
    private AuthConstants() {}

}
