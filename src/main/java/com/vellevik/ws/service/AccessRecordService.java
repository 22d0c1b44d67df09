/*
 * Declares the get, list, search, count, create, update and delete operations for AccessRecord
 * entries, each throwing BaseException. Reads take a String guid, a list of guids, or paging
 * arguments (ordering, Long offset, Integer count) with an optional trailing StringCursor. Search
 * overloads grow from filter, ordering, params and values to add grouping, unique and paging.
 * Every list and search form except the short find and the no-argument list has a keys-only twin
 * returning List<String>. Creation is offered both as a long positional call and as a whole
 * AccessRecord.
 */
package com.vellevik.ws.service;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * AccessRecord Service interface.
 */
public interface AccessRecordService extends Service
{
    AccessRecord getAccessRecord(String guid) throws BaseException;
    /**
     * Field lookup by name yields an untyped Object, so callers cast according to the field they
     * asked for.
     */
    Object getAccessRecord(String guid, String field) throws BaseException;
    List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException;
    List<AccessRecord> getAllAccessRecords() throws BaseException;
    List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException;
    List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Returns only String keys for the same ordering and paging arguments as getAllAccessRecords,
     * without loading full records.
     */
    List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The four-argument search leaves grouping, unique, offset and count unset; it has no
     * keys-only twin.
     */
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, a boxed Boolean unique and paging to the short search; unique can be null
     * because it is boxed.
     */
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Shares filter, ordering and values with the search methods but has no params argument; the
     * extra aggregate String goes last.
     */
    Long getCount(String filter, String ordering, List<String> values, String aggregate) throws BaseException;


    /**
     * Positional list of 25 values: attributes and extras are lists, referrerInfo is a struct, and
     * incognito and markedUnread are boxed Booleans that may be null.
     */
    String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException;
    /**
     * Accepts a whole AccessRecord instead of the positional values and still returns a String
     * rather than the record.
     */
    String createAccessRecord(AccessRecord accessRecord) throws BaseException;
    /**
     * Takes the guid, then the same 25 values in the same order as the positional
     * createAccessRecord; firstAccessTime and lastAccessTime are adjacent Longs and customField1
     * to customField5 adjacent Strings, so a swap among them still compiles.
     */
    Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException;
    Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException;
    Boolean deleteAccessRecord(String guid) throws BaseException;
    Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException;
    /**
     * Bulk delete by filter, ordering and values returns a Long, unlike the Boolean single deletes
     * above it.
     */
    Long deleteAccessRecords(String filter, String ordering, List<String> values) throws BaseException;

}
