/*
 * Serves FiveTenDataObject reads, queries, counts and writes by handing the entity class and
 * guid-derived keys to DefaultDAOBase's inherited helpers. Each shorter overload fills its gaps
 * with null and defers to a longer one. Entity queries thus converge on the nine-argument
 * findFiveTens, and key queries converge on the nine-argument findFiveTenKeys. Those two methods
 * are the place to change how this type is queried.
 */
package com.vellevik.ws.dao.base;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.FiveTenDAO;
import com.vellevik.ws.data.FiveTenDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// The JDO FiveTenDAO: each method forwards to the shared code of DefaultDAOBase.
public class DefaultFiveTenDAO extends DefaultDAOBase implements FiveTenDAO
{
    private static final Logger log = Logger.getLogger(DefaultFiveTenDAO.class.getName());

    @Override
    public FiveTenDataObject getFiveTen(String guid) throws BaseException
    {
        // The guid is turned into a key by composeKey before getObject looks it up.
        return getObject(FiveTenDataObject.class, FiveTenDataObject.composeKey(guid));
    }

    @Override
    public List<FiveTenDataObject> getFiveTens(List<String> guids) throws BaseException
    {
        // Null guids produce an empty key list, which getObjects still receives; non-null input
        // gives one key per guid in the same order, repeats included.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(FiveTenDataObject.composeKey(guid));
            }
        }
        return getObjects(FiveTenDataObject.class, keys);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens() throws BaseException
    {
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Getting all entities is a find with null filter, params, values, grouping and unique;
        // ordering, paging and cursor are passed along.
        return findFiveTens(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findFiveTenKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Missing arguments are filled in three steps: offset and count, then grouping and unique,
        // then the cursor.
        return findFiveTens(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Entity queries for this type reach DefaultDAOBase only through here, with the class
        // literal choosing the entity.
        return findObjects(FiveTenDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The keys counterpart of findObjects, taking identical arguments and returning keys as
        // strings.
        return findKeys(FiveTenDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The leading class literal is what routes this call to the inherited getCount overload
        // instead of this method.
        return getCount(FiveTenDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // getGuid runs only after storeObject returns, so a BaseException from the store skips it.
        storeObject(fiveTen);
        return fiveTen.getGuid();
    }

    @Override
    public Boolean updateFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        return updateObject(fiveTen);
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        // The key comes from composeKey, matching what getFiveTen reads.
        return deleteObject(FiveTenDataObject.class, FiveTenDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // Uses the object's stored key directly, not one rebuilt from its guid.
        return deleteObject(FiveTenDataObject.class, fiveTen.getKey());
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        // Filter, params and values are passed unchanged to deleteObjects, with no ordering or
        // paging.
        return deleteObjects(FiveTenDataObject.class, filter, params, values);
    }

}
