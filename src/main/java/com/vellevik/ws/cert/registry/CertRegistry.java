/*
 * Provides one registry instance, created lazily through a holder class on the first getInstance
 * call; its public certificate lookup returns null for any appId.
 */
package com.vellevik.ws.cert.registry;

import java.util.logging.Logger;

public class CertRegistry
{
    private static final Logger log = Logger.getLogger(CertRegistry.class.getName());

    private CertRegistry()
    {
    }

    private static class CertRegistryHolder
    {
        private static final CertRegistry INSTANCE = new CertRegistry();
    }

    public static CertRegistry getInstance()
    {
        return CertRegistryHolder.INSTANCE;
    }

    public String getPublicCert(String appId)
    {
        return null;
    }
}
