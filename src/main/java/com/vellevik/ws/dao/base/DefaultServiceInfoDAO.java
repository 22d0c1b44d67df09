/*
 * Supplies ServiceInfoDataObject reads, queries, counts and writes by giving the inherited
 * DefaultDAOBase helpers the entity class and keys composed from guids. The shorter getAll and
 * find overloads substitute null for whatever they omit and call the next longer overload. All
 * object queries therefore finish in the nine-argument findServiceInfos, and all key queries
 * finish in the nine-argument findServiceInfoKeys. Query behaviour for this type is changed in
 * those two methods.
 */
package com.vellevik.ws.dao.base;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.ServiceInfoDAO;
import com.vellevik.ws.data.ServiceInfoDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// The JDO ServiceInfoDAO: each method forwards to the shared code of DefaultDAOBase.
public class DefaultServiceInfoDAO extends DefaultDAOBase implements ServiceInfoDAO
{
    private static final Logger log = Logger.getLogger(DefaultServiceInfoDAO.class.getName());

    @Override
    public ServiceInfoDataObject getServiceInfo(String guid) throws BaseException
    {
        // getObject is given the key that composeKey derives from the guid, so callers supply only
        // the guid.
        return getObject(ServiceInfoDataObject.class, ServiceInfoDataObject.composeKey(guid));
    }

    @Override
    public List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException
    {
        // When guids is null the key list remains empty and is still handed to getObjects; each
        // guid otherwise adds one key in order, duplicates not removed.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(ServiceInfoDataObject.composeKey(guid));
            }
        }
        return getObjects(ServiceInfoDataObject.class, keys);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException
    {
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Listing every entry is a find with filter, params, values, grouping and unique all null,
        // while ordering, offset, count and cursor are forwarded.
        return findServiceInfos(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findServiceInfoKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Nulls are added in stages: offset and count here, grouping and unique next, and the
        // cursor last.
        return findServiceInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Object queries for this type enter DefaultDAOBase only here, and the class literal tells
        // findObjects what to query.
        return findObjects(ServiceInfoDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same arguments as the object query, but findKeys returns only the keys, as strings.
        return findKeys(ServiceInfoDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The class literal placed first selects the inherited getCount overload rather than
        // calling this method again.
        return getCount(ServiceInfoDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // The guid is read after storeObject returns, so nothing is returned if the store throws
        // BaseException.
        storeObject(serviceInfo);
        return serviceInfo.getGuid();
    }

    @Override
    public Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        return updateObject(serviceInfo);
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        // Deletes under the key composeKey builds, the same one getServiceInfo reads.
        return deleteObject(ServiceInfoDataObject.class, ServiceInfoDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // The key is read from the object rather than recomposed from its guid.
        return deleteObject(ServiceInfoDataObject.class, serviceInfo.getKey());
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletes pass filter, params and values straight to deleteObjects, with no ordering
        // or paging.
        return deleteObjects(ServiceInfoDataObject.class, filter, params, values);
    }

}
