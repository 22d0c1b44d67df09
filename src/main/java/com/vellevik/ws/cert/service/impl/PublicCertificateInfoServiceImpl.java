/*
 * Checks PublicCertificateInfo calls and forwards them to a DefaultPublicCertificateInfoDAO owned
 * by each service instance. Lookups return the DAO's own data objects, or null with a WARNING log
 * when nothing matches, and list reads return new ArrayList copies. Create, update and delete
 * accept any PublicCertificateInfo, refuse a null object or a needed null guid with
 * BadRequestException, and convert the argument through toDataObject before it reaches the DAO.
 * Overloads with fewer arguments pass null for the rest and delegate, so each operation has one
 * method that talks to the DAO.
 */
package com.vellevik.ws.cert.service.impl;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.cert.PublicCertificateInfo;
import com.vellevik.ws.cert.dao.DefaultPublicCertificateInfoDAO;
import com.vellevik.ws.cert.dao.PublicCertificateInfoDAO;
import com.vellevik.ws.cert.data.PublicCertificateInfoDataObject;
import com.vellevik.ws.cert.service.PublicCertificateInfoService;
import com.vellevik.ws.exception.BadRequestException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer for PublicCertificateInfo records, stored through the cert persistence factory. The records are
 * handed out as the data objects themselves.
 */
public class PublicCertificateInfoServiceImpl implements PublicCertificateInfoService
{
    private static final Logger log = Logger.getLogger(PublicCertificateInfoServiceImpl.class.getName());

    /**
     * Created per service instance; the resource holds the service in a static field, so there one
     * DAO serves all requests.
     */
    private final PublicCertificateInfoDAO dao = new DefaultPublicCertificateInfoDAO();

    // A data object is used as is; any other PublicCertificateInfo is copied field by field.
    private static PublicCertificateInfoDataObject toDataObject(PublicCertificateInfo publicCertificateInfo)
    {
        if(publicCertificateInfo instanceof PublicCertificateInfoDataObject) {
            // Passed on as the same object, so the DAO sees the caller's instance rather than a
            // copy.
            return (PublicCertificateInfoDataObject) publicCertificateInfo;
        }
        // The eight-argument constructor has no slots for createdTime and modifiedTime, so a
        // foreign implementation loses those two values here. A null argument would throw on
        // getGuid, which is why every caller checks for null first.
        return new PublicCertificateInfoDataObject(publicCertificateInfo.getGuid(), publicCertificateInfo.getAppId(), publicCertificateInfo.getAppUrl(), publicCertificateInfo.getCertName(), publicCertificateInfo.getCertInPemFormat(), publicCertificateInfo.getNote(), publicCertificateInfo.getStatus(), publicCertificateInfo.getExpirationTime());
    }

    @Override
    public PublicCertificateInfo getPublicCertificateInfo(String guid) throws BaseException
    {
        // The data object is returned as is, so changes made to it by the caller act on the object
        // the DAO returned.
        PublicCertificateInfoDataObject dataObj = dao.getPublicCertificateInfo(guid);
        // Guarded so the concatenation only happens when WARNING is enabled.
        if(dataObj == null && log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PublicCertificateInfoDataObject for guid = " + guid);
        return dataObj;
    }

    @Override
    public Object getPublicCertificateInfo(String guid, String field) throws BaseException
    {
        // field must be non-null: once a record is found, each comparison below calls
        // field.equals. For example, field "certName" returns getCertName(), and "CertName" falls
        // through to null.
        PublicCertificateInfoDataObject dataObj = dao.getPublicCertificateInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PublicCertificateInfoDataObject for guid = " + guid);
            return null;
        }

        // Field names must match exactly; an unknown name gives null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("appId")) {
            return dataObj.getAppId();
        } else if(field.equals("appUrl")) {
            return dataObj.getAppUrl();
        } else if(field.equals("certName")) {
            return dataObj.getCertName();
        } else if(field.equals("certInPemFormat")) {
            return dataObj.getCertInPemFormat();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            // createdTime and modifiedTime are readable here, though toDataObject's copy and the
            // constructors used in this class never set them.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<PublicCertificateInfo> getAllPublicCertificateInfos() throws BaseException
    {
        // Null ordering, offset and count mean this overload adds no sorting or paging of its own.
        return getAllPublicCertificateInfos(null, null, null);
    }

    @Override
    public List<PublicCertificateInfo> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // The new ArrayList widens List of PublicCertificateInfoDataObject to
        // List<PublicCertificateInfo>, which generics do not allow as a cast, and detaches the
        // result from the DAO's list.
        return new ArrayList<PublicCertificateInfo>(dao.getAllPublicCertificateInfos(ordering, offset, count));
    }

    @Override
    public List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset and count become null, and the call goes on to the full
        // overload.
        return findPublicCertificateInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The message includes every argument except values and is built only at FINE.
        if(log.isLoggable(Level.FINE)) log.fine("PublicCertificateInfoServiceImpl.findPublicCertificateInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count);
        // Copied for the same widening as in getAllPublicCertificateInfos.
        return new ArrayList<PublicCertificateInfo>(dao.findPublicCertificateInfos(filter, ordering, params, values, grouping, unique, offset, count));
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // No checks: the arguments and the DAO's Long pass through unchanged.
        return dao.getCount(filter, params, values, aggregate);
    }

    /**
     * Delegates to the object overload, where the null check runs. The new instance is already a
     * data object, so toDataObject returns it without copying.
     */
    @Override
    public String createPublicCertificateInfo(String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException
    {
        // A null guid gets a generated one.
        return createPublicCertificateInfo(new PublicCertificateInfoDataObject(null, appId, appUrl, certName, certInPemFormat, note, status, expirationTime));
    }

    @Override
    public String createPublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        // Create refuses only a null object; a null guid is allowed here.
        if(publicCertificateInfo == null) {
            log.log(Level.INFO, "Param publicCertificateInfo is null!");
            throw new BadRequestException("Param publicCertificateInfo object is null!");
        }
        // The DAO's guid for the stored record is the result.
        return dao.createPublicCertificateInfo(toDataObject(publicCertificateInfo));
    }

    @Override
    public Boolean updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException
    {
        // The data object is built only from these arguments, so a null argument is stored as null
        // rather than kept from the old record. The guid check happens in the object overload.
        return updatePublicCertificateInfo(new PublicCertificateInfoDataObject(guid, appId, appUrl, certName, certInPemFormat, note, status, expirationTime));
    }

    @Override
    public Boolean updatePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        // Both a null object and a null guid are refused, because the guid is what names the
        // record to update.
        if(publicCertificateInfo == null || publicCertificateInfo.getGuid() == null) {
            log.log(Level.INFO, "Param publicCertificateInfo or its guid is null!");
            throw new BadRequestException("Param publicCertificateInfo object or its guid is null!");
        }
        // Returns the DAO's Boolean without interpreting it.
        return dao.updatePublicCertificateInfo(toDataObject(publicCertificateInfo));
    }

    @Override
    public Boolean deletePublicCertificateInfo(String guid) throws BaseException
    {
        // This overload goes straight to the DAO's guid method, so the null check has to happen
        // here.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        return dao.deletePublicCertificateInfo(guid);
    }

    @Override
    public Boolean deletePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException
    {
        // The same two checks as for update, for the same reason.
        if(publicCertificateInfo == null || publicCertificateInfo.getGuid() == null) {
            log.log(Level.INFO, "Param publicCertificateInfo or its guid is null!");
            throw new BadRequestException("Param publicCertificateInfo object or its guid is null!");
        }
        // The DAO's object overload receives the converted data object.
        return dao.deletePublicCertificateInfo(toDataObject(publicCertificateInfo));
    }

    @Override
    public Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by query with no null checks, returning the DAO's Long unchanged.
        return dao.deletePublicCertificateInfos(filter, params, values);
    }

}
