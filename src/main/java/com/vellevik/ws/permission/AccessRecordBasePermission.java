/*
 * Builds permission names by prefixing the action with AccessRecord::, so action write becomes
 * AccessRecord::write, and a null action becomes AccessRecord::null.
 */
package com.vellevik.ws.permission;

import java.util.logging.Logger;

public class AccessRecordBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AccessRecordBasePermission.class.getName());

    @Override
    public String getPermissionName(String action)
    {
        return "AccessRecord" + "::" + action;
    }

}
