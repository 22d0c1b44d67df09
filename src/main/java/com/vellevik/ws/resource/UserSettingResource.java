/*
 * Declares the JAX-RS contract for UserSetting records. It offers listing and key listing with
 * offset, count or cursor paging, filtered finds and counts, reads of a whole record or one field,
 * creation, updates by body or by query parameters, and deletes by guid or by filter. GET requests
 * to all, allkeys, keys, subset and count resolve to their own methods before the guid template is
 * tried. JAX-RS ranks templates with more literal characters first.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.UserSettingStub;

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
 * The guid used with a field name must consist of lowercase hex digits and hyphens. The
 * whole-record, update and delete routes also accept uppercase letters and underscores, so a guid
 * like Ab_1 can be read whole but not field by field.
 */
public interface UserSettingResource
{
    /**
     * Offset is a Long and count an Integer, so either may be null when omitted. The cursor
     * arrives already converted to a StringCursor.
     */
    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllUserSettings(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Same inputs as getAllUserSettings. Only the allkeys path and the method name tell them
     * apart.
     */
    @GET
    @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllUserSettingKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Filter, params, repeated values, grouping and unique combine here. A repeated values
     * parameter keeps request order, and unique=TRUE parses as true because Boolean.valueOf
     * ignores case.
     */
    @GET
    @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findUserSettingKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Retrieves userSetting keys for the given guids.
     * Cf. getCount(), findUserSettingKeys().
     */
    @GET
    @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getUserSettingKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Find the number of UserSetting objects that match the filter.
     * Cf. getUserSettingKeys().
     */
    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // guid: letters, digits, '-' and '_'.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getUserSetting(@PathParam("guid") String guid) throws BaseResourceException;

    // Returns a single field of the UserSetting; field: identifier-like name.
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getUserSetting(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // "Search".
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findUserSettings(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * POST with a body and no guid creates a setting. The POST below that carries a guid segment
     * updates from eight query fields instead: user, profileAccess, seoTrackingCode, seoEnabled,
     * shareEnabled, startPage, defaultAnonymous and defaultAccess. Each is null when absent, and a
     * Boolean field given as 1 is read as false.
     */
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException;

    /**
     * The path guid selects the setting, and the body is converted into a UserSettingStub by the
     * provider matching its Content-Type.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateUserSetting(@PathParam("guid") String guid, UserSettingStub userSetting) throws BaseResourceException;

    // Update via POST with the fields given as query parameters.
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateUserSetting(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("profileAccess") String profileAccess, @QueryParam("seoTrackingCode") String seoTrackingCode, @QueryParam("seoEnabled") Boolean seoEnabled, @QueryParam("shareEnabled") Boolean shareEnabled, @QueryParam("startPage") String startPage, @QueryParam("defaultAnonymous") Boolean defaultAnonymous, @QueryParam("defaultAccess") String defaultAccess) throws BaseResourceException;

    /**
     * Removes a single setting by guid. The filter-based deleteUserSettings below handles bulk
     * removal and may also answer in plain text.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserSetting(@PathParam("guid") String guid) throws BaseResourceException;

    // Deletes the UserSetting objects that match the filter.
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deleteUserSettings(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
