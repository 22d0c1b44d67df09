/*
 * Declares the operations for FiveTen entries, which the positional methods describe with just a
 * counter and a requester IP address. Records are fetched by guid or guid list, listed with
 * ordering and paging, or found by filter, and each listing and search shape beyond the simplest
 * has a keys-only twin. Every method can throw BaseException. Create returns a String, update and
 * single delete return Boolean, and the bulk delete returns a Long.
 */
package com.vellevik.ws.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.FiveTen;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * FiveTen Service interface.
 */
public interface FiveTenService extends Service
{
    FiveTen getFiveTen(String guid) throws BaseException;
    /**
     * Returns an untyped Object for the named field, so a caller reading counter must cast it.
     */
    Object getFiveTen(String guid, String field) throws BaseException;
    List<FiveTen> getFiveTens(List<String> guids) throws BaseException;
    List<FiveTen> getAllFiveTens() throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Paged listing with a trailing StringCursor; offset is a Long and count an Integer, both
     * boxed.
     */
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Keys-only twin of the fullest findFiveTens, taking the same nine arguments in the same
     * order.
     */
    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes no params argument, unlike findFiveTens; aggregate is the last String.
     */
    Long getCount(String filter, String ordering, List<String> values, String aggregate) throws BaseException;
    

    /**
     * Returns a String, not the FiveTen; counter is a boxed Integer and may be null.
     */
    String createFiveTen(Integer counter, String requesterIpAddress) throws BaseException;
    String createFiveTen(FiveTen fiveTen) throws BaseException;
    /**
     * Takes the guid first and then counter and requesterIpAddress in the same order as the
     * positional create.
     */
    Boolean updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseException;
    Boolean updateFiveTen(FiveTen fiveTen) throws BaseException;
    Boolean deleteFiveTen(String guid) throws BaseException;
    Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException;
    /**
     * Selects by filter, ordering and values and returns a Long, where deleteFiveTen returns
     * Boolean.
     */
    Long deleteFiveTens(String filter, String ordering, List<String> values) throws BaseException;

}
