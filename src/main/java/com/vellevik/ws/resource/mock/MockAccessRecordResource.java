/*
 * Wraps another access-record resource and forwards each interface call to it with the same
 * arguments, returning its Response as is. The class is abstract, so a subclass overrides only the
 * calls it wants to change and uses getDecoratedResource to reach the wrapped instance for the
 * rest. Reads, searches, counts, writes and deletes all behave exactly as the wrapped resource
 * makes them.
 */
package com.vellevik.ws.resource.mock;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.AccessRecordResource;
import com.vellevik.ws.stub.AccessRecordStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockAccessRecordResource implements AccessRecordResource
{
    private static final Logger log = Logger.getLogger(MockAccessRecordResource.class.getName());

    // The "decorated" resource instance.
    private AccessRecordResource decoratedResource;

    /**
     * Stored without a null check, and every forwarded call dereferences it, so a non-null
     * resource is required.
     */
    public MockAccessRecordResource(AccessRecordResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Gives subclasses the wrapped instance so an overriding method can still delegate before or
     * after its own work.
     */
    protected AccessRecordResource getDecoratedResource()
    {
        return decoratedResource;
    }


    
    /**
     * The paging values and the cursor object go through as they are, so a next position written
     * by the wrapped resource reaches the caller's cursor.
     */
    @Override
    public Response getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException {
        return decoratedResource.getAllAccessRecords(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException {
        return decoratedResource.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Grouping and the unique flag are forwarded without any handling here, next to the filter and
     * the ordering.
     */
    @Override
    public Response findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, 
                                          Boolean unique, Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping,
                                           Boolean unique, Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The guid list is passed as received; this class neither removes duplicates nor handles an
     * empty list.
     */
    @Override
    public Response getAccessRecordKeys(List<String> guids) throws BaseResourceException {
        return decoratedResource.getAccessRecordKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAccessRecord(String guid) throws BaseResourceException {
        return decoratedResource.getAccessRecord(guid);
    }

    /**
     * Field overload of the single-record read; the field name reaches the wrapped resource
     * untouched.
     */
    @Override
    public Response getAccessRecord(String guid, String field) throws BaseResourceException {
        return decoratedResource.getAccessRecord(guid, field);
    }

    @Override
    public Response createAccessRecord(AccessRecordStub accessRecord) throws BaseResourceException {
        return decoratedResource.createAccessRecord(accessRecord);
    }

    @Override
    public Response updateAccessRecord(String guid, AccessRecordStub accessRecord) throws BaseResourceException {
        return decoratedResource.updateAccessRecord(guid, accessRecord);
    }

    /**
     * Forwards the whole field list by position. Many neighbours share a type, such as the five
     * custom String fields, the two Boolean flags and the two Long times, so a swapped argument
     * would compile and store values in the wrong fields.
     */
    @Override
    public Response updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, String referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseResourceException {
        return decoratedResource.updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }

    @Override
    public Response deleteAccessRecord(String guid) throws BaseResourceException {
        return decoratedResource.deleteAccessRecord(guid);
    }

    /**
     * Bulk delete by filter; the result and any error come from the wrapped resource.
     */
    @Override
    public Response deleteAccessRecords(String filter, String params, List<String> values) throws BaseResourceException {
        return decoratedResource.deleteAccessRecords(filter, params, values);
    }



}
