/*
 * Gives the AccessCommentDataObject entity its reads, queries, counts and writes by fixing the
 * entity class and turning guids into keys before calling the inherited DefaultDAOBase helpers.
 * The overloads form a chain in which each shorter getAll or find variant fills its missing
 * arguments with null and calls a longer one. As a result, every object query ends in the
 * nine-argument findAccessComments and every key query in the nine-argument findAccessCommentKeys.
 * A change to how this type is queried therefore belongs in those two methods.
 */
package com.vellevik.ws.dao.base;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.AccessCommentDAO;
import com.vellevik.ws.data.AccessCommentDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// The JDO AccessCommentDAO: each method forwards to the shared code of DefaultDAOBase.
public class DefaultAccessCommentDAO extends DefaultDAOBase implements AccessCommentDAO
{
    private static final Logger log = Logger.getLogger(DefaultAccessCommentDAO.class.getName());

    @Override
    public AccessCommentDataObject getAccessComment(String guid) throws BaseException
    {
        // Lookup is by the key composeKey derives from the guid, so callers pass the bare guid.
        return getObject(AccessCommentDataObject.class, AccessCommentDataObject.composeKey(guid));
    }

    @Override
    public List<AccessCommentDataObject> getAccessComments(List<String> guids) throws BaseException
    {
        // A null guids list gives an empty key list, and getObjects is still called with no keys
        // rather than failing here; guids map to keys in order, one each, duplicates included.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AccessCommentDataObject.composeKey(guid));
            }
        }
        return getObjects(AccessCommentDataObject.class, keys);
    }

    @Override
    public List<AccessCommentDataObject> getAllAccessComments() throws BaseException
    {
        return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessCommentDataObject> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessCommentDataObject> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // A getAll query is a find with null filter, params, values, grouping and unique, while
        // ordering, offset, count and the cursor pass through unchanged.
        return findAccessComments(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAccessCommentKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count set to null here, then grouping, unique and the cursor in the next
        // overloads, all reach findObjects as null.
        return findAccessComments(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The single point where object queries for this type reach DefaultDAOBase; the class
        // literal picks the entity that findObjects queries.
        return findObjects(AccessCommentDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the key-only counterpart of findObjects with the same arguments, and it returns
        // the matching keys as strings.
        return findKeys(AccessCommentDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Both methods are named getCount, and the entity class as first argument is what selects
        // the inherited overload instead of recursing into this one.
        return getCount(AccessCommentDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAccessComment(AccessCommentDataObject accessComment) throws BaseException
    {
        // The guid is read after storeObject finishes, so a BaseException from the store
        // propagates before any guid is returned.
        storeObject(accessComment);
        return accessComment.getGuid();
    }

    @Override
    public Boolean updateAccessComment(AccessCommentDataObject accessComment) throws BaseException
    {
        return updateObject(accessComment);
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        // Deletes by the same composed key that getAccessComment reads.
        return deleteObject(AccessCommentDataObject.class, AccessCommentDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAccessComment(AccessCommentDataObject accessComment) throws BaseException
    {
        // Uses the key the object already carries rather than composing one from its guid.
        return deleteObject(AccessCommentDataObject.class, accessComment.getKey());
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        // No ordering or paging applies to bulk deletes; filter, params and values go to
        // deleteObjects as given.
        return deleteObjects(AccessCommentDataObject.class, filter, params, values);
    }

}
