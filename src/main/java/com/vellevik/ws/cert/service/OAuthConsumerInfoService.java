/*
 * Declares service-level operations on OAuthConsumerInfo objects. Records can be read by guid, or
 * one named field of a record can be read as a plain Object. Records can be listed, found and
 * counted through a filter, params and values query. They can be created, updated and deleted
 * either from an object or from separate field arguments. Failures surface as BaseException.
 */
package com.vellevik.ws.cert.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.cert.OAuthConsumerInfo;

import java.util.List;

public interface OAuthConsumerInfoService
{
    OAuthConsumerInfo getOAuthConsumerInfo(String guid) throws BaseException;
    Object getOAuthConsumerInfo(String guid, String field) throws BaseException;
    List<OAuthConsumerInfo> getAllOAuthConsumerInfos() throws BaseException;
    List<OAuthConsumerInfo> getAllOAuthConsumerInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<OAuthConsumerInfo> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<OAuthConsumerInfo> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * The fields are positional and all of them except expirationTime are Strings, so swapping
     * consumerKey and consumerSecret, or any other String pair, still compiles.
     */
    String createOAuthConsumerInfo(String appId, String appUrl, String name, String consumerKey, String consumerSecret, String note, String status, Long expirationTime) throws BaseException;
    String createOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException;
    /**
     * Takes guid first, then the same field order as the field-wise create, so the same caution
     * about swapped Strings applies.
     */
    Boolean updateOAuthConsumerInfo(String guid, String appId, String appUrl, String name, String consumerKey, String consumerSecret, String note, String status, Long expirationTime) throws BaseException;
    Boolean updateOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException;
    Boolean deleteOAuthConsumerInfo(String guid) throws BaseException;
    Boolean deleteOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException;
    Long deleteOAuthConsumerInfos(String filter, String params, List<String> values) throws BaseException;
}
