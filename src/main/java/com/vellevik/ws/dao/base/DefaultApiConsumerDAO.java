/*
 * Provides ApiConsumerDataObject reads, queries, counts and writes by supplying the entity class
 * and guid-based keys to the helpers inherited from DefaultDAOBase. Short overloads pad their
 * missing arguments with null and hand off to a longer overload. Object queries therefore end in
 * the nine-argument findApiConsumers, and key queries end in the nine-argument
 * findApiConsumerKeys. Any change to how this type is queried is made in those two methods.
 */
package com.vellevik.ws.dao.base;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.ApiConsumerDAO;
import com.vellevik.ws.data.ApiConsumerDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// The JDO ApiConsumerDAO: each method forwards to the shared code of DefaultDAOBase.
public class DefaultApiConsumerDAO extends DefaultDAOBase implements ApiConsumerDAO
{
    private static final Logger log = Logger.getLogger(DefaultApiConsumerDAO.class.getName());

    @Override
    public ApiConsumerDataObject getApiConsumer(String guid) throws BaseException
    {
        // getObject receives the key composeKey builds from the guid, not the guid itself.
        return getObject(ApiConsumerDataObject.class, ApiConsumerDataObject.composeKey(guid));
    }

    @Override
    public List<ApiConsumerDataObject> getApiConsumers(List<String> guids) throws BaseException
    {
        // A null guids list is treated like an empty one, so getObjects gets an empty key list;
        // otherwise one key per guid is added in order, duplicates kept.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(ApiConsumerDataObject.composeKey(guid));
            }
        }
        return getObjects(ApiConsumerDataObject.class, keys);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers() throws BaseException
    {
        return getAllApiConsumers(null, null, null);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumers(ordering, offset, count, null);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Fetching all consumers is a find whose filter, params, values, grouping and unique are
        // null, with ordering, offset, count and cursor forwarded as received.
        return findApiConsumers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findApiConsumerKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count become null here, grouping and unique in the next overload, and the
        // cursor in the one after.
        return findApiConsumers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The only place object queries for this type reach DefaultDAOBase; the class literal
        // names the entity that findObjects queries.
        return findObjects(ApiConsumerDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This mirrors findObjects argument for argument but yields the matching keys as strings.
        return findKeys(ApiConsumerDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Passing the class literal first makes this call resolve to the inherited getCount
        // overload, not back to this method.
        return getCount(ApiConsumerDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        // The guid is fetched only after storeObject completes, so if the store throws
        // BaseException no guid is returned.
        storeObject(apiConsumer);
        return apiConsumer.getGuid();
    }

    @Override
    public Boolean updateApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        return updateObject(apiConsumer);
    }

    @Override
    public Boolean deleteApiConsumer(String guid) throws BaseException
    {
        // Uses the key composeKey gives for the guid, the same key getApiConsumer reads.
        return deleteObject(ApiConsumerDataObject.class, ApiConsumerDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        // Relies on the key already held by the object instead of deriving it from the guid.
        return deleteObject(ApiConsumerDataObject.class, apiConsumer.getKey());
    }

    @Override
    public Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletion takes only filter, params and values, which reach deleteObjects untouched.
        return deleteObjects(ApiConsumerDataObject.class, filter, params, values);
    }

}
