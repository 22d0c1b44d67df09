/*
 * Declares seven abstract accessors, each returning a DAO interface, so callers reach data access
 * only through a concrete subclass.
 */
package com.vellevik.ws.dao;

public abstract class DAOFactory
{
    public abstract ApiConsumerDAO getApiConsumerDAO();
    public abstract UserDAO getUserDAO();
    public abstract UserSettingDAO getUserSettingDAO();
    public abstract AccessRecordDAO getAccessRecordDAO();
    public abstract AccessCommentDAO getAccessCommentDAO();
    public abstract ServiceInfoDAO getServiceInfoDAO();
    public abstract FiveTenDAO getFiveTenDAO();
}
