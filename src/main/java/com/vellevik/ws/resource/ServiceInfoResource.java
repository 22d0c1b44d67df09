/*
 * Declares the JAX-RS contract for ServiceInfo records. It offers paged listing of records or
 * keys, filtered finds and counts, whole-record and single-field reads, creation, updates from a
 * body or from query parameters, and deletes by guid or by filter. Literal sub-paths such as all,
 * subset and count take precedence over the guid template under JAX-RS matching. As a result, a
 * record whose guid is literally count cannot be read by GET /{guid}.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.ServiceInfoStub;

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
 * The single-field route accepts only lowercase hex digits and hyphens in the guid, while the
 * whole-record routes also accept uppercase letters and underscores. For example, a1b2-c3/title
 * matches the field route, but A1B2/title and x_1/title match neither read route.
 */
public interface ServiceInfoResource
{
    /**
     * Offset is a Long and count is an Integer. Both arrive as null when omitted, so the
     * implementation must handle the missing case itself.
     */
    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllServiceInfos(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Same paging inputs as getAllServiceInfos. Only the path and the method name distinguish the
     * two.
     */
    @GET
    @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllServiceInfoKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Combines filter, params and the repeated values list with grouping and unique. Unique is a
     * Boolean, so JAX-RS parses it with Boolean.valueOf: unique=true gives true, while unique=1 or
     * unique=yes gives false.
     */
    @GET
    @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findServiceInfoKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Retrieves serviceInfo keys for the given guids.
     * Cf. getCount(), findServiceInfoKeys().
     */
    @GET
    @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getServiceInfoKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Find the number of ServiceInfo objects that match the filter.
     * Cf. getServiceInfoKeys().
     */
    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // guid: letters, digits, '-' and '_'.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getServiceInfo(@PathParam("guid") String guid) throws BaseResourceException;

    // Returns a single field of the ServiceInfo; field: identifier-like name.
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getServiceInfo(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // "Search".
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findServiceInfos(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * A bodied POST to the root creates a record. A POST with a guid segment instead reaches the
     * query-parameter update. In that update, title, content, type and status are strings,
     * scheduledTime is a Long, and any field left out arrives as null.
     */
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createServiceInfo(ServiceInfoStub serviceInfo) throws BaseResourceException;

    /**
     * Full update: the path guid selects the record, and the request body is converted to a
     * ServiceInfoStub according to its Content-Type.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateServiceInfo(@PathParam("guid") String guid, ServiceInfoStub serviceInfo) throws BaseResourceException;

    // Update via POST with the fields given as query parameters.
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateServiceInfo(@PathParam("guid") String guid, @QueryParam("title") String title, @QueryParam("content") String content, @QueryParam("type") String type, @QueryParam("status") String status, @QueryParam("scheduledTime") Long scheduledTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteServiceInfo(@PathParam("guid") String guid) throws BaseResourceException;

    // Deletes the ServiceInfo objects that match the filter.
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deleteServiceInfos(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
