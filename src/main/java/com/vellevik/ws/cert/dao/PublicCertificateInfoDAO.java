/*
 * Declares persistence operations on public certificate records held as
 * PublicCertificateInfoDataObject: get, create, update and delete by String guid or by data
 * object, plus list, find, count and bulk delete driven by a query. The query methods take a
 * filter, a params string and a values list together, and longer overloads append ordering,
 * grouping, a unique flag, offset and count. Every method signals failure with BaseException.
 */
package com.vellevik.ws.cert.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.cert.data.PublicCertificateInfoDataObject;

import java.util.List;

public interface PublicCertificateInfoDAO
{
    PublicCertificateInfoDataObject getPublicCertificateInfo(String guid) throws BaseException;
    List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos() throws BaseException;
    List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * Keeps the earlier overloads' argument order and places grouping and unique before offset and
     * count.
     */
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createPublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;
    Boolean updatePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;
    Boolean deletePublicCertificateInfo(String guid) throws BaseException;
    Boolean deletePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;
    /**
     * Takes the same trio as getCount, so the arguments used for a count can be reused here
     * unchanged.
     */
    Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException;
}
