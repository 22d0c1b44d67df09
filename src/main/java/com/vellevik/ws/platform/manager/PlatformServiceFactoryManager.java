/*
 * Static entry point that hands out the platform service factory. It always returns the GAE
 * factory's single instance, so every caller shares one factory, and the private constructor
 * prevents instances of the manager itself.
 */
package com.vellevik.ws.platform.manager;

import com.vellevik.ws.platform.PlatformServiceFactory;
import com.vellevik.ws.platform.gae.GaePlatformServiceFactory;

import java.util.logging.Logger;

public final class PlatformServiceFactoryManager 
{
    private static final Logger log = Logger.getLogger(PlatformServiceFactoryManager.class.getName());

    private PlatformServiceFactoryManager() {}

    public static PlatformServiceFactory getPlatformServiceFactory()
    {
        return GaePlatformServiceFactory.getInstance();
    }
    
}
