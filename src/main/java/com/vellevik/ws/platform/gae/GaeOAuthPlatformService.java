package com.vellevik.ws.platform.gae;

import com.google.appengine.api.oauth.OAuthRequestException;
import com.google.appengine.api.oauth.OAuthService;
import com.google.appengine.api.oauth.OAuthServiceFactory;
import com.vellevik.ws.platform.OAuthPlatformService;
import com.vellevik.ws.platform.Patron;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The patron of an OAuth request through App Engine's OAuth service. A request that is not a
 * valid OAuth request gives null, or false for the admin flag. App Engine reads the request on
 * every call, so doRefresh changes nothing.
 */
public class GaeOAuthPlatformService extends OAuthPlatformService
{
    private static final Logger log = Logger.getLogger(GaeOAuthPlatformService.class.getName());

    private GaeOAuthPlatformService() {}

    private static class GaeOAuthPlatformServiceHolder
    {
        private static final GaeOAuthPlatformService INSTANCE = new GaeOAuthPlatformService();
    }

    public static GaeOAuthPlatformService getInstance()
    {
        return GaeOAuthPlatformServiceHolder.INSTANCE;
    }

    private static OAuthService getOAuthService()
    {
        return OAuthServiceFactory.getOAuthService();
    }

    // App Engine no longer answers for two-legged OAuth1 consumer keys; it then gives null.
    @Override
    public String getConsumerKey()
    {
        try {
            return getOAuthService().getOAuthConsumerKey();
        } catch(OAuthRequestException ex) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Not an OAuth request: " + ex.getMessage());
            return null;
        }
    }

    @Override
    public boolean isPatronAdmin()
    {
        try {
            return getOAuthService().isUserAdmin();
        } catch(OAuthRequestException ex) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Not an OAuth request: " + ex.getMessage());
            return false;
        }
    }

    // "user" for an OAuth patron, and "admin" too for an administrator.
    @Override
    public List<String> getPatronRoles()
    {
        List<String> roles = new ArrayList<String>();
        if(getCurrentPatron() != null) {
            roles.add("user");
            if(isPatronAdmin()) {
                roles.add("admin");
            }
        }
        return roles;
    }

    @Override
    public Patron getCurrentPatron()
    {
        try {
            return GaeUserPlatformService.toPatron(getOAuthService().getCurrentUser());
        } catch(OAuthRequestException ex) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Not an OAuth request: " + ex.getMessage());
            return null;
        }
    }

    @Override
    public Patron getCurrentPatron(boolean doRefresh)
    {
        return getCurrentPatron();
    }

    @Override
    public Patron getCurrentPatron(String scope)
    {
        try {
            return GaeUserPlatformService.toPatron(getOAuthService().getCurrentUser(scope));
        } catch(OAuthRequestException ex) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Not an OAuth request for scope " + scope + ": " + ex.getMessage());
            return null;
        }
    }

    @Override
    public Patron getCurrentPatron(String scope, boolean doRefresh)
    {
        return getCurrentPatron(scope);
    }

    // The patron of the current OAuth request; the one given is not trusted on its own.
    @Override
    public Patron authenticate(Patron patron)
    {
        return getCurrentPatron();
    }

}
