/*
 * Implements UserSettingDAO for UserSettingDataObject by forwarding every call to the generic
 * helpers of DefaultDAOBase, passing UserSettingDataObject.class as the entity type. Guids given
 * by callers are first turned into datastore key strings with UserSettingDataObject.composeKey, so
 * single fetches and deletes by guid reach the entity by key. The overloaded list and find methods
 * fill missing arguments with null and chain down to the nine-argument findUserSettings or
 * findUserSettingKeys, which alone call findObjects or findKeys. The class holds no state of its
 * own besides its logger.
 */
package com.vellevik.ws.dao.base;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.UserSettingDAO;
import com.vellevik.ws.data.UserSettingDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

// The JDO UserSettingDAO: each method forwards to the shared code of DefaultDAOBase.
public class DefaultUserSettingDAO extends DefaultDAOBase implements UserSettingDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserSettingDAO.class.getName());

    @Override
    public UserSettingDataObject getUserSetting(String guid) throws BaseException
    {
        // Builds the key string from the guid with UserSettingDataObject.composeKey and fetches by
        // key through the inherited getObject.
        return getObject(UserSettingDataObject.class, UserSettingDataObject.composeKey(guid));
    }

    @Override
    public List<UserSettingDataObject> getUserSettings(List<String> guids) throws BaseException
    {
        // A null guid list is not rejected: it becomes an empty key list that is still handed to
        // getObjects; otherwise one key is built per guid, in the same order.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(UserSettingDataObject.composeKey(guid));
            }
        }
        return getObjects(UserSettingDataObject.class, keys);
    }

    @Override
    public List<UserSettingDataObject> getAllUserSettings() throws BaseException
    {
        // No ordering, offset or count; the next overload adds a null cursor.
        return getAllUserSettings(null, null, null);
    }

    @Override
    public List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettings(ordering, offset, count, null);
    }

    @Override
    public List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Fetching all settings is a findUserSettings call whose filter, params, values, grouping
        // and unique are null, so it takes the same query path as a filtered search.
        return findUserSettings(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Mirrors getAllUserSettings but goes through findUserSettingKeys, returning key strings
        // rather than objects.
        return findUserSettingKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count become null here; the overload below also nulls grouping and unique.
        return findUserSettings(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // A null forwardCursor completes the argument list for the overload that calls
        // findObjects.
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(UserSettingDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Fills a null cursor and reaches the overload that calls findKeys.
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(UserSettingDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The base getCount receives UserSettingDataObject.class; filter, params, values and
        // aggregate pass through unchanged.
        return getCount(UserSettingDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        storeObject(userSetting);
        // Returns the object's own guid after it is stored, not a value from storeObject.
        return userSetting.getGuid();
    }

    @Override
    public Boolean updateUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        return updateObject(userSetting);
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        // Uses the same composeKey step as getUserSetting, so a given guid addresses the same
        // entity in both.
        return deleteObject(UserSettingDataObject.class, UserSettingDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        // Takes the key already held by the object rather than rebuilding it from the guid.
        return deleteObject(UserSettingDataObject.class, userSetting.getKey());
    }

    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        // Deletes every match of the filter; the Long returned is whatever deleteObjects reports.
        return deleteObjects(UserSettingDataObject.class, filter, params, values);
    }

}
