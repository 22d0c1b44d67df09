/*
 * Singleton DAOFactory whose getters return one JDO DAO per entity type. The seven DAOs are built
 * as field initializers when the single factory is constructed, and later calls return those same
 * objects, so all callers share them.
 */
package com.vellevik.ws.dao.base;

import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.dao.AccessCommentDAO;
import com.vellevik.ws.dao.AccessRecordDAO;
import com.vellevik.ws.dao.ApiConsumerDAO;
import com.vellevik.ws.dao.FiveTenDAO;
import com.vellevik.ws.dao.ServiceInfoDAO;
import com.vellevik.ws.dao.UserDAO;
import com.vellevik.ws.dao.UserSettingDAO;

import java.util.logging.Logger;

/**
 * Hands out the JDO DAOs; each is made once, with the factory.
 */
public class DefaultDAOFactory extends DAOFactory
{
    private static final Logger log = Logger.getLogger(DefaultDAOFactory.class.getName());

    /**
     * Field initializers run inside the private constructor, so a DAO constructor that throws
     * makes getInstance fail, and later calls fail too because the holder class stays
     * uninitialized.
     */
    private final ApiConsumerDAO apiConsumerDAO = new DefaultApiConsumerDAO();
    private final UserDAO userDAO = new DefaultUserDAO();
    private final UserSettingDAO userSettingDAO = new DefaultUserSettingDAO();
    private final AccessRecordDAO accessRecordDAO = new DefaultAccessRecordDAO();
    private final AccessCommentDAO accessCommentDAO = new DefaultAccessCommentDAO();
    private final ServiceInfoDAO serviceInfoDAO = new DefaultServiceInfoDAO();
    private final FiveTenDAO fiveTenDAO = new DefaultFiveTenDAO();

    /**
     * The constructor is private, so getInstance is the only way to obtain a factory.
     */
    private DefaultDAOFactory()
    {
    }

    /**
     * Class initialization creates the factory and its DAOs lazily and thread-safely on the first
     * getInstance call.
     */
    private static class DefaultDAOFactoryHolder
    {
        private static final DefaultDAOFactory INSTANCE = new DefaultDAOFactory();
    }

    public static DefaultDAOFactory getInstance()
    {
        return DefaultDAOFactoryHolder.INSTANCE;
    }

    @Override
    public ApiConsumerDAO getApiConsumerDAO()
    {
        return apiConsumerDAO;
    }

    @Override
    public UserDAO getUserDAO()
    {
        return userDAO;
    }

    @Override
    public UserSettingDAO getUserSettingDAO()
    {
        return userSettingDAO;
    }

    @Override
    public AccessRecordDAO getAccessRecordDAO()
    {
        return accessRecordDAO;
    }

    @Override
    public AccessCommentDAO getAccessCommentDAO()
    {
        return accessCommentDAO;
    }

    @Override
    public ServiceInfoDAO getServiceInfoDAO()
    {
        return serviceInfoDAO;
    }

    @Override
    public FiveTenDAO getFiveTenDAO()
    {
        return fiveTenDAO;
    }

}
