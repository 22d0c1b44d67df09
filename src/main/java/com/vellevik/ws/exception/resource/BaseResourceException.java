/*
 * Keeps the failure message and the URI of the resource involved, along with the cause. The
 * response sent back is built once, in the constructor, from the message alone.
 */
package com.vellevik.ws.exception.resource;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Unchecked resource error: JAX-RS answers it with status 500 and the message as text.
 */
public class BaseResourceException extends WebApplicationException
{
    private static final long serialVersionUID = 1L;

    private final String message;
    private final String resourceUri;

    public BaseResourceException(String message, Throwable cause, String resourceUri)
    {
        // The cause goes to the superclass, but the client's response body is the message given
        // here, whatever the cause says.
        super(cause, Response.serverError().entity(message).type(MediaType.TEXT_PLAIN).build());
        this.message = message;
        this.resourceUri = resourceUri;
    }

    /**
     * Overridden so callers get the message passed in, not whatever the superclass constructor
     * derived.
     */
    @Override
    public String getMessage()
    {
        return message;
    }

    public String getResourceUri()
    {
        return resourceUri;
    }

}
