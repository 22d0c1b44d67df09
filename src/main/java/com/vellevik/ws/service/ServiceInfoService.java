/*
 * Declares the operations for ServiceInfo entries: read by guid, by guid list or by paged listing,
 * search by filter, count, and create, update and delete. Each method can throw BaseException.
 * Listing and search come in overloads that add paging and then a StringCursor, each with a twin
 * returning String keys. Creation and update accept either positional fields or a whole
 * ServiceInfo.
 */
package com.vellevik.ws.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * ServiceInfo Service interface.
 */
public interface ServiceInfoService extends Service
{
    ServiceInfo getServiceInfo(String guid) throws BaseException;
    /**
     * The field is chosen by a String name, so the result is an Object that the caller casts.
     */
    Object getServiceInfo(String guid, String field) throws BaseException;
    List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfo> getAllServiceInfos() throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Keys-only listing with a StringCursor after ordering, offset and count.
     */
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, a boxed Boolean unique and paging to the four-argument search; unique may be
     * null because it is boxed.
     */
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Uses filter, ordering and values like the searches but no params, with aggregate as the
     * final String.
     */
    Long getCount(String filter, String ordering, List<String> values, String aggregate) throws BaseException;


    /**
     * The timestamp here is scheduledTime; type and status are adjacent Strings matched only by
     * position.
     */
    String createServiceInfo(String title, String content, String type, String status, Long scheduledTime) throws BaseException;
    String createServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    /**
     * Takes the guid, then title, content, type, status and scheduledTime in the same order as the
     * positional create; five of the six arguments are Strings.
     */
    Boolean updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseException;
    Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    /**
     * Bulk delete by filter, ordering and values answers with a Long, not a Boolean.
     */
    Long deleteServiceInfos(String filter, String ordering, List<String> values) throws BaseException;

}
