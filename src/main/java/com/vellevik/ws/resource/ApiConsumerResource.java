/*
 * Declares the JAX-RS HTTP contract for API consumers, in the same shape as the other resource
 * interfaces: listing, key lookups, counting, reads by guid or by guid and field, creation from a
 * body, updates by PUT body or POST query parameters, and deletes by guid or filter. Literal
 * sub-paths outrank the guid template under JAX-RS matching. XML and JSON are the exchanged
 * formats.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.ApiConsumerStub;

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

public interface ApiConsumerResource
{
    /**
     * Paging uses offset and count, with a cursor converted from query text; each is null when
     * omitted.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllApiConsumers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllApiConsumerKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Filter, ordering, grouping and the params and values pair arrive unparsed as strings, with
     * values repeatable.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findApiConsumerKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getApiConsumerKeys(@QueryParam("guids") List<String> guid) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The single-segment guid accepts letters of both cases, digits, hyphens and underscores, such
     * as Ab_9-x.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getApiConsumer(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This route narrows the guid to lowercase hex and hyphens and requires an identifier-like
     * field name, so Ab_9-x/name does not match.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getApiConsumer(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findApiConsumers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    
    /**
     * A POST on the base path with an XML or JSON body creates; a POST on a guid path is routed to
     * the query-parameter update instead.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException;    

    /**
     * PUT on a guid path updates from a full body stub.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateApiConsumer(@PathParam("guid") String guid, ApiConsumerStub apiConsumer) throws BaseResourceException;

    /**
     * Every field here is an optional String query parameter, so any one that is omitted arrives
     * as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateApiConsumer(@PathParam("guid") String guid, @QueryParam("aeryId") String aeryId, @QueryParam("name") String name, @QueryParam("description") String description, @QueryParam("appKey") String appKey, @QueryParam("appSecret") String appSecret, @QueryParam("status") String status) throws BaseResourceException;
    
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteApiConsumer(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * A DELETE on the base path removes the consumers that match filter, params and values.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteApiConsumers(@QueryParam("filter") String filter, @QueryParam("params") String paramType, @QueryParam("values") List<String> paramValue) throws BaseResourceException;

}
