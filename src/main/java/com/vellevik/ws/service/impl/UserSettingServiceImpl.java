/*
 * Exposes UserSetting reads, searches, counts, creates, updates and deletes by passing each call
 * to the user-setting DAO that the DAO factory manager supplies. Reads come back as data objects
 * that are turned into beans, one at a time for single lookups and through toBeans for lists.
 * Writes go the other way through toDataObject, so callers may pass a data object, a bean or any
 * other UserSetting. Shorter overloads fill the missing grouping, paging and cursor arguments with
 * null and end in the longest form. Besides its logger the class holds no state.
 */
package com.vellevik.ws.service.impl;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.UserSetting;
import com.vellevik.ws.bean.UserSettingBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.data.UserSettingDataObject;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.service.DAOFactoryManager;
import com.vellevik.ws.service.UserSettingService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer for UserSetting records. Each call goes to the DAO, and the data objects it returns are
 * wrapped in UserSettingBean instances before reaching callers.
 */
public class UserSettingServiceImpl implements UserSettingService
{
    /**
     * Every log call below is guarded by isLoggable, so message strings are only concatenated when
     * that level is enabled.
     */
    private static final Logger log = Logger.getLogger(UserSettingServiceImpl.class.getName());

    // Obtain the DAO "factory" instance.
    private static DAOFactory getDAOFactory()
    {
        // Looked up on every call and never stored in a field, so each operation uses whatever
        // factory the manager returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    // Wraps each data object in a bean, keeping the DAO's order; null gives an empty list.
    private static List<UserSetting> toBeans(List<UserSettingDataObject> dataObjs)
    {
        // The list is created before the null check, so the methods that use this helper never
        // return null, only a possibly empty list.
        List<UserSetting> list = new ArrayList<UserSetting>();
        if(dataObjs == null) {
            // Only logged: a failed DAO read reaches the caller as the same empty list as a query
            // with no matches.
            log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject list.");
        } else {
            for(UserSettingDataObject dataObj : dataObjs) {
                list.add(new UserSettingBean(dataObj));
            }
        }
        return list;
    }

    // A data object is used as is, a bean is unwrapped, and any other UserSetting is copied field by field.
    private static UserSettingDataObject toDataObject(UserSetting userSetting)
    {
        if(userSetting instanceof UserSettingDataObject) {
            return (UserSettingDataObject) userSetting;
        } else if(userSetting instanceof UserSettingBean) {
            // Beans are converted by their own toDataObject method.
            return ((UserSettingBean) userSetting).toDataObject();
        } else {
            // A null argument would fall to this branch, since instanceof is false for null, and
            // fail on getGuid(); every caller in this class rejects null before calling.
            return new UserSettingDataObject(userSetting.getGuid(), userSetting.getUser(), userSetting.getProfileAccess(), userSetting.getSeoTrackingCode(), userSetting.isSeoEnabled(), userSetting.isShareEnabled(), userSetting.getStartPage(), userSetting.isDefaultAnonymous(), userSetting.getDefaultAccess());
        }
    }

    @Override
    public UserSetting getUserSetting(String guid) throws BaseException
    {
        UserSettingDataObject dataObj = getDAOFactory().getUserSettingDAO().getUserSetting(guid);
        // A missing record gives null rather than an exception, so callers must check the result.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject for guid = " + guid);
            return null;
        }
        return new UserSettingBean(dataObj);
    }

    @Override
    public Object getUserSetting(String guid, String field) throws BaseException
    {
        // The record is read before the field name is looked at, so an unknown field still costs
        // one DAO read, a missing record gives null for any field, and a null field throws
        // NullPointerException at the first equals call.
        UserSettingDataObject dataObj = getDAOFactory().getUserSettingDAO().getUserSetting(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserSettingDataObject for guid = " + guid);
            return null;
        }

        // Field names must match exactly; an unknown name gives null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("profileAccess")) {
            return dataObj.getProfileAccess();
        } else if(field.equals("seoTrackingCode")) {
            return dataObj.getSeoTrackingCode();
        } else if(field.equals("seoEnabled")) {
            // Boolean-valued properties come back under the same Object return type, so the caller
            // casts according to the field it asked for.
            return dataObj.isSeoEnabled();
        } else if(field.equals("shareEnabled")) {
            return dataObj.isShareEnabled();
        } else if(field.equals("startPage")) {
            return dataObj.getStartPage();
        } else if(field.equals("defaultAnonymous")) {
            return dataObj.isDefaultAnonymous();
        } else if(field.equals("defaultAccess")) {
            return dataObj.getDefaultAccess();
        } else if(field.equals("createdTime")) {
            // Example: "createdTime" returns dataObj.getCreatedTime(), while "CreatedTime" matches
            // no branch and falls through to the final return of null.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<UserSetting> getUserSettings(List<String> guids) throws BaseException
    {
        // The guid list goes to the DAO unchanged; toBeans keeps whatever order the DAO returns.
        return toBeans(getDAOFactory().getUserSettingDAO().getUserSettings(guids));
    }

    @Override
    public List<UserSetting> getAllUserSettings() throws BaseException
    {
        // Chains through the three-argument form to the four-argument one, so the DAO receives
        // ordering, offset, count and cursor all as null.
        return getAllUserSettings(null, null, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettings(ordering, offset, count, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserSettings(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        return toBeans(getDAOFactory().getUserSettingDAO().getAllUserSettings(ordering, offset, count, forwardCursor));
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserSettingKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Keys skip toBeans, so a null list from the DAO reaches the caller as null, unlike the
        // bean-returning listings.
        return getDAOFactory().getUserSettingDAO().getAllUserSettingKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Adds null grouping, unique, offset and count here and a null cursor in the next
        // overload, so the nine-argument form does the work.
        return findUserSettings(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is passed on but left out of this log line.
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.findUserSettings(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        return toBeans(getDAOFactory().getUserSettingDAO().findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.findUserSettingKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Returned as the DAO gives it, with the same null behaviour as getAllUserSettingKeys.
        return getDAOFactory().getUserSettingDAO().findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserSettingServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // All four arguments reach the DAO unchanged, and its Long is returned as is.
        return getDAOFactory().getUserSettingDAO().getCount(filter, params, values, aggregate);
    }

    /**
     * Packs the separate values into a data object with a null guid and sends it through the
     * object overload, so the same null check and conversion apply.
     */
    @Override
    public String createUserSetting(String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException
    {
        // A null guid gets a generated one.
        return createUserSetting(new UserSettingDataObject(null, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess));
    }

    @Override
    public String createUserSetting(UserSetting userSetting) throws BaseException
    {
        // Rejected before any DAO lookup, so toDataObject never sees null; the caller gets
        // BadRequestException and the event is logged at INFO.
        if(userSetting == null) {
            log.log(Level.INFO, "Param userSetting is null!");
            throw new BadRequestException("Param userSetting object is null!");
        }
        // A data object argument is handed to the DAO as the same instance; the guid returned is
        // the one the DAO gives back.
        String guid = getDAOFactory().getUserSettingDAO().createUserSetting(toDataObject(userSetting));
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserSetting(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException
    {
        // Goes through the object overload, so that overload's guid check and conversion apply to
        // the newly built object.
        return updateUserSetting(new UserSettingDataObject(guid, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess));
    }

    @Override
    public Boolean updateUserSetting(UserSetting userSetting) throws BaseException
    {
        // Unlike create, update also requires a guid, and both checks happen before the DAO is
        // reached.
        if(userSetting == null || userSetting.getGuid() == null) {
            log.log(Level.INFO, "Param userSetting or its guid is null!");
            throw new BadRequestException("Param userSetting object or its guid is null!");
        }
        Boolean suc = getDAOFactory().getUserSettingDAO().updateUserSetting(toDataObject(userSetting));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Only the guid goes to the DAO here, while the object overload below passes the whole
        // converted data object.
        Boolean suc = getDAOFactory().getUserSettingDAO().deleteUserSetting(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserSetting(UserSetting userSetting) throws BaseException
    {
        if(userSetting == null || userSetting.getGuid() == null) {
            log.log(Level.INFO, "Param userSetting or its guid is null!");
            throw new BadRequestException("Param userSetting object or its guid is null!");
        }
        Boolean suc = getDAOFactory().getUserSettingDAO().deleteUserSetting(toDataObject(userSetting));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        // No argument checks here: filter, params and values go straight to the DAO, whose Long
        // result is returned as the count.
        Long count = getDAOFactory().getUserSettingDAO().deleteUserSettings(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
