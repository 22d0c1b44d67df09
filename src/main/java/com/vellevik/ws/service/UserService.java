/*
 * Declares the operations for User entries: lookup by guid or guid list, paged listing, filtered
 * search, counting, and create, update and delete. Every method throws BaseException. Listing and
 * search overloads widen from ordering and paging to a trailing StringCursor, and the wider forms
 * have keys-only twins returning List<String>. The positional create and update carry many fields,
 * including struct types for the app, name, user, street address and geo point.
 */
package com.vellevik.ws.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.User;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * User Service interface.
 */
public interface UserService extends Service
{
    User getUser(String guid) throws BaseException;
    /**
     * Returns Object for a field named by a String; since User fields include structs and Longs,
     * the caller must cast to the right type.
     */
    Object getUser(String guid, String field) throws BaseException;
    List<User> getUsers(List<String> guids) throws BaseException;
    List<User> getAllUsers() throws BaseException;
    List<User> getAllUsers(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Paged listing with a StringCursor added last, after ordering, offset and count.
     */
    List<User> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<User> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Keys-only counterpart of the eight-argument findUsers, with identical parameters in the same
     * order.
     */
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * No params argument here, unlike findUsers; the aggregate String comes last.
     */
    Long getCount(String filter, String ordering, List<String> values, String aggregate) throws BaseException;


    /**
     * 27 positional values with several structs and boxed Booleans, and entityType is a String.
     */
    String createUser(String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String ancestorGuid, FullNameStruct name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException;
    /**
     * Object form of create, which avoids the long positional list and still returns a String.
     */
    String createUser(User user) throws BaseException;
    /**
     * Takes the guid, then the same 27 values in the same order as the positional createUser;
     * emailVerifiedTime, openIdVerifiedTime and authenticatedTime are three adjacent Longs, and
     * many neighbouring Strings can be swapped without a compile error.
     */
    Boolean updateUser(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String ancestorGuid, FullNameStruct name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException;
    Boolean updateUser(User user) throws BaseException;
    Boolean deleteUser(String guid) throws BaseException;
    Boolean deleteUser(User user) throws BaseException;
    /**
     * Deletes all Users matching filter, ordering and values, and returns a Long instead of the
     * Boolean of deleteUser.
     */
    Long deleteUsers(String filter, String ordering, List<String> values) throws BaseException;

}
