/*
 * GAE implementation of the platform service factory, kept as a single lazily built instance. Each
 * getter hands back one platform service: app identity, user and OAuth come from their classes'
 * own getInstance methods, while config, memcache, mail and messaging are constructed fresh on
 * every call. PlatformServiceFactoryManager is the caller that exposes this instance.
 */
package com.vellevik.ws.platform.gae;

import com.vellevik.ws.platform.AppIdentityPlatformService;
import com.vellevik.ws.platform.ConfigPlatformService;
import com.vellevik.ws.platform.MailPlatformService;
import com.vellevik.ws.platform.MemcachePlatformService;
import com.vellevik.ws.platform.MessagingPlatformService;
import com.vellevik.ws.platform.OAuthPlatformService;
import com.vellevik.ws.platform.PlatformServiceFactory;
import com.vellevik.ws.platform.UserPlatformService;

import java.util.logging.Logger;

public class GaePlatformServiceFactory extends PlatformServiceFactory
{
    private static final Logger log = Logger.getLogger(GaePlatformServiceFactory.class.getName());

    // Not to be called directly.
    private GaePlatformServiceFactory() {}
    
    // Initialization-on-demand holder.
    private static class GaePlatformServiceFactoryHolder
    {
        /**
         * Built when the holder class is first initialized, which the JVM does on the first
         * getInstance call. Class-initialization rules ensure only one instance is built even when
         * several threads make that first call at once.
         */
        private final static GaePlatformServiceFactory INSTANCE = new GaePlatformServiceFactory();
    }
    
    // Singleton method
    public static GaePlatformServiceFactory getInstance()
    {
        return GaePlatformServiceFactoryHolder.INSTANCE;
    }


    @Override
    public AppIdentityPlatformService getAppIdentityPlatformService()
    {
        // Delegates to the class's own getInstance rather than constructing, unlike the config,
        // memcache, mail and messaging getters.
        return GaeAppIdentityPlatformService.getInstance();
    }

    @Override
    public ConfigPlatformService getConfigPlatformService()
    {
        // A new object on each call, so callers must not rely on getting the same instance twice
        // or on state kept between calls.
        return new GaeConfigPlatformService();
    }

    @Override
    public UserPlatformService getUserPlatformService()
    {
        return GaeUserPlatformService.getInstance();
    }

    @Override
    public OAuthPlatformService getOAuthPlatformService()
    {
        return GaeOAuthPlatformService.getInstance();
    }

    @Override
    public MemcachePlatformService getMemcachePlatformService()
    {
        return new GaeMemcachePlatformService();
    }

    @Override
    public MailPlatformService getMailPlatformService()
    {
        return new GaeMailPlatformService();
    }

    @Override
    public MessagingPlatformService getMessagingPlatformService()
    {
        return new GaeMessagingPlatformService();
    }

}
