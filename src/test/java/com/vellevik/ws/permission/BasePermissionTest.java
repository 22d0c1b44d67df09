/*
 * Checks that each base permission builds its permission name as its type name, "::", and the
 * action, for example "AccessRecord::read".
 */
package com.vellevik.ws.permission;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BasePermissionTest
{
    @Test
    public void permissionNameIsTheTypeAndTheAction()
    {
        assertEquals("AccessRecord::read", new AccessRecordBasePermission().getPermissionName("read"));
        assertEquals("AccessComment::read", new AccessCommentBasePermission().getPermissionName("read"));
        assertEquals("UserSetting::write", new UserSettingBasePermission().getPermissionName("write"));
    }

}
