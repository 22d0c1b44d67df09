/*
 * Declares a JAX-RS resource for public certificate records that maps HTTP methods and sub-paths
 * to list, find, count, read, create, update and delete calls. Every method returns a Response and
 * may throw BaseResourceException. Reads answer in XML or JSON, and counts, single fields and bulk
 * deletes can also answer in plain text. Records are addressed by a guid path segment, and request
 * bodies arrive as PublicCertificateInfoStub.
 */
package com.vellevik.ws.cert.resource;

import com.vellevik.ws.cert.stub.PublicCertificateInfoStub;
import com.vellevik.ws.exception.resource.BaseResourceException;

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

public interface PublicCertificateInfoResource
{
    @Path("all")
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllPublicCertificateInfos(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count) throws BaseResourceException;

    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findPublicCertificateInfos(
            @QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, 
            @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count) throws BaseResourceException;

    @Path("count")
    @GET
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The guid pattern admits only hex digits and hyphens, so the literal paths all and count
     * never match it, because each contains letters outside a to f.
     */
    @Path("{guid : [0-9a-fA-F\\-]+}")
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPublicCertificateInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The field segment must start with a letter or underscore and continue with letters, digits
     * or underscores, so certName matches and 2name does not.
     */
    @Path("{guid : [0-9a-fA-F\\-]+}/{field : [a-zA-Z_][0-9a-zA-Z_]*}")
    @GET
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPublicCertificateInfo(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createPublicCertificateInfo(PublicCertificateInfoStub stub) throws BaseResourceException;

    @Path("{guid : [0-9a-fA-F\\-]+}")
    @PUT
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updatePublicCertificateInfo(@PathParam("guid") String guid, PublicCertificateInfoStub stub) throws BaseResourceException;

    /**
     * Shares the guid path with the PUT above but takes each field as a query parameter instead of
     * a body; any field left out arrives as null.
     */
    @Path("{guid : [0-9a-fA-F\\-]+}")
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updatePublicCertificateInfo(@PathParam("guid") String guid, @QueryParam("appId") String appId, @QueryParam("appUrl") String appUrl, @QueryParam("certName") String certName, @QueryParam("certInPemFormat") String certInPemFormat, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;

    @Path("{guid : [0-9a-fA-F\\-]+}")
    @DELETE
    Response deletePublicCertificateInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Without a guid segment, DELETE reaches this bulk variant, which takes the filter, params and
     * values trio instead.
     */
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deletePublicCertificateInfos(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
