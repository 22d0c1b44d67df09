/*
 * Serves User records over JAX-RS by handing each request to the UserService from ServiceManager
 * and building the Response with helpers inherited from BaseResourceImpl. Outgoing records become
 * UserStub objects built from service beans. Incoming stubs become UserBean objects that wrap a
 * UserDataObject. List endpoints pass one StringCursor to the service and then put its web-safe
 * string into the list stub, so the cursor is read only after the service call. Every endpoint
 * catches any exception and throws whatever getResourceException builds from it.
 */
package com.vellevik.ws.resource.impl;

import com.vellevik.ws.User;
import com.vellevik.ws.bean.UserBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.UserDataObject;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.ServiceManager;
import com.vellevik.ws.resource.UserResource;
import com.vellevik.ws.stub.FullNameStructStub;
import com.vellevik.ws.stub.GaeAppStructStub;
import com.vellevik.ws.stub.GaeUserStructStub;
import com.vellevik.ws.stub.GeoPointStructStub;
import com.vellevik.ws.stub.StreetAddressStructStub;
import com.vellevik.ws.stub.UserListStub;
import com.vellevik.ws.stub.UserStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * User records at /ws/users, through UserService. Struct query parameters arrive as JSON.
 */
@Path("/users/")
public class UserResourceImpl extends BaseResourceImpl implements UserResource
{
    /**
     * Used only to warn about guid-less stubs while a list stub is converted.
     */
    private static final Logger log = Logger.getLogger(UserResourceImpl.class.getName());

    public UserResourceImpl(@Context UriInfo uriInfo)
    {
        super(uriInfo);
    }

    /**
     * Keeps the service's order, one stub per bean. The list must not be null because the loop
     * walks it directly, and an empty list gives an empty list.
     */
    private static List<UserStub> convertBeansToStubs(List<User> beans)
    {
        List<UserStub> stubs = new ArrayList<UserStub>();
        for(User bean : beans) {
            stubs.add(UserStub.convertBeanToStub(bean));
        }
        return stubs;
    }

    // The times are kept; a null guid gets a generated one.
    public static UserBean convertUserStubToBean(UserStub stub)
    {
        // A null stub gives a null bean, so createUser and updateUser pass null on to UserService
        // instead of failing here.
        if(stub == null) {
            return null;
        }
        // The arguments are positional and must follow the UserDataObject constructor's parameter
        // order, so adding or reordering a field means changing both in step.
        return new UserBean(new UserDataObject(stub.getGuid(), stub.getManagerApp(), stub.getAppAcl(), stub.getGaeApp(), stub.getAeryId(), stub.getSessionId(), stub.getAncestorGuid(), stub.getName(), stub.getUsercode(), stub.getUsername(), stub.getNickname(), stub.getAvatar(), stub.getEmail(), stub.getOpenId(), stub.getGaeUser(), stub.getEntityType(), stub.isSurrogate(), stub.isObsolete(), stub.getTimeZone(), stub.getLocation(), stub.getStreetAddress(), stub.getGeoPoint(), stub.getIpAddress(), stub.getReferer(), stub.getStatus(), stub.getEmailVerifiedTime(), stub.getOpenIdVerifiedTime(), stub.getAuthenticatedTime(), stub.getCreatedTime(), stub.getModifiedTime()));
    }

    /**
     * Public so whole list stubs can be loaded as beans. A null list stub, or one whose list is
     * null, gives an empty list. For example, three stubs where one has no guid give two beans.
     */
    public static List<UserBean> convertUserListStubToBeanList(UserListStub listStub)
    {
        List<UserBean> beans = new ArrayList<UserBean>();
        if(listStub != null && listStub.getList() != null) {
            for(UserStub stub : listStub.getList()) {
                // A stub without a guid is left out, as fixture data needs its own guids.
                if(stub.getGuid() == null) {
                    log.warning("Skipping a User without a guid.");
                } else {
                    beans.add(convertUserStubToBean(stub));
                }
            }
        }
        return beans;
    }

    @Override
    public Response getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The cursor comes from the client's value through the base class. This same instance
            // is handed to the service and read again below, so whatever the service leaves in it
            // is what the client gets back.
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<User> beans = ServiceManager.getUserService().getAllUsers(ordering, offset, count, cursor);
            // The web-safe string is taken after the service call, so moving this read earlier
            // would return the cursor's state from before the query.
            return Response.ok(new UserListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // Unlike getAllUsers, the client's cursor goes to the service unchanged and no cursor
            // string comes back, only the keys.
            return getKeysResponse(ServiceManager.getUserService().getAllUserKeys(ordering, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getUserService().findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns full records for the given guids, not keys. The list stub is built without a
            // cursor string.
            return Response.ok(new UserListStub(convertBeansToStubs(ServiceManager.getUserService().getUsers(guids)))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The service's Long is handed to getNumberResponse as is.
            return getNumberResponse(ServiceManager.getUserService().getCount(filter, params, values, aggregate));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getUser(String guid) throws BaseResourceException
    {
        try {
            // The service bean is turned into a stub before getRecordResponse builds the body.
            return getRecordResponse(UserStub.convertBeanToStub(ServiceManager.getUserService().getUser(guid)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getUser(String guid, String field) throws BaseResourceException
    {
        try {
            // The single field value comes back as whatever object the service returns, without
            // conversion to a stub.
            return getFieldResponse(ServiceManager.getUserService().getUser(guid, field));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<User> beans = ServiceManager.getUserService().findUsers(filter, ordering, params, values, grouping, unique, offset, count, cursor);
            return Response.ok(new UserListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response createUser(UserStub user) throws BaseResourceException
    {
        try {
            // The guid returned by the service is what getCreatedResponse receives.
            return getCreatedResponse(ServiceManager.getUserService().createUser(convertUserStubToBean(user)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response updateUser(String guid, UserStub user) throws BaseResourceException
    {
        try {
            // The path guid is checked against the body's guid before anything is written, so if
            // checkGuid throws, no update happens. A null body passes null as the second argument
            // instead of failing on getGuid.
            checkGuid(guid, (user == null) ? null : user.getGuid());
            ServiceManager.getUserService().updateUser(convertUserStubToBean(user));
            // Answers No Content whatever the service returns; the service's result is not used
            // here.
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response updateUser(String guid, String managerApp, Long appAcl, String gaeApp, String aeryId, String sessionId, String ancestorGuid, String name, String usercode, String username, String nickname, String avatar, String email, String openId, String gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, String streetAddress, String geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseResourceException
    {
        try {
            // Each struct parameter is parsed from JSON only when present, and a missing one stays
            // null. A malformed JSON string fails inside the try, so it leaves through
            // getResourceException. This form takes no created or modified time.
            ServiceManager.getUserService().updateUser(guid, managerApp, appAcl, (gaeApp == null) ? null : GaeAppStructStub.fromJsonString(gaeApp), aeryId, sessionId, ancestorGuid, (name == null) ? null : FullNameStructStub.fromJsonString(name), usercode, username, nickname, avatar, email, openId, (gaeUser == null) ? null : GaeUserStructStub.fromJsonString(gaeUser), entityType, surrogate, obsolete, timeZone, location, (streetAddress == null) ? null : StreetAddressStructStub.fromJsonString(streetAddress), (geoPoint == null) ? null : GeoPointStructStub.fromJsonString(geoPoint), ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime);
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response deleteUser(String guid) throws BaseResourceException
    {
        try {
            // The service's result for the single guid is what getDeletedResponse receives.
            return getDeletedResponse(ServiceManager.getUserService().deleteUser(guid));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response deleteUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Bulk delete by filter; the Long the service returns is sent back as a number
            // response.
            return getNumberResponse(ServiceManager.getUserService().deleteUsers(filter, params, values));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

}
