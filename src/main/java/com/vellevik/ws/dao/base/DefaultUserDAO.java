/*
 * Implements UserDAO for UserDataObject by turning each call into a call on the generic helpers
 * inherited from DefaultDAOBase, with UserDataObject.class as the entity type. Lookups and deletes
 * by guid first turn the guid into a datastore key string with UserDataObject.composeKey, so
 * callers never build keys themselves. The overloads form chains that fill omitted arguments with
 * null until they reach the nine-argument findUsers or findUserKeys, and only those two call the
 * base class query helpers. Apart from its logger the class declares no fields.
 */
package com.vellevik.ws.dao.base;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.UserDAO;
import com.vellevik.ws.data.UserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// The JDO UserDAO: each method forwards to the shared code of DefaultDAOBase.
public class DefaultUserDAO extends DefaultDAOBase implements UserDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserDAO.class.getName());

    @Override
    public UserDataObject getUser(String guid) throws BaseException
    {
        // Converts the guid to a key string with UserDataObject.composeKey and fetches by that key
        // through the inherited getObject, not by a query.
        return getObject(UserDataObject.class, UserDataObject.composeKey(guid));
    }

    @Override
    public List<UserDataObject> getUsers(List<String> guids) throws BaseException
    {
        // A null guid list yields an empty key list rather than an exception, and getObjects is
        // still called with it; the keys keep the order of the guids.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(UserDataObject.composeKey(guid));
            }
        }
        return getObjects(UserDataObject.class, keys);
    }

    @Override
    public List<UserDataObject> getAllUsers() throws BaseException
    {
        // The three nulls mean no ordering, offset or count; the next overload adds a null cursor.
        return getAllUsers(null, null, null);
    }

    @Override
    public List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUsers(ordering, offset, count, null);
    }

    @Override
    public List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Listing everything is a findUsers call with null filter, params, values, grouping and
        // unique, so paging and cursors share the normal query path.
        return findUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same as getAllUsers but routed to findUserKeys, so it returns key strings instead of
        // objects.
        return findUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each findUsers overload adds nulls for the arguments it lacks; this one sets offset and
        // count to null.
        return findUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adding a null forwardCursor reaches the one overload that calls findObjects.
        return findUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(UserDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(UserDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The base getCount gets UserDataObject.class as the entity type; the aggregate string is
        // passed on unchanged.
        return getCount(UserDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createUser(UserDataObject user) throws BaseException
    {
        // Returns the object's own guid after storing it, not a value produced by storeObject.
        storeObject(user);
        return user.getGuid();
    }

    @Override
    public Boolean updateUser(UserDataObject user) throws BaseException
    {
        return updateObject(user);
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        // Composes the key the same way getUser does, so both reach the same entity for a given
        // guid.
        return deleteObject(UserDataObject.class, UserDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteUser(UserDataObject user) throws BaseException
    {
        // Uses the key the object already holds instead of recomposing it from its guid.
        return deleteObject(UserDataObject.class, user.getKey());
    }

    @Override
    public Long deleteUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter; the Long result comes straight from deleteObjects.
        return deleteObjects(UserDataObject.class, filter, params, values);
    }

}
