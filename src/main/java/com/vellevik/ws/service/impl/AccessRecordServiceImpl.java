/*
 * Service layer that turns AccessRecord objects into the data objects the access record DAO works
 * with, and the reverse. Every operation hands off to the DAO, which is looked up from
 * DAOFactoryManager on each call. Reads wrap each returned data object in an AccessRecordBean.
 * Writes first turn the incoming record into an AccessRecordDataObject in one of three ways: use
 * it as is if it already is one, let a bean convert itself, or copy every field of any other
 * implementation. Shorter overloads fill the missing arguments with null and forward to the widest
 * form, so only the widest form talks to the DAO.
 */
package com.vellevik.ws.service.impl;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.bean.AccessRecordBean;
import com.vellevik.ws.bean.ReferrerInfoStructBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.data.AccessRecordDataObject;
import com.vellevik.ws.data.ReferrerInfoStructDataObject;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.service.AccessRecordService;
import com.vellevik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no instance fields; apart from the static logger, all state lives behind the DAO, so
 * methods can be called in any order.
 */
public class AccessRecordServiceImpl implements AccessRecordService
{
    private static final Logger log = Logger.getLogger(AccessRecordServiceImpl.class.getName());

    /**
     * The factory is fetched again on every call rather than cached, so each operation uses
     * whatever factory DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory() 
    {
        return DAOFactoryManager.getDAOFactory();
    }
    

    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null from the DAO is treated as "not found": a warning is logged and null is returned
        // instead of an exception, so callers must check the result.
        AccessRecordDataObject dataObj = getDAOFactory().getAccessRecordDAO().getAccessRecord(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AccessRecordDataObject for guid = " + guid);
            return null;
        }
        // The caller receives a bean wrapping the data object, not the data object itself, unlike
        // the single-field lookup below.
        AccessRecordBean bean = new AccessRecordBean(dataObj);

        log.finer("END");
        return bean;
    }
    /**
     * Returns one property of the record, chosen by its exact, case-sensitive name; for example
     * field "country" returns getCountry() of the stored object. The record is looked up before
     * field is read, so a missing record returns null even when field is null. For a found record,
     * a null field throws NullPointerException at the first equals call.
     */
    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        AccessRecordDataObject dataObj = getDAOFactory().getAccessRecordDAO().getAccessRecord(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AccessRecordDataObject for guid = " + guid);
            return null;
        }

        // The literal names here must match those the callers send, since a misspelt or
        // differently cased name falls through to the final null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("appId")) {
            return dataObj.getAppId();
        } else if(field.equals("targetType")) {
            return dataObj.getTargetType();
        } else if(field.equals("targetAction")) {
            return dataObj.getTargetAction();
        } else if(field.equals("targetGuid")) {
            return dataObj.getTargetGuid();
        } else if(field.equals("attributes")) {
            return dataObj.getAttributes();
        } else if(field.equals("hostname")) {
            return dataObj.getHostname();
        } else if(field.equals("requestUrl")) {
            return dataObj.getRequestUrl();
        } else if(field.equals("queryString")) {
            return dataObj.getQueryString();
        } else if(field.equals("customField1")) {
            return dataObj.getCustomField1();
        } else if(field.equals("customField2")) {
            return dataObj.getCustomField2();
        } else if(field.equals("customField3")) {
            return dataObj.getCustomField3();
        } else if(field.equals("customField4")) {
            return dataObj.getCustomField4();
        } else if(field.equals("customField5")) {
            return dataObj.getCustomField5();
        } else if(field.equals("privacyType")) {
            return dataObj.getPrivacyType();
        } else if(field.equals("incognito")) {
            return dataObj.isIncognito();
        } else if(field.equals("markedUnread")) {
            return dataObj.isMarkedUnread();
        } else if(field.equals("visitor")) {
            return dataObj.getVisitor();
        } else if(field.equals("userAgent")) {
            return dataObj.getUserAgent();
        } else if(field.equals("ipAddress")) {
            return dataObj.getIpAddress();
        } else if(field.equals("referer")) {
            return dataObj.getReferer();
        } else if(field.equals("country")) {
            return dataObj.getCountry();
        } else if(field.equals("referrerInfo")) {
            // Returned as the data object holds it, without the bean wrapping that
            // getAccessRecord(guid) applies to the whole record.
            return dataObj.getReferrerInfo();
        } else if(field.equals("extras")) {
            return dataObj.getExtras();
        } else if(field.equals("firstAccessTime")) {
            return dataObj.getFirstAccessTime();
        } else if(field.equals("lastAccessTime")) {
            return dataObj.getLastAccessTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // An unknown field name gives null, which callers cannot tell apart from a known property
        // whose value is null.
        return null;
    }

    /**
     * Wraps each data object the DAO returns in a bean, keeping the DAO's order. If the DAO
     * returns null, the result is an empty list, so callers cannot tell a failed lookup from one
     * with no matches.
     */
    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<AccessRecord> list = new ArrayList<AccessRecord>();
        List<AccessRecordDataObject> dataObjs = getDAOFactory().getAccessRecordDAO().getAccessRecords(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AccessRecordDataObject list.");
        } else {
            Iterator<AccessRecordDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AccessRecordDataObject dataObj = (AccessRecordDataObject) it.next();
                list.add(new AccessRecordBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null for ordering, offset and count, leaving any defaults to the DAO.
     */
    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        return getAllAccessRecords(null, null, null);
    }

    /**
     * Forwards with a null cursor, so paging relies on offset and count alone.
     */
    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    /**
     * Widest form of the listing; ordering, offset, count and forwardCursor go to the DAO
     * unchanged. A null DAO result becomes an empty list rather than null.
     */
    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessRecords(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AccessRecord> list = new ArrayList<AccessRecord>();
        List<AccessRecordDataObject> dataObjs = getDAOFactory().getAccessRecordDAO().getAllAccessRecords(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AccessRecordDataObject list.");
        } else {
            Iterator<AccessRecordDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AccessRecordDataObject dataObj = (AccessRecordDataObject) it.next();
                list.add(new AccessRecordBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Forwards with a null cursor to the cursor-taking overload below.
     */
    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the record listings, a null key list from the DAO is logged and then returned as
     * null, so callers of the key methods must check for null.
     */
    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllAccessRecordKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getAccessRecordDAO().getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AccessRecord key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Fills grouping, unique, offset, count and cursor with null, so only filter, ordering and the
     * bound params and values narrow the query.
     */
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds paging and grouping but still passes a null cursor.
     */
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every criterion goes to the DAO's find unchanged. The values list is not included in the
     * debug log line, only params. A null DAO result gives an empty list, as in the other record
     * listings.
     */
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AccessRecordServiceImpl.findAccessRecords(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AccessRecord> list = new ArrayList<AccessRecord>();
        List<AccessRecordDataObject> dataObjs = getDAOFactory().getAccessRecordDAO().findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find accessRecords for the given criterion.");
        } else {
            Iterator<AccessRecordDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AccessRecordDataObject dataObj = (AccessRecordDataObject) it.next();
                list.add(new AccessRecordBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Same criteria as the record search, forwarded with a null cursor.
     */
    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns keys only. A null from the DAO is logged but passed back as null rather than turned
     * into an empty list.
     */
    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AccessRecordServiceImpl.findAccessRecordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getAccessRecordDAO().findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AccessRecord keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * No null check: the count is returned exactly as the DAO gives it. The aggregate argument is
     * passed through without being read here.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AccessRecordServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = getDAOFactory().getAccessRecordDAO().getCount(filter, params, values, aggregate);
        
        log.finer("END");
        return count;
    }


    /**
     * Builds a data object from loose arguments and forwards to createAccessRecord(AccessRecord).
     * The guid slot is filled with null, so the identifier returned is the one the create call
     * produces.
     */
    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        // The bean test must come first. Every ReferrerInfoStructBean passed here is also a
        // ReferrerInfoStruct, so testing the interface first would send beans down the field-copy
        // path instead of their own toDataObject.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            // Copies the six values referer, user agent, language, hostname, IP address and note
            // into a new referrer data object.
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        // Argument order must follow the data object's 26-value constructor exactly. Here guid
        // comes first as null, then the fields in the order given in the signature.
        AccessRecordDataObject dataObj = new AccessRecordDataObject(null, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfoDobj, extras, firstAccessTime, lastAccessTime);
        return createAccessRecord(dataObj);
    }

    /**
     * Rejects a null record with BadRequestException. A null guid is allowed here, unlike in
     * update and delete.
     */
    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");

        if(accessRecord == null) {
            log.log(Level.INFO, "Param accessRecord is null!");
            throw new BadRequestException("Param accessRecord object is null!");
        }
        AccessRecordDataObject dataObj = null;
        // A data object is handed to the DAO as the same instance, without conversion. A bean
        // converts itself through toDataObject. Any other implementation has all 26 getters copied
        // into a new data object, including its own guid.
        if(accessRecord instanceof AccessRecordDataObject) {
            dataObj = (AccessRecordDataObject) accessRecord;
        } else if(accessRecord instanceof AccessRecordBean) {
            dataObj = ((AccessRecordBean) accessRecord).toDataObject();
        } else {
            dataObj = new AccessRecordDataObject(accessRecord.getGuid(), accessRecord.getAppId(), accessRecord.getTargetType(), accessRecord.getTargetAction(), accessRecord.getTargetGuid(), accessRecord.getAttributes(), accessRecord.getHostname(), accessRecord.getRequestUrl(), accessRecord.getQueryString(), accessRecord.getCustomField1(), accessRecord.getCustomField2(), accessRecord.getCustomField3(), accessRecord.getCustomField4(), accessRecord.getCustomField5(), accessRecord.getPrivacyType(), accessRecord.isIncognito(), accessRecord.isMarkedUnread(), accessRecord.getVisitor(), accessRecord.getUserAgent(), accessRecord.getIpAddress(), accessRecord.getReferer(), accessRecord.getCountry(), accessRecord.getReferrerInfo(), accessRecord.getExtras(), accessRecord.getFirstAccessTime(), accessRecord.getLastAccessTime());        
        }
        // The guid logged and returned is whatever the DAO's create call yields.
        String guid = getDAOFactory().getAccessRecordDAO().createAccessRecord(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Same referrer conversion as the create form, but the given guid goes into the data object. A
     * null guid is rejected only later, inside updateAccessRecord(AccessRecord).
     */
    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        // Bean test precedes the interface test for the same reason as in createAccessRecord; a
        // null referrerInfo ends in the final branch.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        AccessRecordDataObject dataObj = new AccessRecordDataObject(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfoDobj, extras, firstAccessTime, lastAccessTime);
        // Routes through the object form so the guid check and the DAO call live in one place.
        return updateAccessRecord(dataObj);
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");

        // Checked before conversion so an update without an identifier never reaches the DAO. The
        // || short-circuit keeps getGuid() from being called on a null record.
        if(accessRecord == null || accessRecord.getGuid() == null) {
            log.log(Level.INFO, "Param accessRecord or its guid is null!");
            throw new BadRequestException("Param accessRecord object or its guid is null!");
        }

        AccessRecordDataObject dataObj = null;
        // Same three-way conversion as in createAccessRecord; a data object goes to the DAO as the
        // caller's own instance.
        if(accessRecord instanceof AccessRecordDataObject) {
            dataObj = (AccessRecordDataObject) accessRecord;
        } else if(accessRecord instanceof AccessRecordBean) {
            dataObj = ((AccessRecordBean) accessRecord).toDataObject();
        } else {
            dataObj = new AccessRecordDataObject(accessRecord.getGuid(), accessRecord.getAppId(), accessRecord.getTargetType(), accessRecord.getTargetAction(), accessRecord.getTargetGuid(), accessRecord.getAttributes(), accessRecord.getHostname(), accessRecord.getRequestUrl(), accessRecord.getQueryString(), accessRecord.getCustomField1(), accessRecord.getCustomField2(), accessRecord.getCustomField3(), accessRecord.getCustomField4(), accessRecord.getCustomField5(), accessRecord.getPrivacyType(), accessRecord.isIncognito(), accessRecord.isMarkedUnread(), accessRecord.getVisitor(), accessRecord.getUserAgent(), accessRecord.getIpAddress(), accessRecord.getReferer(), accessRecord.getCountry(), accessRecord.getReferrerInfo(), accessRecord.getExtras(), accessRecord.getFirstAccessTime(), accessRecord.getLastAccessTime());        
        }
        // The Boolean result comes straight from the DAO and may be whatever it reports, including
        // null.
        Boolean suc = getDAOFactory().getAccessRecordDAO().updateAccessRecord(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only a null guid is rejected; an empty or unknown guid is passed to the DAO, whose Boolean
     * is returned as is.
     */
    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getAccessRecordDAO().deleteAccessRecord(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only the guid is validated. The record is still fully converted, because the DAO's delete
     * takes a whole data object rather than a key.
     */
    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");

        if(accessRecord == null || accessRecord.getGuid() == null) {
            log.log(Level.INFO, "Param accessRecord or its guid is null!");
            throw new BadRequestException("Param accessRecord object or its guid is null!");
        }

        AccessRecordDataObject dataObj = null;
        // Same conversion order as create and update: data object used directly, bean converted,
        // anything else copied field by field.
        if(accessRecord instanceof AccessRecordDataObject) {
            dataObj = (AccessRecordDataObject) accessRecord;
        } else if(accessRecord instanceof AccessRecordBean) {
            dataObj = ((AccessRecordBean) accessRecord).toDataObject();
        } else {
            dataObj = new AccessRecordDataObject(accessRecord.getGuid(), accessRecord.getAppId(), accessRecord.getTargetType(), accessRecord.getTargetAction(), accessRecord.getTargetGuid(), accessRecord.getAttributes(), accessRecord.getHostname(), accessRecord.getRequestUrl(), accessRecord.getQueryString(), accessRecord.getCustomField1(), accessRecord.getCustomField2(), accessRecord.getCustomField3(), accessRecord.getCustomField4(), accessRecord.getCustomField5(), accessRecord.getPrivacyType(), accessRecord.isIncognito(), accessRecord.isMarkedUnread(), accessRecord.getVisitor(), accessRecord.getUserAgent(), accessRecord.getIpAddress(), accessRecord.getReferer(), accessRecord.getCountry(), accessRecord.getReferrerInfo(), accessRecord.getExtras(), accessRecord.getFirstAccessTime(), accessRecord.getLastAccessTime());        
        }
        Boolean suc = getDAOFactory().getAccessRecordDAO().deleteAccessRecord(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by criteria. No argument is checked here, so a null filter, params or values
     * list is passed to the DAO unchanged. The returned count is the DAO's own figure of removed
     * records.
     */
    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // The count is logged at FINER and returned without a null check.
        Long count = getDAOFactory().getAccessRecordDAO().deleteAccessRecords(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
