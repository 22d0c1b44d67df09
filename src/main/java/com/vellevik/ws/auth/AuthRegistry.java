package com.vellevik.ws.auth;

import com.vellevik.cert.ws.BaseConsumerRegistry;

import java.util.logging.Logger;

/**
 * The registered client keys: a token is valid when it equals the secret of its client key.
 */
public class AuthRegistry extends BaseConsumerRegistry
{
    private static final Logger log = Logger.getLogger(AuthRegistry.class.getName());

    private AuthRegistry()
    {
        getBaseConsumerSecretMap();
    }

    private static class AuthRegistryHolder
    {
        private static final AuthRegistry INSTANCE = new AuthRegistry();
    }

    public static AuthRegistry getInstance()
    {
        return AuthRegistryHolder.INSTANCE;
    }

    public boolean isValid(String clientKey, String authToken)
    {
        String secret = getConsumerSecretMap().get(clientKey);
        return secret != null && secret.equals(authToken);
    }

}
