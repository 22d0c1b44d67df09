/*
 * Wraps another access-comment resource and forwards each interface call to it with the same
 * arguments, returning its Response unchanged. The class is abstract, so a subclass overrides only
 * the calls it wants to replace and reaches the wrapped instance through getDecoratedResource. All
 * behaviour, including paging, filtering and errors, comes from the wrapped resource.
 */
package com.vellevik.ws.resource.mock;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.AccessCommentResource;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockAccessCommentResource implements AccessCommentResource
{
    private static final Logger log = Logger.getLogger(MockAccessCommentResource.class.getName());

    // The "decorated" resource instance.
    private AccessCommentResource decoratedResource;

    /**
     * The reference is stored without a check, and every forwarded call dereferences it, so it
     * must not be null.
     */
    public MockAccessCommentResource(AccessCommentResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Lets subclasses call the wrapped resource from the methods they override, including methods
     * that still delegate in part.
     */
    protected AccessCommentResource getDecoratedResource()
    {
        return decoratedResource;
    }


    
    /**
     * The cursor object itself is passed on, so any next position the wrapped resource writes into
     * it ends up in the caller's object.
     */
    @Override
    public Response getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException {
        return decoratedResource.getAllAccessComments(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException {
        return decoratedResource.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * The filter, ordering and parameter values pass through untouched; this class does no parsing
     * or validation of its own.
     */
    @Override
    public Response findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, 
                                          Boolean unique, Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAccessComments(String filter, String ordering, String params, List<String> values, String grouping,
                                           Boolean unique, Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getAccessCommentKeys(List<String> guids) throws BaseResourceException {
        return decoratedResource.getAccessCommentKeys(guids);
    }

    /**
     * The filter, parameters and aggregate pass through unchanged, so the wrapped resource alone
     * interprets them.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAccessComment(String guid) throws BaseResourceException {
        return decoratedResource.getAccessComment(guid);
    }

    /**
     * Field overload of the single-record read; the field name is forwarded as given.
     */
    @Override
    public Response getAccessComment(String guid, String field) throws BaseResourceException {
        return decoratedResource.getAccessComment(guid, field);
    }

    @Override
    public Response createAccessComment(AccessCommentStub accessComment) throws BaseResourceException {
        return decoratedResource.createAccessComment(accessComment);
    }

    @Override
    public Response updateAccessComment(String guid, AccessCommentStub accessComment) throws BaseResourceException {
        return decoratedResource.updateAccessComment(guid, accessComment);
    }

    /**
     * Forwards every field by position. Reordering parameters of the same type, such as the four
     * Integer ratings or the comment strings, would still compile but send values into the wrong
     * fields.
     */
    @Override
    public Response updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseResourceException {
        return decoratedResource.updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }

    @Override
    public Response deleteAccessComment(String guid) throws BaseResourceException {
        return decoratedResource.deleteAccessComment(guid);
    }

    /**
     * Bulk delete by filter; the wrapped resource decides what is removed and what is returned.
     */
    @Override
    public Response deleteAccessComments(String filter, String params, List<String> values) throws BaseResourceException {
        return decoratedResource.deleteAccessComments(filter, params, values);
    }



}
