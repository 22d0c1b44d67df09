/*
 * Declares the operations for UserSetting entries: reading by guid, guid list or paged listing,
 * searching by filter, counting, and creating, updating and deleting, and any of them can throw
 * BaseException. Listing and search methods come in overloads that add ordering, paging and
 * finally a StringCursor, and the wider ones have twins that return String keys. Create and update
 * take either positional fields or a whole UserSetting.
 */
package com.vellevik.ws.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.UserSetting;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * UserSetting Service interface.
 */
public interface UserSettingService extends Service
{
    UserSetting getUserSetting(String guid) throws BaseException;
    /**
     * The named field comes back as Object, so reading a Boolean setting such as seoEnabled needs
     * a cast.
     */
    Object getUserSetting(String guid, String field) throws BaseException;
    List<UserSetting> getUserSettings(List<String> guids) throws BaseException;
    List<UserSetting> getAllUserSettings() throws BaseException;
    List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException;
    List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Keys-only paged listing, with the StringCursor placed after ordering, offset and count.
     */
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, a boxed unique flag and paging to the four-argument search; offset and count
     * are boxed and may be null.
     */
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes filter, ordering and values like the searches, without params, plus a trailing
     * aggregate String.
     */
    Long getCount(String filter, String ordering, List<String> values, String aggregate) throws BaseException;


    /**
     * seoEnabled and shareEnabled are adjacent boxed Booleans, so a swap still compiles
     * and either may be null.
     */
    String createUserSetting(String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException;
    String createUserSetting(UserSetting userSetting) throws BaseException;
    /**
     * Takes the guid, then the same eight values in the same order as the positional
     * createUserSetting, which gives nine arguments of which three are boxed Booleans.
     */
    Boolean updateUserSetting(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException;
    Boolean updateUserSetting(UserSetting userSetting) throws BaseException;
    Boolean deleteUserSetting(String guid) throws BaseException;
    Boolean deleteUserSetting(UserSetting userSetting) throws BaseException;
    /**
     * Bulk delete by filter, ordering and values returns a Long, while the single-record deletes
     * return Boolean.
     */
    Long deleteUserSettings(String filter, String ordering, List<String> values) throws BaseException;

}
