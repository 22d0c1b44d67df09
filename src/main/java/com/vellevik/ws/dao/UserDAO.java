/*
 * Declares the storage operations for UserDataObject records: fetch by guid or by a list of guids,
 * list all users or only their key strings, run filtered queries, count, and create, update or
 * delete. Each read method is overloaded so that later forms add ordering, an offset and count
 * range, grouping, uniqueness and a StringCursor for paging. Every method declares BaseException.
 */
package com.vellevik.ws.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.UserDataObject;

import java.util.List;

public interface UserDAO
{
    UserDataObject getUser(String guid) throws BaseException;
    List<UserDataObject> getUsers(List<String> guids) throws BaseException;
    List<UserDataObject> getAllUsers() throws BaseException;
    List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<UserDataObject> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * The six-argument form adds only an offset and count; grouping and uniqueness appear only in
     * the longer forms.
     */
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException; 
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * The Keys forms return String keys in place of whole data objects, with the same query and
     * paging arguments.
     */
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;


    String createUser(UserDataObject user) throws BaseException;
    Boolean updateUser(UserDataObject user) throws BaseException;
    Boolean deleteUser(String guid) throws BaseException;
    Boolean deleteUser(UserDataObject user) throws BaseException;
    /**
     * Bulk removal by filter returns a Long rather than the Boolean returned by the single
     * deletes.
     */
    Long deleteUsers(String filter, String params, List<String> values) throws BaseException;

}
