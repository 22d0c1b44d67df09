/*
 * Declares the storage operations for ServiceInfoDataObject records: lookup by guid or by a list
 * of guids, listing all records or only their key strings, filtered queries, counting, and create,
 * update and delete. The read methods come in overload ladders where each step adds options such
 * as ordering, an offset and count range, grouping and uniqueness, and finally a StringCursor. A
 * caller can therefore use the shortest form that covers its needs. Every method declares
 * BaseException, so callers must handle storage failures on reads as well as writes.
 */
package com.vellevik.ws.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.ServiceInfoDataObject;

import java.util.List;

public interface ServiceInfoDAO
{
    ServiceInfoDataObject getServiceInfo(String guid) throws BaseException;
    List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The StringCursor is passed as a mutable holder object, so an implementation can read a
     * starting position from it and leave the next position in it for the caller's following call.
     */
    List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    
    /**
     * filter, params and values mirror the arguments of DefaultDAOBase's query helpers: a filter
     * expression, its parameter declarations, and the values bound to those parameters in order.
     */
    List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException; 
    List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes no ordering or range, only the query arguments plus an aggregate string, and yields a
     * single Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;


    String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException;
    Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException;

}
