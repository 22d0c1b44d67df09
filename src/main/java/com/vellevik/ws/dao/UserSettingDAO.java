/*
 * Declares the storage operations for UserSettingDataObject records: fetch by guid or by a list of
 * guids, list all settings or only their key strings, run filtered queries, count, and create,
 * update or delete. The read methods are overloaded so that longer forms add ordering, an offset
 * and count range, grouping, uniqueness and finally a StringCursor used to resume paging. Every
 * method declares BaseException.
 */
package com.vellevik.ws.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.UserSettingDataObject;

import java.util.List;

public interface UserSettingDAO
{
    UserSettingDataObject getUserSetting(String guid) throws BaseException;
    List<UserSettingDataObject> getUserSettings(List<String> guids) throws BaseException;
    List<UserSettingDataObject> getAllUserSettings() throws BaseException;
    List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException;
    List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Returns String keys in place of whole data objects, with the same ordering and range
     * arguments as the data-object listing above it.
     */
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException; 
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * getCount takes no ordering or range: it reports one Long for the given filter, params and
     * values, with an extra aggregate argument.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;


    String createUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Boolean updateUserSetting(UserSettingDataObject userSetting) throws BaseException;
    /**
     * Deletion is offered both by guid and by data object, and a filter-based bulk form follows.
     */
    Boolean deleteUserSetting(String guid) throws BaseException;
    Boolean deleteUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException;

}
