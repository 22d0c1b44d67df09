/*
 * Declares the JAX-RS contract for a REST collection of FiveTen records. It covers listing records
 * or keys with offset and count or cursor paging, filtered queries, counts, whole-record and
 * single-field reads, creation, full or query-parameter updates, and single or filtered deletes.
 * Responses are XML or JSON, and counts, field reads and bulk deletes may also be plain text. The
 * interface has no @Path of its own, so the class that implements it supplies the root path. By
 * JAX-RS annotation inheritance, these method annotations then route requests to that class.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.FiveTenStub;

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
 * The optional query inputs are boxed types. An absent Long, Integer or Boolean therefore arrives
 * as null, not as zero or false, and an absent List arrives empty. StringCursor is built from raw
 * query text, which JAX-RS allows only for types with a String constructor or a static valueOf or
 * fromString method.
 */
public interface FiveTenResource
{
    // Returns all FiveTens via offset & count, or a forward cursor.
    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllFiveTens(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Takes the same four paging inputs as the all route. The only difference in the contract is
     * the path literal and the method name.
     */
    @GET
    @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllFiveTenKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Repeated values parameters are collected in request order, so ?values=a&values=b yields [a,
     * b]. The literal keys path outranks the guid template because JAX-RS prefers templates with
     * more literal characters, so GET /keys never reaches getFiveTen.
     */
    @GET
    @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findFiveTenKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Retrieves fiveTen keys for the given guids.
     * Cf. getCount(), findFiveTenKeys().
     */
    @GET
    @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getFiveTenKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Find the number of FiveTen objects that match the filter.
     * Cf. getFiveTenKeys().
     */
    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // guid: letters, digits, '-' and '_'.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getFiveTen(@PathParam("guid") String guid) throws BaseResourceException;

    // Returns a single field of the FiveTen; field: identifier-like name.
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getFiveTen(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // "Search".
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findFiveTens(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * POST to the bare root binds the XML or JSON body to a FiveTenStub. POST with a guid segment
     * goes instead to the query-parameter update further down.
     */
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createFiveTen(FiveTenStub fiveTen) throws BaseResourceException;

    /**
     * The guid in the path names the target, and the entity provider chosen by the request
     * Content-Type converts the body into a FiveTenStub.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateFiveTen(@PathParam("guid") String guid, FiveTenStub fiveTen) throws BaseResourceException;

    // Update via POST with the fields given as query parameters.
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateFiveTen(@PathParam("guid") String guid, @QueryParam("counter") Integer counter, @QueryParam("requesterIpAddress") String requesterIpAddress) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteFiveTen(@PathParam("guid") String guid) throws BaseResourceException;

    // Deletes the FiveTen objects that match the filter.
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deleteFiveTens(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
