/*
 * Builds permission names by prefixing the action with UserSetting::, so action read becomes
 * UserSetting::read, and a null action becomes UserSetting::null.
 */
package com.vellevik.ws.permission;

import java.util.logging.Logger;

public class UserSettingBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserSettingBasePermission.class.getName());

    @Override
    public String getPermissionName(String action)
    {
        return "UserSetting" + "::" + action;
    }

}
