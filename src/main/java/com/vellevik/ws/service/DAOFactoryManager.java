package com.vellevik.ws.service;

import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.dao.base.DefaultDAOFactory;

import java.util.logging.Logger;

/**
 * DAO Factory Manager class.
 */
public final class DAOFactoryManager
{
    private static final Logger log = Logger.getLogger(DAOFactoryManager.class.getName());

    /**
     * Private constructor: all access goes through the static getter.
     */
    private DAOFactoryManager() {}

    // Returns a default DAO Factory for the datastore.
    public static DAOFactory getDAOFactory()
    {
        // Always hands back the DefaultDAOFactory instance.
        return DefaultDAOFactory.getInstance();
    }


}
