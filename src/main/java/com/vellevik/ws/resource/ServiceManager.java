/*
 * Hands out one instance of each of seven services. Each instance is created on first request and
 * reused after that. Every getter is static synchronized, so all of them share the lock on the
 * ServiceManager class. The null check and the creation therefore happen as one step, and
 * concurrent first calls never build two instances.
 */
package com.vellevik.ws.resource;

import com.vellevik.ws.service.AccessCommentService;
import com.vellevik.ws.service.AccessRecordService;
import com.vellevik.ws.service.ApiConsumerService;
import com.vellevik.ws.service.FiveTenService;
import com.vellevik.ws.service.ServiceInfoService;
import com.vellevik.ws.service.UserService;
import com.vellevik.ws.service.UserSettingService;
import com.vellevik.ws.service.impl.AccessCommentServiceImpl;
import com.vellevik.ws.service.impl.AccessRecordServiceImpl;
import com.vellevik.ws.service.impl.ApiConsumerServiceImpl;
import com.vellevik.ws.service.impl.FiveTenServiceImpl;
import com.vellevik.ws.service.impl.ServiceInfoServiceImpl;
import com.vellevik.ws.service.impl.UserServiceImpl;
import com.vellevik.ws.service.impl.UserSettingServiceImpl;

import java.util.logging.Logger;

// Lazily creates and holds the service singletons.
public final class ServiceManager
{
    /**
     * Unused within this class as shown.
     */
    private static final Logger log = Logger.getLogger(ServiceManager.class.getName());

    /**
     * Every service field starts null and is assigned only inside its own getter, the first time
     * that getter runs.
     */
    private static ApiConsumerService apiConsumerService = null;
    private static UserService userService = null;
    private static UserSettingService userSettingService = null;
    private static AccessRecordService accessRecordService = null;
    private static AccessCommentService accessCommentService = null;
    private static ServiceInfoService serviceInfoService = null;
    private static FiveTenService fiveTenService = null;

    
    /**
     * The private constructor prevents instantiation, so the class is used only through its static
     * getters.
     */
    private ServiceManager() {}
    
    /**
     * Because one lock guards all seven getters, a slow first construction in any getter delays
     * callers of the others until it finishes.
     */
    public static synchronized ApiConsumerService getApiConsumerService() 
    {
        // The check runs under the class lock, so only the first caller reaches the constructor.
        // Later callers get the same instance back.
        if(apiConsumerService == null) {
            apiConsumerService = new ApiConsumerServiceImpl();
        }
        return apiConsumerService;
    }

    public static synchronized UserService getUserService() 
    {
        if(userService == null) {
            userService = new UserServiceImpl();
        }
        return userService;
    }
    
    public static synchronized UserSettingService getUserSettingService() 
    {
        if(userSettingService == null) {
            userSettingService = new UserSettingServiceImpl();
        }
        return userSettingService;
    }
    
    public static synchronized AccessRecordService getAccessRecordService() 
    {
        if(accessRecordService == null) {
            accessRecordService = new AccessRecordServiceImpl();
        }
        return accessRecordService;
    }

    public static synchronized AccessCommentService getAccessCommentService() 
    {
        if(accessCommentService == null) {
            accessCommentService = new AccessCommentServiceImpl();
        }
        return accessCommentService;
    }

    public static synchronized ServiceInfoService getServiceInfoService() 
    {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceImpl();
        }
        return serviceInfoService;
    }
    
    /**
     * Follows the same pattern as the getters above. Callers from any thread receive the single
     * FiveTenServiceImpl once it exists.
     */
    public static synchronized FiveTenService getFiveTenService() 
    {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceImpl();
        }
        return fiveTenService;
    }

}
