/*
 * Declares persistence operations on access records held as AccessRecordDataObject. Records can be
 * fetched by guid or by a guid list, listed, queried through a filter, params and values trio,
 * counted, created, updated, and deleted one at a time or in bulk. Longer list and find overloads
 * add ordering, grouping, a unique flag, offset and count, and the longest add a StringCursor. The
 * key methods mirror them but return Strings. Every method throws BaseException.
 */
package com.vellevik.ws.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.AccessRecordDataObject;

import java.util.List;

public interface AccessRecordDAO
{
    AccessRecordDataObject getAccessRecord(String guid) throws BaseException;
    List<AccessRecordDataObject> getAccessRecords(List<String> guids) throws BaseException;
    List<AccessRecordDataObject> getAllAccessRecords() throws BaseException;
    List<AccessRecordDataObject> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The same as the overload above plus a trailing StringCursor argument.
     */
    List<AccessRecordDataObject> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Mirrors the data-object find overload with the same arguments, but returns a List of
     * Strings.
     */
    List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAccessRecord(AccessRecordDataObject accessRecord) throws BaseException;
    Boolean updateAccessRecord(AccessRecordDataObject accessRecord) throws BaseException;
    Boolean deleteAccessRecord(String guid) throws BaseException;
    Boolean deleteAccessRecord(AccessRecordDataObject accessRecord) throws BaseException;
    /**
     * Uses the filter, params and values trio shared with getCount, and returns a Long where the
     * single deletes return Boolean.
     */
    Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException;
}
