/*
 * Declares the JAX-RS HTTP contract for access records: paged listing, key listing, filtered
 * searches, counting, whole-record and single-field reads, creation, body and query-parameter
 * updates, and single or filtered deletes. Fixed sub-paths such as all, keys and count outrank the
 * guid template because JAX-RS prefers more literal characters. Every method may throw
 * BaseResourceException. Responses are XML or JSON, or plain text for counts, field reads and bulk
 * deletes; an Accept header allowing none of these gets 406.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessRecordStub;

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

public interface AccessRecordResource
{
    /**
     * Paging inputs are boxed, so omitting count or offset gives null rather than zero. The cursor
     * binds through StringCursor's String-based conversion.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAccessRecords(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAccessRecordKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * unique binds through Boolean.valueOf: it is null when omitted, true for true or TRUE, and
     * false for any other text such as yes.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAccessRecordKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getAccessRecordKeys(@QueryParam("guids") List<String> guid) throws BaseResourceException;

    /**
     * The count can come back as plain text as well as XML or JSON, chosen by the request's Accept
     * header.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAccessRecord(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The field route takes only lowercase hex and hyphen guids, so a guid with an uppercase
     * letter or underscore cannot reach it, though getAccessRecord(guid) accepts one.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAccessRecord(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findAccessRecords(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createAccessRecord(AccessRecordStub accessRecord) throws BaseResourceException;    

    /**
     * PUT carries the whole record as a body stub, while the POST overload below takes each field
     * as a query parameter.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccessRecord(@PathParam("guid") String guid, AccessRecordStub accessRecord) throws BaseResourceException;

    /**
     * attributes and extras are repeatable query parameters that collect into lists. incognito and
     * markedUnread are Boolean, so leaving them out gives null, not false. firstAccessTime and
     * lastAccessTime must parse as long, or the request gets 404.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccessRecord(@PathParam("guid") String guid, @QueryParam("appId") String appId, @QueryParam("targetType") String targetType, @QueryParam("targetAction") String targetAction, @QueryParam("targetGuid") String targetGuid, @QueryParam("attributes") List<String> attributes, @QueryParam("hostname") String hostname, @QueryParam("requestUrl") String requestUrl, @QueryParam("queryString") String queryString, @QueryParam("customField1") String customField1, @QueryParam("customField2") String customField2, @QueryParam("customField3") String customField3, @QueryParam("customField4") String customField4, @QueryParam("customField5") String customField5, @QueryParam("privacyType") String privacyType, @QueryParam("incognito") Boolean incognito, @QueryParam("markedUnread") Boolean markedUnread, @QueryParam("visitor") String visitor, @QueryParam("userAgent") String userAgent, @QueryParam("ipAddress") String ipAddress, @QueryParam("referer") String referer, @QueryParam("country") String country, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("extras") List<String> extras, @QueryParam("firstAccessTime") Long firstAccessTime, @QueryParam("lastAccessTime") Long lastAccessTime) throws BaseResourceException;
    
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAccessRecord(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Bulk delete selects records by filter, params and values, and can answer in plain text.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAccessRecords(@QueryParam("filter") String filter, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue) throws BaseResourceException;

}
