/*
 * Decorates an AccessRecordService by passing each call to the instance given at construction and
 * writing java.util.logging traces before and after most of them. Overloads that take fewer
 * arguments supply null for what is missing and chain through this object to the fullest overload,
 * which alone calls the delegate, so a subclass overriding that form changes every path into it.
 * The single delegate reference is the only state. Returned values and thrown BaseException come
 * back to the caller as the delegate produced them. The class is abstract, so it is used through a
 * subclass that can read the delegate via getDecoratedService().
 */
package com.vellevik.ws.service.mock;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.service.AccessRecordService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wraps the actual service instance.
public abstract class AccessRecordMockService implements AccessRecordService
{
    /**
     * Logger keyed by this class name; BEGIN, END and argument traces are at FINER, the batch get
     * at FINE.
     */
    private static final Logger log = Logger.getLogger(AccessRecordMockService.class.getName());

    /**
     * Set once by the constructor and read by every forwarding method; a null here fails only when
     * the first call dereferences it.
     */
    private AccessRecordService decoratedService;
    public AccessRecordMockService(AccessRecordService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Protected access so subclasses can call the wrapped service without the logging in this
     * class.
     */
    protected AccessRecordService getDecoratedService()
    {
        return decoratedService;
    }
    

    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        // Guarded so the guid string is only concatenated when FINER is enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAccessRecord(): guid = " + guid);

        AccessRecord bean = decoratedService.getAccessRecord(guid);
        // Written only on normal return; an exception from the delegate skips it.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        // Returns the single field value as an Object, with no tracing.
        Object obj = decoratedService.getAccessRecord(guid, field);
        return obj;
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE without the guid list, exit at FINER.
        log.fine("getAccessRecords()");

        List<AccessRecord> accessRecords = decoratedService.getAccessRecords(guids);
        log.finer("END");
        return accessRecords;
    }

    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        // Example: the no-argument call passes (null, null, null) and then (null, null, null,
        // null), so ordering, paging and cursor are all left to the delegate's defaults.
        return getAllAccessRecords(null, null, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        // Dispatches through this rather than the delegate, so overrides of the four-argument form
        // take effect.
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The forwardCursor appears through its toString() output.
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessRecords(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<AccessRecord> accessRecords = decoratedService.getAllAccessRecords(ordering, offset, count, forwardCursor);
        log.finer("END");
        return accessRecords;
    }


    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and reuses the traced four-argument keys form.
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessRecordKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Four trailing nulls for grouping, unique, offset and count, then one more for the cursor
        // in the next overload.
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only the nine-argument form reaches the delegate for record queries.
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every query argument except the values list is written to the trace.
        if(log.isLoggable(Level.FINER)) log.finer("AccessRecordMockService.findAccessRecords(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AccessRecord> accessRecords = decoratedService.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return accessRecords;
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Same null-cursor chaining as findAccessRecords, but returning keys instead of records.
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccessRecordMockService.findAccessRecordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The values list is omitted here too; the count is traced only after the delegate
        // returns.
        if(log.isLoggable(Level.FINER)) log.finer("AccessRecordMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);

        return count;
    }

    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Twenty-five positional arguments are handed on untouched and untraced, so their order
        // must stay aligned with the delegate's createAccessRecord signature.
        return decoratedService.createAccessRecord(appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }
    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");

        // The guid comes from the delegate; this layer neither generates nor validates it.
        String guid = decoratedService.createAccessRecord(accessRecord);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);

        return guid;        
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Same positional pass-through as the create, with guid prepended, and no logging.
        return decoratedService.updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }
    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");

        // The success flag is returned as received, including a null.
        Boolean suc = decoratedService.updateAccessRecord(accessRecord);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;        
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // The END trace here omits the result, while the bean-based delete below logs it.
        Boolean suc = decoratedService.deleteAccessRecord(guid);
        log.finer("END");

        return suc;        
    }
    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteAccessRecord(accessRecord);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;        
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Filter-based bulk delete forwards without tracing and returns the delegate's count of
        // removed records unchanged.
        Long count = decoratedService.deleteAccessRecords(filter, params, values);

        return count;        
    }

}
