/*
 * Declares the JAX-RS contract for User records. It offers paged listing of records or keys,
 * filtered finds and counts, reads of a whole record or one named field, creation, updates from a
 * body or from query parameters, and deletes by guid or by filter. Paging takes either offset and
 * count or a StringCursor, and filtered queries add params, a repeated values list, grouping and
 * unique. The literal paths all, allkeys, keys, subset and count outrank the guid template, so GET
 * /count is always the count endpoint and never a lookup of a user named count.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.UserStub;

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
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * The single-field read accepts only lowercase hex and hyphens in the guid, while the other guid
 * routes also allow uppercase letters and underscores. For example, GET /ab12-ef/email matches the
 * field route, but GET /AB12/email matches no route.
 */
public interface UserResource
{
    /**
     * Omitted offset and count arrive as null. The cursor is built from its query text through
     * StringCursor's String-accepting factory or constructor.
     */
    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Same paging inputs as getAllUsers. Only the path literal allkeys and the method name
     * distinguish it.
     */
    @GET
    @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Each occurrence of values adds one list element in order, so ?values=x&values=y gives [x,
     * y]. If values is absent, the list is empty rather than null.
     */
    @GET
    @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Retrieves user keys for the given guids.
     * Cf. getCount(), findUserKeys().
     */
    @GET
    @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Find the number of User objects that match the filter.
     * Cf. getUserKeys().
     */
    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // guid: letters, digits, '-' and '_'.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getUser(@PathParam("guid") String guid) throws BaseResourceException;

    // Returns a single field of the User; field: identifier-like name.
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // "Search".
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * POST to the root with an XML or JSON body creates a user from the bound UserStub.
     */
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createUser(UserStub user) throws BaseResourceException;

    /**
     * The path guid selects the user and the body supplies a UserStub. The POST variant that
     * follows takes the guid plus 27 optional query fields, each null when absent. Its Boolean
     * fields, surrogate and obsolete, are parsed with Boolean.valueOf, so surrogate=yes becomes
     * false. Its time fields are Longs, and geoPoint arrives as an unparsed string.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateUser(@PathParam("guid") String guid, UserStub user) throws BaseResourceException;

    // Update via POST with the fields given as query parameters.
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateUser(@PathParam("guid") String guid, @QueryParam("managerApp") String managerApp, @QueryParam("appAcl") Long appAcl, @QueryParam("gaeApp") String gaeApp, @QueryParam("aeryId") String aeryId, @QueryParam("sessionId") String sessionId, @QueryParam("ancestorGuid") String ancestorGuid, @QueryParam("name") String name, @QueryParam("usercode") String usercode, @QueryParam("username") String username, @QueryParam("nickname") String nickname, @QueryParam("avatar") String avatar, @QueryParam("email") String email, @QueryParam("openId") String openId, @QueryParam("gaeUser") String gaeUser, @QueryParam("entityType") String entityType, @QueryParam("surrogate") Boolean surrogate, @QueryParam("obsolete") Boolean obsolete, @QueryParam("timeZone") String timeZone, @QueryParam("location") String location, @QueryParam("streetAddress") String streetAddress, @QueryParam("geoPoint") String geoPoint, @QueryParam("ipAddress") String ipAddress, @QueryParam("referer") String referer, @QueryParam("status") String status, @QueryParam("emailVerifiedTime") Long emailVerifiedTime, @QueryParam("openIdVerifiedTime") Long openIdVerifiedTime, @QueryParam("authenticatedTime") Long authenticatedTime) throws BaseResourceException;

    /**
     * Deletes one user by guid, using the same guid pattern as the whole-record read and both
     * updates.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUser(@PathParam("guid") String guid) throws BaseResourceException;

    // Deletes the User objects that match the filter.
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deleteUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
