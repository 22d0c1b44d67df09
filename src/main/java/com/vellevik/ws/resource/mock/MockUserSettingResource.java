/*
 * Wraps another user-setting resource and forwards each interface call to it with identical
 * arguments and its Response unchanged. The class is abstract, so a subclass overrides only
 * selected calls and reaches the wrapped instance through getDecoratedResource for the others.
 * Paging, searching, counting and writes all behave exactly as the wrapped resource does.
 */
package com.vellevik.ws.resource.mock;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.UserSettingResource;
import com.vellevik.ws.stub.UserSettingStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserSettingResource implements UserSettingResource
{
    private static final Logger log = Logger.getLogger(MockUserSettingResource.class.getName());

    // The "decorated" resource instance.
    private UserSettingResource decoratedResource;

    /**
     * Kept as given with no null check, and every forwarded call dereferences it, so it must be
     * set.
     */
    public MockUserSettingResource(UserSettingResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Lets overriding methods in subclasses still call through to the wrapped resource.
     */
    protected UserSettingResource getDecoratedResource()
    {
        return decoratedResource;
    }


    
    /**
     * Offset, count and the cursor object pass straight through, so a next position written by the
     * wrapped resource is visible in the caller's cursor.
     */
    @Override
    public Response getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException {
        return decoratedResource.getAllUserSettings(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException {
        return decoratedResource.getAllUserSettingKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Filter, ordering, grouping and the unique flag are forwarded unchanged; this class does no
     * checking of its own.
     */
    @Override
    public Response findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, 
                                          Boolean unique, Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserSettings(String filter, String ordering, String params, List<String> values, String grouping,
                                           Boolean unique, Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserSettingKeys(List<String> guids) throws BaseResourceException {
        return decoratedResource.getUserSettingKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserSetting(String guid) throws BaseResourceException {
        return decoratedResource.getUserSetting(guid);
    }

    /**
     * Field overload of the single-record read; the field name is forwarded as given.
     */
    @Override
    public Response getUserSetting(String guid, String field) throws BaseResourceException {
        return decoratedResource.getUserSetting(guid, field);
    }

    @Override
    public Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException {
        return decoratedResource.createUserSetting(userSetting);
    }

    @Override
    public Response updateUserSetting(String guid, UserSettingStub userSetting) throws BaseResourceException {
        return decoratedResource.updateUserSetting(guid, userSetting);
    }

    /**
     * Positional forwarding of every field. Swapping same-typed neighbours, such as the three
     * Boolean flags or the access strings, would compile but write the wrong settings.
     */
    @Override
    public Response updateUserSetting(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseResourceException {
        return decoratedResource.updateUserSetting(guid, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess);
    }

    @Override
    public Response deleteUserSetting(String guid) throws BaseResourceException {
        return decoratedResource.deleteUserSetting(guid);
    }

    /**
     * Bulk delete by filter, decided entirely by the wrapped resource.
     */
    @Override
    public Response deleteUserSettings(String filter, String params, List<String> values) throws BaseResourceException {
        return decoratedResource.deleteUserSettings(filter, params, values);
    }



}
