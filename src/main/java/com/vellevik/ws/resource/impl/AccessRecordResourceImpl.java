/*
 * Exposes AccessRecord storage over JAX-RS. Each HTTP call becomes one call on the
 * AccessRecordService that ServiceManager supplies, and the result is wrapped in a Response.
 * Incoming stubs become beans through a full-field data object, and outgoing beans become stubs
 * one at a time. List reads return the forward cursor as a web-safe string, so a client can ask
 * for the next page. Every endpoint does its work inside one try block and sends any exception
 * through the inherited getResourceException, so callers only ever see BaseResourceException. The
 * static converters hold no state, so they also work outside a request, for example to load a
 * posted list of stubs as beans.
 */
package com.vellevik.ws.resource.impl;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.bean.AccessRecordBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.AccessRecordDataObject;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.AccessRecordResource;
import com.vellevik.ws.resource.ServiceManager;
import com.vellevik.ws.stub.AccessRecordListStub;
import com.vellevik.ws.stub.AccessRecordStub;
import com.vellevik.ws.stub.ReferrerInfoStructStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * AccessRecord records at /ws/accessRecords, through AccessRecordService. Struct query parameters arrive as JSON.
 */
@Path("/accessRecords/")
public class AccessRecordResourceImpl extends BaseResourceImpl implements AccessRecordResource
{
    /**
     * Only the list converter uses this logger, to warn about the stubs it drops.
     */
    private static final Logger log = Logger.getLogger(AccessRecordResourceImpl.class.getName());

    public AccessRecordResourceImpl(@Context UriInfo uriInfo)
    {
        super(uriInfo);
    }

    /**
     * Produces one stub per bean and keeps the service's order. A null list would throw inside the
     * loop, which each caller's try block sends on to getResourceException.
     */
    private static List<AccessRecordStub> convertBeansToStubs(List<AccessRecord> beans)
    {
        List<AccessRecordStub> stubs = new ArrayList<AccessRecordStub>();
        for(AccessRecord bean : beans) {
            stubs.add(AccessRecordStub.convertBeanToStub(bean));
        }
        return stubs;
    }

    // The times are kept; a null guid gets a generated one.
    public static AccessRecordBean convertAccessRecordStubToBean(AccessRecordStub stub)
    {
        // A missing stub gives a null bean rather than an exception, so createAccessRecord and
        // updateAccessRecord pass null to the service when no body was sent.
        if(stub == null) {
            return null;
        }
        // The arguments are positional, and many neighbours share the String type, so a field that
        // is added or moved out of step with the data object's constructor still compiles.
        return new AccessRecordBean(new AccessRecordDataObject(stub.getGuid(), stub.getAppId(), stub.getTargetType(), stub.getTargetAction(), stub.getTargetGuid(), stub.getAttributes(), stub.getHostname(), stub.getRequestUrl(), stub.getQueryString(), stub.getCustomField1(), stub.getCustomField2(), stub.getCustomField3(), stub.getCustomField4(), stub.getCustomField5(), stub.getPrivacyType(), stub.isIncognito(), stub.isMarkedUnread(), stub.getVisitor(), stub.getUserAgent(), stub.getIpAddress(), stub.getReferer(), stub.getCountry(), stub.getReferrerInfo(), stub.getExtras(), stub.getFirstAccessTime(), stub.getLastAccessTime(), stub.getCreatedTime(), stub.getModifiedTime()));
    }

    /**
     * Converts in input order. A null list stub or a null inner list gives an empty list, and each
     * stub without a guid is dropped with one warning, so three stubs with one null guid give two
     * beans.
     */
    public static List<AccessRecordBean> convertAccessRecordListStubToBeanList(AccessRecordListStub listStub)
    {
        List<AccessRecordBean> beans = new ArrayList<AccessRecordBean>();
        if(listStub != null && listStub.getList() != null) {
            for(AccessRecordStub stub : listStub.getList()) {
                // A stub without a guid is left out, as fixture data needs its own guids.
                if(stub.getGuid() == null) {
                    log.warning("Skipping a AccessRecord without a guid.");
                } else {
                    beans.add(convertAccessRecordStubToBean(stub));
                }
            }
        }
        return beans;
    }

    /**
     * The cursor from getForwardCursor goes to the service and is read only afterwards, so
     * whatever position the service leaves in it becomes the next-page string in the response.
     */
    @Override
    public Response getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<AccessRecord> beans = ServiceManager.getAccessRecordService().getAllAccessRecords(ordering, offset, count, cursor);
            return Response.ok(new AccessRecordListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Unlike getAllAccessRecords, this passes the caller's cursor to the service as received, and
     * hands only the key list to getKeysResponse.
     */
    @Override
    public Response getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getAccessRecordService().getAllAccessRecordKeys(ordering, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Takes the same filter, grouping and paging arguments as findAccessRecords but answers with
     * keys only, and passes the caller's cursor through as received.
     */
    @Override
    public Response findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getAccessRecordService().findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Fetches the full records for the given guids, not just keys. The list stub uses the
     * constructor without a cursor, because this lookup has no cursor to return.
     */
    @Override
    public Response getAccessRecordKeys(List<String> guids) throws BaseResourceException
    {
        try {
            return Response.ok(new AccessRecordListStub(convertBeansToStubs(ServiceManager.getAccessRecordService().getAccessRecords(guids)))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * The service counts what the filter with its params and values selects, applying the given
     * aggregate, and getNumberResponse wraps the result.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getAccessRecordService().getCount(filter, params, values, aggregate));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Converts the fetched bean to a stub first, so getRecordResponse receives the same stub type
     * that the list endpoints return.
     */
    @Override
    public Response getAccessRecord(String guid) throws BaseResourceException
    {
        try {
            return getRecordResponse(AccessRecordStub.convertBeanToStub(ServiceManager.getAccessRecordService().getAccessRecord(guid)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Returns one named field of the record, as the service's two-argument getAccessRecord gives
     * it, through getFieldResponse.
     */
    @Override
    public Response getAccessRecord(String guid, String field) throws BaseResourceException
    {
        try {
            return getFieldResponse(ServiceManager.getAccessRecordService().getAccessRecord(guid, field));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Handles the cursor the same way as getAllAccessRecords: it resolves the cursor, passes it to
     * the service, and reads it back as a web-safe string after the query.
     */
    @Override
    public Response findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<AccessRecord> beans = ServiceManager.getAccessRecordService().findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, cursor);
            return Response.ok(new AccessRecordListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Converts the body with the null-safe converter and passes whatever the service returns from
     * the create to getCreatedResponse.
     */
    @Override
    public Response createAccessRecord(AccessRecordStub accessRecord) throws BaseResourceException
    {
        try {
            return getCreatedResponse(ServiceManager.getAccessRecordService().createAccessRecord(convertAccessRecordStubToBean(accessRecord)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * checkGuid runs before any conversion or service call, with the path guid and the body's guid
     * (null when there is no body), so anything it throws stops the update.
     */
    @Override
    public Response updateAccessRecord(String guid, AccessRecordStub accessRecord) throws BaseResourceException
    {
        try {
            checkGuid(guid, (accessRecord == null) ? null : accessRecord.getGuid());
            ServiceManager.getAccessRecordService().updateAccessRecord(convertAccessRecordStubToBean(accessRecord));
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Updates field by field from separate parameters. The guid goes straight to the service
     * without checkGuid, and the created and modified times are not among the fields that can be
     * set.
     */
    @Override
    public Response updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, String referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseResourceException
    {
        try {
            // referrerInfo is parsed only when present. Any exception from fromJsonString is
            // caught below, just like a service failure.
            ServiceManager.getAccessRecordService().updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo), extras, firstAccessTime, lastAccessTime);
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the service's delete result to getDeletedResponse, which builds the response from it.
     */
    @Override
    public Response deleteAccessRecord(String guid) throws BaseResourceException
    {
        try {
            return getDeletedResponse(ServiceManager.getAccessRecordService().deleteAccessRecord(guid));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Deletes in bulk by filter, params and values, and passes the service's result to
     * getNumberResponse, the same helper that getCount uses.
     */
    @Override
    public Response deleteAccessRecords(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getAccessRecordService().deleteAccessRecords(filter, params, values));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

}
