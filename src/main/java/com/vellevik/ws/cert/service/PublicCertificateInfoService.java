/*
 * Declares service-level operations on PublicCertificateInfo objects. Records can be read by guid,
 * or one named field can be read as a plain Object. Records can be listed, found and counted
 * through a filter, params and values query. Create, update and delete accept either a whole
 * object or separate field arguments. Every method reports failure through BaseException.
 */
package com.vellevik.ws.cert.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.cert.PublicCertificateInfo;

import java.util.List;

public interface PublicCertificateInfoService
{
    PublicCertificateInfo getPublicCertificateInfo(String guid) throws BaseException;
    /**
     * Returns a plain Object for the named field, so callers must cast or check its type before
     * use.
     */
    Object getPublicCertificateInfo(String guid, String field) throws BaseException;
    List<PublicCertificateInfo> getAllPublicCertificateInfos() throws BaseException;
    List<PublicCertificateInfo> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Fields are positional and mostly String. certName sits between appUrl and certInPemFormat, so
     * swapped arguments still compile.
     */
    String createPublicCertificateInfo(String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException;
    String createPublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;
    /**
     * Takes guid first and then the create overload's field order, with expirationTime as a boxed
     * Long last.
     */
    Boolean updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException;
    Boolean updatePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;
    Boolean deletePublicCertificateInfo(String guid) throws BaseException;
    Boolean deletePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;
    Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException;
}
