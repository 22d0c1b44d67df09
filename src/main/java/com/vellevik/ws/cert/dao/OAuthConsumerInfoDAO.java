/*
 * Declares persistence operations on OAuth consumer records held as OAuthConsumerInfoDataObject,
 * addressed singly by a String guid or in bulk by a query. The query methods take a filter, a
 * params string and a values list together, and longer overloads add ordering, grouping, a unique
 * flag, offset and count. Every method reports failure by throwing BaseException.
 */
package com.vellevik.ws.cert.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.cert.data.OAuthConsumerInfoDataObject;

import java.util.List;

public interface OAuthConsumerInfoDAO
{
    OAuthConsumerInfoDataObject getOAuthConsumerInfo(String guid) throws BaseException;
    List<OAuthConsumerInfoDataObject> getAllOAuthConsumerInfos() throws BaseException;
    List<OAuthConsumerInfoDataObject> getAllOAuthConsumerInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * Keeps the shorter overloads' argument order and inserts grouping and the unique flag before
     * offset and count, so an added argument never shifts the earlier ones.
     */
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException;
    Boolean updateOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException;
    Boolean deleteOAuthConsumerInfo(String guid) throws BaseException;
    Boolean deleteOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException;
    /**
     * Takes the same filter, params and values trio as getCount, so arguments built for a count
     * can be passed here unchanged; it returns a Long rather than a Boolean.
     */
    Long deleteOAuthConsumerInfos(String filter, String params, List<String> values) throws BaseException;
}
