/*
 * Answers GET /peeng with the server clock as plain text, as a liveness check. The constructor
 * captures the request's absolute URI from the injected context. If anything fails while the time
 * is produced, ping wraps the failure in a BaseResourceException that carries that URI.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.exception.resource.BaseResourceException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * Ping service: responds with the current server time in milliseconds.
 */
@Path("/peeng")
public class PeengResourceSrv
{
    /**
     * One logger is shared by all instances and named after the class.
     */
    private static final Logger log = Logger.getLogger(PeengResourceSrv.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    private String resourceUri;

    public PeengResourceSrv(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // The URI is resolved once, at construction, so the error path in ping can report it
        // without touching the request context again.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }


    @GET
    @Produces(MediaType.TEXT_PLAIN)
    public Response ping(@QueryParam("command") String command) throws BaseResourceException
    {
        // Any exception raised here is caught below and rethrown as BaseResourceException, so
        // callers see only that declared type.
        try {
            // The time is boxed as a Long so that toString gives the decimal count of milliseconds
            // since the epoch, which becomes the whole response body.
            Long currentTime = System.currentTimeMillis();
            // The isLoggable guard skips building the message string when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Ping srv called at " + currentTime);
            
            return Response.ok().entity(currentTime.toString()).build();
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }
}
