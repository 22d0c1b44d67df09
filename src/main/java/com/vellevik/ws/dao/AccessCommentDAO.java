/*
 * Declares persistence operations on access comments held as AccessCommentDataObject. Records can
 * be fetched by one guid or a list of guids, listed, found through a filter, params and values
 * query, counted, created, updated, and deleted singly or in bulk. Listing and finding come in
 * overloads that add ordering, grouping, a unique flag, offset and count, and some also take a
 * StringCursor. The key variants return Strings instead of data objects. All methods throw
 * BaseException on failure.
 */
package com.vellevik.ws.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.AccessCommentDataObject;

import java.util.List;

public interface AccessCommentDAO
{
    AccessCommentDataObject getAccessComment(String guid) throws BaseException;
    List<AccessCommentDataObject> getAccessComments(List<String> guids) throws BaseException;
    List<AccessCommentDataObject> getAllAccessComments() throws BaseException;
    List<AccessCommentDataObject> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Takes the previous overload's arguments plus a StringCursor that the caller supplies as the
     * last argument.
     */
    List<AccessCommentDataObject> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes the arguments of the matching findAccessComments overload but yields a List of Strings
     * instead of data objects.
     */
    List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAccessComment(AccessCommentDataObject accessComment) throws BaseException;
    Boolean updateAccessComment(AccessCommentDataObject accessComment) throws BaseException;
    Boolean deleteAccessComment(String guid) throws BaseException;
    Boolean deleteAccessComment(AccessCommentDataObject accessComment) throws BaseException;
    /**
     * Bulk delete takes the same trio as getCount and returns a Long instead of the single
     * deletes' Boolean.
     */
    Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException;
}
