/*
 * Declares the JAX-RS HTTP contract for access comments: listing, key lookups, counting,
 * whole-item and single-field reads, creation, two update styles, and single or filtered deletes.
 * The literal sub-paths all, allkeys, keys, subset and count also fit the guid pattern, but JAX-RS
 * ranks routes with more literal characters first, so those names never reach getAccessComment.
 * Implementations supply the behavior; this interface fixes the paths, the media types and how
 * query parameters bind.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

public interface AccessCommentResource
{
    /**
     * Offset, count and cursor are boxed types with no default, so an omitted parameter arrives as
     * null. Cursor text becomes a StringCursor through a String constructor, valueOf or
     * fromString.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAccessComments(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAccessCommentKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * The query names params and values bind to paramType and paramValue. A repeated values
     * parameter, as in values=a&values=b, collects into the list.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAccessCommentKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Takes repeated guids query parameters, for example guids=a&guids=b, as one list.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getAccessCommentKeys(@QueryParam("guids") List<String> guid) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAccessComment(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Unlike the single-segment route, the guid here must be lowercase hex digits and hyphens, so
     * abc-12/name matches but AB_1/name does not. The field must start with a letter or
     * underscore.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAccessComment(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findAccessComments(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createAccessComment(AccessCommentStub accessComment) throws BaseResourceException;    

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccessComment(@PathParam("guid") String guid, AccessCommentStub accessComment) throws BaseResourceException;

    /**
     * A POST to a guid path updates from query parameters instead of a body. A non-numeric marker,
     * rating or exitTime fails conversion, and JAX-RS answers 404 before the method runs.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccessComment(@PathParam("guid") String guid, @QueryParam("accessRecord") String accessRecord, @QueryParam("extraInfo") String extraInfo, @QueryParam("marker") Integer marker, @QueryParam("reason") String reason, @QueryParam("preUserRating") Integer preUserRating, @QueryParam("postUserRating") Integer postUserRating, @QueryParam("preSiteRating") Integer preSiteRating, @QueryParam("postSiteRating") Integer postSiteRating, @QueryParam("preComment") String preComment, @QueryParam("postComment") String postComment, @QueryParam("exitTime") Long exitTime) throws BaseResourceException;
    
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAccessComment(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * A DELETE on the base path removes by filter, params and values rather than by guid.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAccessComments(@QueryParam("filter") String filter, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue) throws BaseResourceException;

}
