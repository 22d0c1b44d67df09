/*
 * Typed lookups over JVM system properties, each falling back to a caller's default, behind a
 * lazily created singleton; the two cache getters pass null as the default, so a null result tells
 * callers the property is not set.
 */
package com.vellevik.ws.config;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads settings from the system properties (appengine-web.xml sets them); an absent or
 * unreadable value gives the default.
 */
public final class Config
{
    private static final Logger log = Logger.getLogger(Config.class.getName());

    private static final String KEY_CACHE_ENABLED = "vellevik.cache.enabled";
    // Seconds, as the memcache EXPIRATION_DELTA property takes it.
    private static final String KEY_CACHE_EXPIRATION_DELTA = "vellevik.cache.expirationdelta";

    private Config() {}

    /**
     * Holder idiom: the JVM builds INSTANCE on the first getInstance call, and class
     * initialization is thread-safe.
     */
    private static class ConfigHolder
    {
        private static final Config INSTANCE = new Config();
    }

    public static Config getInstance()
    {
        return ConfigHolder.INSTANCE;
    }

    public String getString(String key, String defaultValue)
    {
        return System.getProperty(key, defaultValue);
    }

    public Boolean getBoolean(String key, Boolean defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        // Any value other than "true" in any case, such as "yes" or "1", gives false rather than
        // the default.
        return Boolean.valueOf(value.trim());
    }

    public Integer getInteger(String key, Integer defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        try {
            // Trimming lets " 30 " parse as 30, while "30s" or an empty value throws and falls to
            // the default.
            return Integer.valueOf(value.trim());
        } catch(NumberFormatException ex) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Not an integer: " + key + " = " + value);
            return defaultValue;
        }
    }

    public Boolean isCacheEnabled()
    {
        return getBoolean(KEY_CACHE_ENABLED, null);
    }

    public Integer getCacheExpirationDelta()
    {
        return getInteger(KEY_CACHE_EXPIRATION_DELTA, null);
    }

}
