/*
 * Gives callers access to User records, which carry many fields, by routing each get, list, find,
 * count, create, update and delete to the User DAO, which DAOFactoryManager provides at call time.
 * Data objects from the DAO become UserBean instances through toBeans, caller-supplied User values
 * become UserDataObject instances through toDataObject, and getUser with a field name returns one
 * raw property. Query overloads with fewer parameters pass nulls down a chain to one full overload
 * per query kind, and only that overload calls the DAO. The flat-argument createUser and
 * updateUser, like toDataObject, must list values in the exact order of the UserDataObject
 * constructor.
 */
package com.vellevik.ws.service.impl;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.User;
import com.vellevik.ws.bean.UserBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.data.UserDataObject;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.service.DAOFactoryManager;
import com.vellevik.ws.service.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer for User records. Each call goes to the DAO, and the data objects it returns are
 * wrapped in UserBean instances before reaching callers.
 */
public class UserServiceImpl implements UserService
{
    /**
     * One logger for the whole class; the isLoggable checks stop the long concatenated messages
     * here from being built when their level is off.
     */
    private static final Logger log = Logger.getLogger(UserServiceImpl.class.getName());

    // Obtain the DAO "factory" instance.
    private static DAOFactory getDAOFactory()
    {
        // The factory is resolved again on every operation, so this class holds no factory of its
        // own.
        return DAOFactoryManager.getDAOFactory();
    }

    // Wraps each data object in a bean, keeping the DAO's order; null gives an empty list.
    private static List<User> toBeans(List<UserDataObject> dataObjs)
    {
        List<User> list = new ArrayList<User>();
        // A null DAO list is logged and replaced by an empty list, so findUsers, getUsers and
        // getAllUsers never return null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserDataObject list.");
        } else {
            for(UserDataObject dataObj : dataObjs) {
                // Positions map one to one: the third data object becomes the third UserBean.
                list.add(new UserBean(dataObj));
            }
        }
        return list;
    }

    // A data object is used as is, a bean is unwrapped, and any other User is copied field by field.
    private static UserDataObject toDataObject(User user)
    {
        // A UserDataObject argument goes to the DAO as the same object, with no copy made.
        if(user instanceof UserDataObject) {
            return (UserDataObject) user;
        } else if(user instanceof UserBean) {
            return ((UserBean) user).toDataObject();
        } else {
            // Passes the guid and 27 getter values in the exact parameter order of the
            // UserDataObject constructor; createdTime and modifiedTime are not among them. The
            // createUser parameters usercode through openId are all Strings, and the three
            // verification times are all Longs, so a swapped pair here would still compile.
            // Reached only with a non-null user, because each public caller checks first.
            return new UserDataObject(user.getGuid(), user.getManagerApp(), user.getAppAcl(), user.getGaeApp(), user.getAeryId(), user.getSessionId(), user.getAncestorGuid(), user.getName(), user.getUsercode(), user.getUsername(), user.getNickname(), user.getAvatar(), user.getEmail(), user.getOpenId(), user.getGaeUser(), user.getEntityType(), user.isSurrogate(), user.isObsolete(), user.getTimeZone(), user.getLocation(), user.getStreetAddress(), user.getGeoPoint(), user.getIpAddress(), user.getReferer(), user.getStatus(), user.getEmailVerifiedTime(), user.getOpenIdVerifiedTime(), user.getAuthenticatedTime());
        }
    }

    @Override
    public User getUser(String guid) throws BaseException
    {
        // The guid is passed on unchecked; the DAO decides what a null or unknown guid yields.
        UserDataObject dataObj = getDAOFactory().getUserDAO().getUser(guid);
        // A missing user raises no exception: the caller gets null after a WARNING log entry.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserDataObject for guid = " + guid);
            return null;
        }
        return new UserBean(dataObj);
    }

    @Override
    public Object getUser(String guid, String field) throws BaseException
    {
        // The whole user is fetched, then one property is picked by name; a missing user and an
        // unknown name both return null.
        UserDataObject dataObj = getDAOFactory().getUserDAO().getUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserDataObject for guid = " + guid);
            return null;
        }

        // Field names must match exactly; an unknown name gives null.
        if(field.equals("guid")) {
            // field must not be null, since equals is called on it. Names are property names with
            // no get or is prefix, so "surrogate" maps to isSurrogate(), and "streetAddress" or
            // "geoPoint" return the getter's value as is.
            return dataObj.getGuid();
        } else if(field.equals("managerApp")) {
            return dataObj.getManagerApp();
        } else if(field.equals("appAcl")) {
            return dataObj.getAppAcl();
        } else if(field.equals("gaeApp")) {
            return dataObj.getGaeApp();
        } else if(field.equals("aeryId")) {
            return dataObj.getAeryId();
        } else if(field.equals("sessionId")) {
            return dataObj.getSessionId();
        } else if(field.equals("ancestorGuid")) {
            return dataObj.getAncestorGuid();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("usercode")) {
            return dataObj.getUsercode();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("nickname")) {
            return dataObj.getNickname();
        } else if(field.equals("avatar")) {
            return dataObj.getAvatar();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("openId")) {
            return dataObj.getOpenId();
        } else if(field.equals("gaeUser")) {
            return dataObj.getGaeUser();
        } else if(field.equals("entityType")) {
            return dataObj.getEntityType();
        } else if(field.equals("surrogate")) {
            return dataObj.isSurrogate();
        } else if(field.equals("obsolete")) {
            return dataObj.isObsolete();
        } else if(field.equals("timeZone")) {
            return dataObj.getTimeZone();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("streetAddress")) {
            return dataObj.getStreetAddress();
        } else if(field.equals("geoPoint")) {
            return dataObj.getGeoPoint();
        } else if(field.equals("ipAddress")) {
            return dataObj.getIpAddress();
        } else if(field.equals("referer")) {
            return dataObj.getReferer();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("emailVerifiedTime")) {
            return dataObj.getEmailVerifiedTime();
        } else if(field.equals("openIdVerifiedTime")) {
            return dataObj.getOpenIdVerifiedTime();
        } else if(field.equals("authenticatedTime")) {
            return dataObj.getAuthenticatedTime();
        } else if(field.equals("createdTime")) {
            // createdTime and modifiedTime can be read here even though neither the create and
            // update parameters nor toDataObject's copy pass them.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<User> getUsers(List<String> guids) throws BaseException
    {
        // toBeans turns a null result into an empty list; which guids are found, and in what
        // order, is the DAO's result.
        return toBeans(getDAOFactory().getUserDAO().getUsers(guids));
    }

    @Override
    public List<User> getAllUsers() throws BaseException
    {
        // Trace: becomes getAllUsers(null, null, null), then getAllUsers(null, null, null, null),
        // and the DAO receives four nulls.
        return getAllUsers(null, null, null);
    }

    @Override
    public List<User> getAllUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUsers(ordering, offset, count, null);
    }

    @Override
    public List<User> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // forwardCursor is handed to the DAO untouched; this class never reads or assigns it.
        return toBeans(getDAOFactory().getUserDAO().getAllUsers(ordering, offset, count, forwardCursor));
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // The key list is returned without wrapping or a null-to-empty step, so a null from the
        // DAO is passed straight through.
        return getDAOFactory().getUserDAO().getAllUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Nulls fill grouping, unique, offset and count; the eight-argument form then adds a null
        // cursor.
        return findUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserServiceImpl.findUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // filter, params and values are not validated here; the DAO's result is wrapped through
        // toBeans.
        return toBeans(getDAOFactory().getUserDAO().findUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserServiceImpl.findUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Yields guids for the same query as findUsers, with no bean wrapping and no null check.
        return getDAOFactory().getUserDAO().findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // values is forwarded but not logged; the DAO's Long comes back unchanged.
        return getDAOFactory().getUserDAO().getCount(filter, params, values, aggregate);
    }

    /**
     * Builds a UserDataObject with a null guid from 27 values; since it is already a data object,
     * toDataObject in the other overload returns it untouched, and the null check there cannot
     * fire.
     */
    @Override
    public String createUser(String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String ancestorGuid, FullNameStruct name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException
    {
        // A null guid gets a generated one.
        return createUser(new UserDataObject(null, managerApp, appAcl, gaeApp, aeryId, sessionId, ancestorGuid, name, usercode, username, nickname, avatar, email, openId, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime));
    }

    @Override
    public String createUser(User user) throws BaseException
    {
        // A null user is refused, but a null guid inside it is accepted on create.
        if(user == null) {
            log.log(Level.INFO, "Param user is null!");
            throw new BadRequestException("Param user object is null!");
        }
        String guid = getDAOFactory().getUserDAO().createUser(toDataObject(user));
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUser(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String ancestorGuid, FullNameStruct name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException
    {
        // Same parameter order as createUser plus a leading guid; a null guid is rejected by the
        // overload below after the object is built and before the DAO is called.
        return updateUser(new UserDataObject(guid, managerApp, appAcl, gaeApp, aeryId, sessionId, ancestorGuid, name, usercode, username, nickname, avatar, email, openId, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime));
    }

    @Override
    public Boolean updateUser(User user) throws BaseException
    {
        // Short-circuit order keeps getGuid() from being called on a null user; both failures
        // throw the same BadRequestException.
        if(user == null || user.getGuid() == null) {
            log.log(Level.INFO, "Param user or its guid is null!");
            throw new BadRequestException("Param user object or its guid is null!");
        }
        Boolean suc = getDAOFactory().getUserDAO().updateUser(toDataObject(user));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        // Only the key is checked and forwarded; no data object is built for this delete.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserDAO().deleteUser(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUser(User user) throws BaseException
    {
        // The precondition matches updateUser; the DAO then receives the whole converted record
        // rather than just its guid.
        if(user == null || user.getGuid() == null) {
            log.log(Level.INFO, "Param user or its guid is null!");
            throw new BadRequestException("Param user object or its guid is null!");
        }
        Boolean suc = getDAOFactory().getUserDAO().deleteUser(toDataObject(user));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUsers(String filter, String params, List<String> values) throws BaseException
    {
        // No argument is checked, so the DAO alone decides which users filter, params and values
        // select; its count is logged at FINER and returned.
        Long count = getDAOFactory().getUserDAO().deleteUsers(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
