package com.vellevik.ws.resource.impl;

import com.vellevik.ws.config.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jsr107cache.Cache;
import net.sf.jsr107cache.CacheException;
import net.sf.jsr107cache.CacheFactory;
import net.sf.jsr107cache.CacheManager;

/**
 * Shared base for resource implementations: reads service flags from Config and holds a cache that
 * is created on first request.
 */
public abstract class BaseResourceImpl
{
    private static final Logger log = Logger.getLogger(BaseResourceImpl.class.getName());
    
    public static final String TASK_QUEUE_NAME = "task-w";
    public static final String TASK_URIPATH_PREFIX = "/ws/_task/w/";
    
    private static final String CONFIG_KEY_USE_ASYNC = "vellevik.dataservice.useasync";
    /**
     * Defaults used when the keys are not configured: async on, authorization checks kept, dummy
     * payload always used, payload limit 75000.
     */
    private static final Boolean CONFIG_DEFAULT_USE_ASYNC = Boolean.valueOf(true);
    private static final String CONFIG_KEY_IGNORE_AUTH = "vellevik.dataservice.ignoreauth";
    private static final Boolean CONFIG_DEFAULT_IGNORE_AUTH = Boolean.valueOf(false);
    private static final String CONFIG_KEY_USE_DUMMY_PAYLOAD = "vellevik.dataservice.async.dummypayload";
    private static final Boolean CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD = Boolean.valueOf(true);
    private static final String CONFIG_KEY_MAX_PAYLOAD_SIZE = "vellevik.dataservice.async.maxpayloadsize";
    private static final Integer CONFIG_DEFAULT_MAX_PAYLOAD_SIZE = Integer.valueOf(75000);
    
    // Lazily created on first use, and only when caching is enabled in the config.
    private Cache mCache = null;


    public BaseResourceImpl()
    {
    }
    
    private void initCache()
    {
        Boolean cacheEnabled = Config.getInstance().isCacheEnabled();
        // A null flag counts as disabled, which also keeps the unboxing from throwing.
        if(cacheEnabled != null && cacheEnabled) {
            try {
                Map<String, Object> props = new HashMap<String, Object>();
                Integer cacheExpirationDelta = Config.getInstance().getCacheExpirationDelta();
                // Only a positive delta is passed on; zero, negative or null leaves the expiration
                // property out, so the cache's own default applies.
                if(cacheExpirationDelta != null && cacheExpirationDelta > 0) {
                    props.put("com.google.appengine.api.memcache.jsr107cache.EXPIRATION_DELTA", cacheExpirationDelta);
                }
                CacheFactory cacheFactory = CacheManager.getInstance().getCacheFactory();
                mCache = cacheFactory.createCache(props);
            } catch (CacheException e) {
                log.log(Level.WARNING, "Failed to create Cache service.", e);
            } catch (Exception e) {
                log.log(Level.WARNING, "Failed to create Cache service due to unknown error.", e);
            }
        } else {
            log.log(Level.FINE, "Cache is not enabled.");
        }
    }
    protected Cache getCache()
    {
        // While mCache is null, every call re-reads the config and retries, so a disabled or
        // failing cache is checked again on each request.
        if(mCache == null) {
            initCache();
        }
        return mCache;
    }
    

    protected boolean useAsyncService()
    {
        // Read from Config on every call, so no value is held by this instance.
        Boolean useAsync = Config.getInstance().getBoolean(CONFIG_KEY_USE_ASYNC, CONFIG_DEFAULT_USE_ASYNC);
        return useAsync.booleanValue();
    }
    protected boolean isIgnoreAuth()
    {
        Boolean ignoreAuth = Config.getInstance().getBoolean(CONFIG_KEY_IGNORE_AUTH, CONFIG_DEFAULT_IGNORE_AUTH);
        return ignoreAuth.booleanValue();
    }
    
    protected String getAsyncTaskQueueName()
    {
        // Fixed name, not read from Config.
        return TASK_QUEUE_NAME;
    }
    protected boolean isAlwaysUseDummyPayload()
    {
        Boolean useDummy = Config.getInstance().getBoolean(CONFIG_KEY_USE_DUMMY_PAYLOAD, CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD);
        return useDummy.booleanValue();
    }
    protected int getMaxPayloadSize()
    {
        Integer maxSize = Config.getInstance().getInteger(CONFIG_KEY_MAX_PAYLOAD_SIZE, CONFIG_DEFAULT_MAX_PAYLOAD_SIZE);
        return maxSize.intValue();
    }
    
        
}
