/*
 * Declares the operations for ApiConsumer entries: lookup by guid or by guid list, paged listing,
 * filtered search, counting, and create, update and delete. Every method can throw BaseException.
 * Listing and search overloads widen step by step, ending with a StringCursor argument, and have
 * twins that return String keys instead of ApiConsumer objects. Records can be created or updated
 * either from positional Strings or from a whole ApiConsumer.
 */
package com.vellevik.ws.service;

import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * ApiConsumer Service interface.
 */
public interface ApiConsumerService extends Service
{
    ApiConsumer getApiConsumer(String guid) throws BaseException;
    /**
     * The value comes back as Object since the field is picked by a String name; the caller casts
     * it.
     */
    Object getApiConsumer(String guid, String field) throws BaseException;
    List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException;
    List<ApiConsumer> getAllApiConsumers() throws BaseException;
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException;
    List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Keys-only variant of the cursor listing; the StringCursor follows ordering, offset and
     * count.
     */
    List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Fullest search form: filter, ordering, params, values, grouping, unique, offset, count and
     * then the StringCursor, in that order.
     */
    List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Counts with filter, ordering and values plus an aggregate String and, unlike the find
     * methods, takes no params.
     */
    Long getCount(String filter, String ordering, List<String> values, String aggregate) throws BaseException;


    /**
     * Six Strings in a row, with appKey and appSecret side by side, so argument order is checked
     * only by position.
     */
    String createApiConsumer(String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseException;
    /**
     * Object form of create; like the positional form it returns a String, not the ApiConsumer.
     */
    String createApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    /**
     * Takes the guid and then the six Strings of createApiConsumer in the same order, making seven
     * String arguments in a row with nothing typed to catch a misordering.
     */
    Boolean updateApiConsumer(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseException;
    Boolean updateApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    Boolean deleteApiConsumer(String guid) throws BaseException;
    Boolean deleteApiConsumer(ApiConsumer apiConsumer) throws BaseException;
    /**
     * Deletes whatever matches filter, ordering and values, and returns a Long instead of a
     * Boolean.
     */
    Long deleteApiConsumers(String filter, String ordering, List<String> values) throws BaseException;

}
