/*
 * Serves UserSetting records over JAX-RS by handing each request to the UserSettingService from
 * ServiceManager and building the Response with helpers inherited from BaseResourceImpl. Service
 * beans go out as UserSettingStub objects. Incoming stubs come back in as UserSettingBean objects
 * wrapping a UserSettingDataObject. The two list endpoints route a StringCursor through the
 * service and return its web-safe string afterwards. Any exception in an endpoint is caught and
 * the result of getResourceException is thrown instead.
 */
package com.vellevik.ws.resource.impl;

import com.vellevik.ws.UserSetting;
import com.vellevik.ws.bean.UserSettingBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.UserSettingDataObject;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.ServiceManager;
import com.vellevik.ws.resource.UserSettingResource;
import com.vellevik.ws.stub.UserSettingListStub;
import com.vellevik.ws.stub.UserSettingStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * UserSetting records at /ws/userSettings, through UserSettingService. Struct query parameters arrive as JSON.
 */
@Path("/userSettings/")
public class UserSettingResourceImpl extends BaseResourceImpl implements UserSettingResource
{
    /**
     * Its only use is the warning for list-stub entries that have no guid.
     */
    private static final Logger log = Logger.getLogger(UserSettingResourceImpl.class.getName());

    public UserSettingResourceImpl(@Context UriInfo uriInfo)
    {
        super(uriInfo);
    }

    /**
     * Converts one bean at a time in the service's order. The list must not be null, though it may
     * be empty.
     */
    private static List<UserSettingStub> convertBeansToStubs(List<UserSetting> beans)
    {
        List<UserSettingStub> stubs = new ArrayList<UserSettingStub>();
        for(UserSetting bean : beans) {
            stubs.add(UserSettingStub.convertBeanToStub(bean));
        }
        return stubs;
    }

    // The times are kept; a null guid gets a generated one.
    public static UserSettingBean convertUserSettingStubToBean(UserSettingStub stub)
    {
        // A missing stub becomes a null bean, leaving the service to deal with it on create and
        // update.
        if(stub == null) {
            return null;
        }
        // Arguments are matched to the UserSettingDataObject constructor by position, so this line
        // must change whenever the constructor's field order does.
        return new UserSettingBean(new UserSettingDataObject(stub.getGuid(), stub.getUser(), stub.getProfileAccess(), stub.getSeoTrackingCode(), stub.isSeoEnabled(), stub.isShareEnabled(), stub.getStartPage(), stub.isDefaultAnonymous(), stub.getDefaultAccess(), stub.getCreatedTime(), stub.getModifiedTime()));
    }

    /**
     * A null list stub or null inner list yields an empty list. Entries without a guid are logged
     * and dropped, so five stubs with two guid-less ones give three beans.
     */
    public static List<UserSettingBean> convertUserSettingListStubToBeanList(UserSettingListStub listStub)
    {
        List<UserSettingBean> beans = new ArrayList<UserSettingBean>();
        if(listStub != null && listStub.getList() != null) {
            for(UserSettingStub stub : listStub.getList()) {
                // A stub without a guid is left out, as fixture data needs its own guids.
                if(stub.getGuid() == null) {
                    log.warning("Skipping a UserSetting without a guid.");
                } else {
                    beans.add(convertUserSettingStubToBean(stub));
                }
            }
        }
        return beans;
    }

    @Override
    public Response getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The cursor from getForwardCursor is both passed to the service and read afterwards,
            // so its web-safe string reflects the state the service left it in.
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<UserSetting> beans = ServiceManager.getUserSettingService().getAllUserSettings(ordering, offset, count, cursor);
            return Response.ok(new UserSettingListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The client's cursor goes through unchanged, and the response carries keys with no
            // cursor string.
            return getKeysResponse(ServiceManager.getUserSettingService().getAllUserSettingKeys(ordering, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getUserSettingService().findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getUserSettingKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Answers with whole records for the listed guids, wrapped without a cursor string,
            // despite the keys in the method name.
            return Response.ok(new UserSettingListStub(convertBeansToStubs(ServiceManager.getUserSettingService().getUserSettings(guids)))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The service's count goes to getNumberResponse unchanged.
            return getNumberResponse(ServiceManager.getUserSettingService().getCount(filter, params, values, aggregate));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getUserSetting(String guid) throws BaseResourceException
    {
        try {
            return getRecordResponse(UserSettingStub.convertBeanToStub(ServiceManager.getUserSettingService().getUserSetting(guid)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getUserSetting(String guid, String field) throws BaseResourceException
    {
        try {
            // Whatever object the service returns for the named field is passed on without
            // conversion.
            return getFieldResponse(ServiceManager.getUserSettingService().getUserSetting(guid, field));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<UserSetting> beans = ServiceManager.getUserSettingService().findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, cursor);
            return Response.ok(new UserSettingListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException
    {
        try {
            // getCreatedResponse is given the guid that createUserSetting returns.
            return getCreatedResponse(ServiceManager.getUserSettingService().createUserSetting(convertUserSettingStubToBean(userSetting)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response updateUserSetting(String guid, UserSettingStub userSetting) throws BaseResourceException
    {
        try {
            // The path guid is compared with the body's guid before the service is called, so a
            // throw here means nothing is updated. A null body is checked against null instead of
            // being dereferenced.
            checkGuid(guid, (userSetting == null) ? null : userSetting.getGuid());
            ServiceManager.getUserSettingService().updateUserSetting(convertUserSettingStubToBean(userSetting));
            // No Content is returned without looking at the service's result.
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response updateUserSetting(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseResourceException
    {
        try {
            // Every field here is a plain value handed to the service unparsed, and no created or
            // modified time is accepted.
            ServiceManager.getUserSettingService().updateUserSetting(guid, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess);
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response deleteUserSetting(String guid) throws BaseResourceException
    {
        try {
            // The service's result for the single guid is passed to getDeletedResponse.
            return getDeletedResponse(ServiceManager.getUserSettingService().deleteUserSetting(guid));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response deleteUserSettings(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Filter-based delete; the service's Long is returned as a number response.
            return getNumberResponse(ServiceManager.getUserSettingService().deleteUserSettings(filter, params, values));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

}
