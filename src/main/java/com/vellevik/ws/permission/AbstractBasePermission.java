package com.vellevik.ws.permission;

import java.io.Serializable;

/**
 * Names the permission for an action on one kind of record.
 */
public abstract class AbstractBasePermission implements Serializable
{
    private static final long serialVersionUID = 1L;

    public abstract String getPermissionName(String action);

}
