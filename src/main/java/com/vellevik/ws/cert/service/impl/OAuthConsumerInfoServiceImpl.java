/*
 * Checks and forwards OAuthConsumerInfo calls to a DefaultOAuthConsumerInfoDAO that each service
 * instance creates for itself. Reads return the DAO's data objects, or fresh ArrayList copies of
 * its lists, and one property can be read by its name. Writes accept any OAuthConsumerInfo and
 * turn it into a data object through toDataObject. Before that, they check for a null object and,
 * where a record must be named, a null guid; a failed check logs at INFO and throws
 * BadRequestException. The short overloads fill the missing arguments with null and call the long
 * ones, so each operation reaches the DAO through one method.
 */
package com.vellevik.ws.cert.service.impl;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.cert.OAuthConsumerInfo;
import com.vellevik.ws.cert.dao.DefaultOAuthConsumerInfoDAO;
import com.vellevik.ws.cert.dao.OAuthConsumerInfoDAO;
import com.vellevik.ws.cert.data.OAuthConsumerInfoDataObject;
import com.vellevik.ws.cert.service.OAuthConsumerInfoService;
import com.vellevik.ws.exception.BadRequestException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer for OAuthConsumerInfo records, stored through the cert persistence factory. The records are
 * handed out as the data objects themselves.
 */
public class OAuthConsumerInfoServiceImpl implements OAuthConsumerInfoService
{
    private static final Logger log = Logger.getLogger(OAuthConsumerInfoServiceImpl.class.getName());

    /**
     * Instance field: each OAuthConsumerInfoServiceImpl gets its own DAO, and every method below
     * goes through it.
     */
    private final OAuthConsumerInfoDAO dao = new DefaultOAuthConsumerInfoDAO();

    // A data object is used as is; any other OAuthConsumerInfo is copied field by field.
    private static OAuthConsumerInfoDataObject toDataObject(OAuthConsumerInfo oAuthConsumerInfo)
    {
        if(oAuthConsumerInfo instanceof OAuthConsumerInfoDataObject) {
            // The same instance goes to the DAO, so the DAO works on the caller's object, not on a
            // copy.
            return (OAuthConsumerInfoDataObject) oAuthConsumerInfo;
        }
        // The nine-argument constructor takes no createdTime or modifiedTime, so those two values
        // are not carried over from another implementation. The argument must be non-null; every
        // caller checks that first.
        return new OAuthConsumerInfoDataObject(oAuthConsumerInfo.getGuid(), oAuthConsumerInfo.getAppId(), oAuthConsumerInfo.getAppUrl(), oAuthConsumerInfo.getName(), oAuthConsumerInfo.getConsumerKey(), oAuthConsumerInfo.getConsumerSecret(), oAuthConsumerInfo.getNote(), oAuthConsumerInfo.getStatus(), oAuthConsumerInfo.getExpirationTime());
    }

    @Override
    public OAuthConsumerInfo getOAuthConsumerInfo(String guid) throws BaseException
    {
        // Returns the DAO's data object itself, or null when the DAO finds nothing for the guid.
        OAuthConsumerInfoDataObject dataObj = dao.getOAuthConsumerInfo(guid);
        // The isLoggable guard keeps the message string from being built when WARNING is off.
        if(dataObj == null && log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve OAuthConsumerInfoDataObject for guid = " + guid);
        return dataObj;
    }

    @Override
    public Object getOAuthConsumerInfo(String guid, String field) throws BaseException
    {
        // Loads the whole record and then picks one property from it. field must be non-null,
        // because each check below calls equals on it; with a missing record the method returns
        // before field is touched, so a null field then gives null.
        OAuthConsumerInfoDataObject dataObj = dao.getOAuthConsumerInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve OAuthConsumerInfoDataObject for guid = " + guid);
            return null;
        }

        // Field names must match exactly; an unknown name gives null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("appId")) {
            return dataObj.getAppId();
        } else if(field.equals("appUrl")) {
            return dataObj.getAppUrl();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("consumerKey")) {
            return dataObj.getConsumerKey();
        } else if(field.equals("consumerSecret")) {
            return dataObj.getConsumerSecret();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            // The two time stamps can be read here, although no constructor this service calls
            // sets them; they hold whatever the stored data object carries.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<OAuthConsumerInfo> getAllOAuthConsumerInfos() throws BaseException
    {
        // Null ordering, offset and count leave paging and sorting entirely to the DAO.
        return getAllOAuthConsumerInfos(null, null, null);
    }

    @Override
    public List<OAuthConsumerInfo> getAllOAuthConsumerInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // Copying into a new ArrayList widens the DAO's list of data objects to
        // List<OAuthConsumerInfo>, which Java generics do not allow as a plain cast. The copy also
        // gives the caller a list it can change without touching the DAO's.
        return new ArrayList<OAuthConsumerInfo>(dao.getAllOAuthConsumerInfos(ordering, offset, count));
    }

    @Override
    public List<OAuthConsumerInfo> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null and goes through the full overload,
        // so its FINE log covers this path too.
        return findOAuthConsumerInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<OAuthConsumerInfo> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The message is built only when FINE is on; values is not part of it.
        if(log.isLoggable(Level.FINE)) log.fine("OAuthConsumerInfoServiceImpl.findOAuthConsumerInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count);
        // Same widening copy as in getAllOAuthConsumerInfos.
        return new ArrayList<OAuthConsumerInfo>(dao.findOAuthConsumerInfos(filter, ordering, params, values, grouping, unique, offset, count));
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Passed straight through; no argument is checked here.
        return dao.getCount(filter, params, values, aggregate);
    }

    /**
     * Goes through the object overload so that the null check applies. The new object is already a
     * data object, so toDataObject passes it on without a copy.
     */
    @Override
    public String createOAuthConsumerInfo(String appId, String appUrl, String name, String consumerKey, String consumerSecret, String note, String status, Long expirationTime) throws BaseException
    {
        // A null guid gets a generated one.
        return createOAuthConsumerInfo(new OAuthConsumerInfoDataObject(null, appId, appUrl, name, consumerKey, consumerSecret, note, status, expirationTime));
    }

    @Override
    public String createOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException
    {
        // Only a null object is refused; a null guid is allowed on create, unlike update and
        // delete.
        if(oAuthConsumerInfo == null) {
            log.log(Level.INFO, "Param oAuthConsumerInfo is null!");
            throw new BadRequestException("Param oAuthConsumerInfo object is null!");
        }
        // Returns whatever guid string the DAO gives for the stored record.
        return dao.createOAuthConsumerInfo(toDataObject(oAuthConsumerInfo));
    }

    @Override
    public Boolean updateOAuthConsumerInfo(String guid, String appId, String appUrl, String name, String consumerKey, String consumerSecret, String note, String status, Long expirationTime) throws BaseException
    {
        // Nothing is read from the stored record first: null arguments go into the new data object
        // as null. The guid check happens in the object overload.
        return updateOAuthConsumerInfo(new OAuthConsumerInfoDataObject(guid, appId, appUrl, name, consumerKey, consumerSecret, note, status, expirationTime));
    }

    @Override
    public Boolean updateOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException
    {
        // Update needs the guid to name the record, so a null guid is refused as well as a null
        // object.
        if(oAuthConsumerInfo == null || oAuthConsumerInfo.getGuid() == null) {
            log.log(Level.INFO, "Param oAuthConsumerInfo or its guid is null!");
            throw new BadRequestException("Param oAuthConsumerInfo object or its guid is null!");
        }
        // The DAO's Boolean is returned unchanged.
        return dao.updateOAuthConsumerInfo(toDataObject(oAuthConsumerInfo));
    }

    @Override
    public Boolean deleteOAuthConsumerInfo(String guid) throws BaseException
    {
        // Checked here because the DAO's guid overload is called directly, with no object overload
        // in between.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        return dao.deleteOAuthConsumerInfo(guid);
    }

    @Override
    public Boolean deleteOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException
    {
        if(oAuthConsumerInfo == null || oAuthConsumerInfo.getGuid() == null) {
            log.log(Level.INFO, "Param oAuthConsumerInfo or its guid is null!");
            throw new BadRequestException("Param oAuthConsumerInfo object or its guid is null!");
        }
        // The DAO's object overload receives the whole data object, not just its guid.
        return dao.deleteOAuthConsumerInfo(toDataObject(oAuthConsumerInfo));
    }

    @Override
    public Long deleteOAuthConsumerInfos(String filter, String params, List<String> values) throws BaseException
    {
        // Filter, params and values go straight to the DAO, and its Long result is returned
        // unchanged. Unlike the single delete, nothing is checked for null.
        return dao.deleteOAuthConsumerInfos(filter, params, values);
    }

}
