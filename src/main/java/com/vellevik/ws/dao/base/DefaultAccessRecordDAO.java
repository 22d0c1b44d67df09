/*
 * Gives AccessRecordDataObject its lookups, queries, counts and writes by passing the entity class
 * and guid-derived keys to the inherited DefaultDAOBase helpers. Shorter getAll and find overloads
 * supply null for the arguments they omit and call the next longer overload. Every record query
 * therefore reaches the nine-argument findAccessRecords, and every key query reaches the
 * nine-argument findAccessRecordKeys. Those two methods alone decide how this type is queried.
 */
package com.vellevik.ws.dao.base;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.AccessRecordDAO;
import com.vellevik.ws.data.AccessRecordDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// The JDO AccessRecordDAO: each method forwards to the shared code of DefaultDAOBase.
public class DefaultAccessRecordDAO extends DefaultDAOBase implements AccessRecordDAO
{
    private static final Logger log = Logger.getLogger(DefaultAccessRecordDAO.class.getName());

    @Override
    public AccessRecordDataObject getAccessRecord(String guid) throws BaseException
    {
        // composeKey maps the caller's guid to the stored key before getObject reads it.
        return getObject(AccessRecordDataObject.class, AccessRecordDataObject.composeKey(guid));
    }

    @Override
    public List<AccessRecordDataObject> getAccessRecords(List<String> guids) throws BaseException
    {
        // With null guids the key list stays empty and getObjects is called with it instead of
        // failing here; each guid, duplicates too, yields one key in input order.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AccessRecordDataObject.composeKey(guid));
            }
        }
        return getObjects(AccessRecordDataObject.class, keys);
    }

    @Override
    public List<AccessRecordDataObject> getAllAccessRecords() throws BaseException
    {
        return getAllAccessRecords(null, null, null);
    }

    @Override
    public List<AccessRecordDataObject> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecordDataObject> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Listing all records is a find with null filter, params, values, grouping and unique;
        // ordering, paging and the cursor are kept.
        return findAccessRecords(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAccessRecordKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each step down the chain adds nulls, first for offset and count, then for grouping and
        // unique, then for the cursor.
        return findAccessRecords(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Object queries for this type leave this class only here, and the class literal tells
        // findObjects which entity to query.
        return findObjects(AccessRecordDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same arguments as the object query, but findKeys returns keys as strings in place of
        // loaded objects.
        return findKeys(AccessRecordDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The class literal as first argument selects the inherited getCount overload rather than
        // recursing into this one-name-shared method.
        return getCount(AccessRecordDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAccessRecord(AccessRecordDataObject accessRecord) throws BaseException
    {
        // The guid is read only once storeObject returns, so a store that throws BaseException
        // returns no guid.
        storeObject(accessRecord);
        return accessRecord.getGuid();
    }

    @Override
    public Boolean updateAccessRecord(AccessRecordDataObject accessRecord) throws BaseException
    {
        return updateObject(accessRecord);
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        // The key is composed from the guid exactly as getAccessRecord composes it.
        return deleteObject(AccessRecordDataObject.class, AccessRecordDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAccessRecord(AccessRecordDataObject accessRecord) throws BaseException
    {
        // The key is taken from the object itself and not recomputed from its guid.
        return deleteObject(AccessRecordDataObject.class, accessRecord.getKey());
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Filter, params and values go unchanged to deleteObjects, and no ordering or paging is
        // involved.
        return deleteObjects(AccessRecordDataObject.class, filter, params, values);
    }

}
