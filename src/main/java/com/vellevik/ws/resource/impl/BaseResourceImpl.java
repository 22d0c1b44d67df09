/*
 * Gives resource implementations shared helpers: switches read from Config, a lazily built JSR-107
 * cache, and builders that turn results into JAX-RS responses. A subclass fetches its data and
 * then hands it to one of the response builders. When it catches a failure, it passes the
 * exception to getResourceException to get a WebApplicationException. The cache and the UriInfo
 * are the only per-instance state. getCreatedResponse needs an instance built with a UriInfo,
 * while getResourceUri simply returns null without one.
 */
package com.vellevik.ws.resource.impl;

import com.vellevik.ws.config.Config;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.util.JsonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import net.sf.jsr107cache.Cache;
import net.sf.jsr107cache.CacheException;
import net.sf.jsr107cache.CacheFactory;
import net.sf.jsr107cache.CacheManager;

/**
 * Abstract, so it is only ever used through a subclass, which picks one of the two constructors.
 */
public abstract class BaseResourceImpl
{
    private static final Logger log = Logger.getLogger(BaseResourceImpl.class.getName());
    
    /**
     * Returned by getAsyncTaskQueueName; a subclass can override that method to use another queue.
     */
    public static final String TASK_QUEUE_NAME = "task-w";
    public static final String TASK_URIPATH_PREFIX = "/ws/_task/w/";
    
    /**
     * Each key below is paired with the default that is passed as the fallback in its Config
     * lookup.
     */
    private static final String CONFIG_KEY_USE_ASYNC = "vellevik.dataservice.useasync";
    private static final Boolean CONFIG_DEFAULT_USE_ASYNC = Boolean.valueOf(true);
    private static final String CONFIG_KEY_IGNORE_AUTH = "vellevik.dataservice.ignoreauth";
    private static final Boolean CONFIG_DEFAULT_IGNORE_AUTH = Boolean.valueOf(false);
    private static final String CONFIG_KEY_USE_DUMMY_PAYLOAD = "vellevik.dataservice.async.dummypayload";
    private static final Boolean CONFIG_DEFAULT_ALWAYS_USE_DUMMY_PAYLOAD = Boolean.valueOf(true);
    private static final String CONFIG_KEY_MAX_PAYLOAD_SIZE = "vellevik.dataservice.async.maxpayloadsize";
    /**
     * Upper bound read by getMaxPayloadSize.
     */
    private static final Integer CONFIG_DEFAULT_MAX_PAYLOAD_SIZE = Integer.valueOf(75000);
    
    // Lazily created on first use, and only when caching is enabled in the config.
    private Cache mCache = null;

    // The request's URI, as JAX-RS injects it into the resource implementations.
    private UriInfo uriInfo = null;


    /**
     * Leaves uriInfo null, so getResourceUri returns null and getCreatedResponse cannot be used on
     * such an instance.
     */
    public BaseResourceImpl()
    {
    }
    public BaseResourceImpl(UriInfo uriInfo)
    {
        this.uriInfo = uriInfo;
    }
    
    /**
     * Builds the cache only when the config flag is TRUE, and a null flag counts as off. On any
     * exception it logs a warning and leaves mCache null.
     */
    private void initCache()
    {
        Boolean cacheEnabled = Config.getInstance().isCacheEnabled();
        if(cacheEnabled != null && cacheEnabled) {
            try {
                Map<String, Object> props = new HashMap<String, Object>();
                Integer cacheExpirationDelta = Config.getInstance().getCacheExpirationDelta();
                // The expiration property is set only for a positive delta. For example, 300 is
                // passed on, while 0 or null adds nothing, so the cache factory keeps its own
                // expiry.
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
    /**
     * While mCache is still null, because caching is off or creation failed, every call runs
     * initCache again and rereads the config. Callers must therefore handle a null result.
     */
    protected Cache getCache()
    {
        if(mCache == null) {
            initCache();
        }
        return mCache;
    }
    

    /**
     * This and the switch getters below query Config on every call rather than storing the value,
     * so each request sees the current setting.
     */
    protected boolean useAsyncService()
    {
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

    /**
     * Absolute path of the injected request, for example for error reports; null when no UriInfo
     * was given.
     */
    protected String getResourceUri()
    {
        return (uriInfo == null) ? null : uriInfo.getAbsolutePath().toString();
    }

    // A cursor to write the next position into, also when the request brought none.
    protected static StringCursor getForwardCursor(StringCursor forwardCursor)
    {
        // A null cursor is replaced by a fresh empty one so callers can always write into it; a
        // non-null one is returned as the same object.
        return (forwardCursor == null) ? new StringCursor(null) : forwardCursor;
    }

    // 400 when the body carries no guid or another one than the path.
    protected static void checkGuid(String guid, String bodyGuid) throws BadRequestException
    {
        // A null guid never matches either: with guid null, even a null bodyGuid throws, and any
        // non-null bodyGuid fails equals.
        if(bodyGuid == null || !bodyGuid.equals(guid)) {
            throw new BadRequestException("The guid in the body, " + bodyGuid + ", is not the guid of the path, " + guid + ".");
        }
    }

    // One record, or 404 when there is none.
    protected static Response getRecordResponse(Object stub)
    {
        if(stub == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        return Response.ok(stub).build();
    }

    // One field's value: a string, number or flag as text, a struct or list as JSON; 404 when the
    // record or the value is missing.
    protected static Response getFieldResponse(Object value) throws IOException
    {
        if(value == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // Boxed scalars are sent as plain text, so Integer 5 becomes "5". Anything else, including
        // a Character, goes through the JSON mapper.
        if(value instanceof String || value instanceof Number || value instanceof Boolean) {
            return Response.ok(value.toString()).type(MediaType.TEXT_PLAIN).build();
        }
        return Response.ok(JsonUtil.getJsonObjectMapper().writeValueAsString(value)).type(MediaType.APPLICATION_JSON).build();
    }

    // Keys as a JSON array.
    protected static Response getKeysResponse(List<String> keys) throws IOException
    {
        return Response.ok(JsonUtil.getJsonObjectMapper().writeValueAsString(keys)).type(MediaType.APPLICATION_JSON).build();
    }

    // A count, or the number of records deleted, as text.
    protected static Response getNumberResponse(Long number)
    {
        // A null number becomes the text "null", since String.valueOf takes the Object overload
        // here.
        return Response.ok(String.valueOf(number)).type(MediaType.TEXT_PLAIN).build();
    }

    // 201 with the new record's location, and its guid as text.
    protected Response getCreatedResponse(String guid)
    {
        // Appends the guid to the request path, so a request to .../items with guid "abc" gets the
        // Location .../items/abc. uriInfo must be non-null.
        return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).entity(guid).type(MediaType.TEXT_PLAIN).build();
    }

    // 204 when the record was deleted, 404 when there was none.
    protected static Response getDeletedResponse(Boolean deleted)
    {
        // Comparing against Boolean.TRUE lets a null flag fall through to 404 instead of failing
        // on unboxing.
        if(Boolean.TRUE.equals(deleted)) {
            return Response.noContent().build();
        }
        return Response.status(Response.Status.NOT_FOUND).build();
    }

    // A bad request becomes 400 with its message; any other failure a 500 for this resource.
    protected WebApplicationException getResourceException(Exception ex)
    {
        // An exception that is already a WebApplicationException is returned unchanged, so the
        // status it carries is kept. This check comes before the BadRequestException branch.
        if(ex instanceof WebApplicationException) {
            return (WebApplicationException) ex;
        }
        if(ex instanceof BadRequestException) {
            // The level check skips building the message string when INFO is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Bad request: " + ex.getMessage());
            return new WebApplicationException(Response.status(Response.Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN).build());
        }
        log.log(Level.WARNING, "Failed to process the request.", ex);
        // The wrapper keeps the original exception as its cause and the resource URI, which is
        // null for instances built without a UriInfo.
        return new BaseResourceException("Failed to process the request.", ex, getResourceUri());
    }

}
