/*
 * Serves PublicCertificateInfo records over JAX-RS. Each call goes to one shared
 * PublicCertificateInfoService, and what the service returns is wrapped in a Response. Incoming
 * stubs become data objects before they reach the service, and outgoing beans become stubs, or a
 * list stub, before they are written. Every method catches any Exception and rethrows what the
 * base class's getResourceException gives for it, so service and DAO failures all leave as
 * BaseResourceException. Building the record, field, count, creation and deletion responses is
 * left to helpers inherited from BaseResourceImpl.
 */
package com.vellevik.ws.cert.resource.impl;

import com.vellevik.ws.cert.PublicCertificateInfo;
import com.vellevik.ws.cert.data.PublicCertificateInfoDataObject;
import com.vellevik.ws.cert.resource.PublicCertificateInfoResource;
import com.vellevik.ws.cert.service.PublicCertificateInfoService;
import com.vellevik.ws.cert.service.impl.PublicCertificateInfoServiceImpl;
import com.vellevik.ws.cert.stub.PublicCertificateInfoListStub;
import com.vellevik.ws.cert.stub.PublicCertificateInfoStub;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.impl.BaseResourceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * PublicCertificateInfo records at /ws/publicCertificateInfos, through PublicCertificateInfoService.
 */
@Path("/publicCertificateInfos/")
public class PublicCertificateInfoResourceImpl extends BaseResourceImpl implements PublicCertificateInfoResource
{
    private static final Logger log = Logger.getLogger(PublicCertificateInfoResourceImpl.class.getName());

    /**
     * Static, so one service, and the DAO it creates for itself, is shared by every instance of
     * this resource.
     */
    private static final PublicCertificateInfoService service = new PublicCertificateInfoServiceImpl();

    public PublicCertificateInfoResourceImpl(@Context UriInfo uriInfo)
    {
        // The UriInfo injected through @Context goes to the base class; this class keeps no
        // reference of its own.
        super(uriInfo);
    }

    private static PublicCertificateInfoListStub convertToListStub(List<PublicCertificateInfo> records)
    {
        // Keeps the service's order and turns each bean into a stub through convertBeanToStub, so
        // a null entry stays null. records must not be null, because the for loop would throw on
        // it.
        List<PublicCertificateInfoStub> stubs = new ArrayList<PublicCertificateInfoStub>();
        for(PublicCertificateInfo record : records) {
            stubs.add(PublicCertificateInfoStub.convertBeanToStub(record));
        }
        // The single-argument constructor leaves forwardCursor null, so list responses from this
        // class carry no cursor.
        return new PublicCertificateInfoListStub(stubs);
    }

    // The times are kept; a null guid gets a generated one.
    private static PublicCertificateInfoDataObject convertStubToDataObject(PublicCertificateInfoStub stub)
    {
        // A missing body gives null here, and the service's create and update turn a null object
        // into BadRequestException.
        if(stub == null) {
            return null;
        }
        return new PublicCertificateInfoDataObject(stub.getGuid(), stub.getAppId(), stub.getAppUrl(), stub.getCertName(), stub.getCertInPemFormat(), stub.getNote(), stub.getStatus(), stub.getExpirationTime(), stub.getCreatedTime(), stub.getModifiedTime());
    }

    @Override
    public Response getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseResourceException
    {
        try {
            // Null ordering, offset or count are passed on unchanged. The service already copies
            // the DAO's list, and only then is each element turned into a stub.
            return Response.ok(convertToListStub(service.getAllPublicCertificateInfos(ordering, offset, count))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseResourceException
    {
        try {
            // All eight query arguments go unchanged to the service's full overload, so the
            // resource adds no defaults of its own.
            return Response.ok(convertToListStub(service.findPublicCertificateInfos(filter, ordering, params, values, grouping, unique, offset, count))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The Long computed by the DAO is handed to getNumberResponse without any check here.
            return getNumberResponse(service.getCount(filter, params, values, aggregate));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getPublicCertificateInfo(String guid) throws BaseResourceException
    {
        try {
            // When no record matches, the service returns null, and convertBeanToStub passes that
            // null on to getRecordResponse.
            return getRecordResponse(PublicCertificateInfoStub.convertBeanToStub(service.getPublicCertificateInfo(guid)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getPublicCertificateInfo(String guid, String field) throws BaseResourceException
    {
        try {
            // The service returns the single value named by field, or null for an unknown name or
            // a missing record.
            return getFieldResponse(service.getPublicCertificateInfo(guid, field));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response createPublicCertificateInfo(PublicCertificateInfoStub stub) throws BaseResourceException
    {
        try {
            // getCreatedResponse receives the guid string that the DAO reports for the new record.
            return getCreatedResponse(service.createPublicCertificateInfo(convertStubToDataObject(stub)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response updatePublicCertificateInfo(String guid, PublicCertificateInfoStub stub) throws BaseResourceException
    {
        try {
            // checkGuid gets the guid argument and the body's guid, or null when there is no body.
            // Because it runs first, any exception it throws stops the update before the service
            // is called.
            checkGuid(guid, (stub == null) ? null : stub.getGuid());
            service.updatePublicCertificateInfo(convertStubToDataObject(stub));
            // The service's Boolean result is not looked at: any return without an exception
            // answers 204 No Content.
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseResourceException
    {
        try {
            // No stub is built here. The service wraps these values in a new data object without
            // createdTime or modifiedTime, and a null guid ends in BadRequestException.
            service.updatePublicCertificateInfo(guid, appId, appUrl, certName, certInPemFormat, note, status, expirationTime);
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response deletePublicCertificateInfo(String guid) throws BaseResourceException
    {
        try {
            // A null guid is refused by the service with BadRequestException before the DAO is
            // reached.
            return getDeletedResponse(service.deletePublicCertificateInfo(guid));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Null filter, params or values go to the DAO as given. Neither layer checks anything
            // on this bulk path.
            return getNumberResponse(service.deletePublicCertificateInfos(filter, params, values));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

}
