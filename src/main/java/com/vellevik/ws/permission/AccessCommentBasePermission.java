/*
 * Builds permission names by prefixing the action with AccessComment::, so action read becomes
 * AccessComment::read, and a null action becomes AccessComment::null.
 */
package com.vellevik.ws.permission;

import java.util.logging.Logger;

public class AccessCommentBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AccessCommentBasePermission.class.getName());

    @Override
    public String getPermissionName(String action)
    {
        return "AccessComment" + "::" + action;
    }

}
