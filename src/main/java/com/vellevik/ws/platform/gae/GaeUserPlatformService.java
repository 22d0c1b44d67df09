/*
 * Adapts App Engine's UserService to UserPlatformService. App Engine User objects become Patron
 * objects through toPatron, which GaeOAuthPlatformService also uses. Each method looks up the
 * service from its factory and asks about the user of the current request, so the answers depend
 * on the request being served, not on state kept here. Login and logout URLs are passed straight
 * through from App Engine.
 */
package com.vellevik.ws.platform.gae;

import com.google.appengine.api.users.User;
import com.google.appengine.api.users.UserService;
import com.google.appengine.api.users.UserServiceFactory;
import com.vellevik.ws.platform.Patron;
import com.vellevik.ws.platform.UserPlatformService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * The signed-in user through App Engine's user service. The authenticate methods do not sign
 * anybody in: they give the current patron, or null when nobody is signed in.
 */
public class GaeUserPlatformService extends UserPlatformService
{
    private static final Logger log = Logger.getLogger(GaeUserPlatformService.class.getName());

    private GaeUserPlatformService() {}

    /**
     * This holder works as in the other App Engine services: the instance is built on the first
     * getInstance call.
     */
    private static class GaeUserPlatformServiceHolder
    {
        private static final GaeUserPlatformService INSTANCE = new GaeUserPlatformService();
    }

    public static GaeUserPlatformService getInstance()
    {
        return GaeUserPlatformServiceHolder.INSTANCE;
    }

    private static UserService getUserService()
    {
        return UserServiceFactory.getUserService();
    }

    // The patron of an App Engine user, or null for none.
    static Patron toPatron(User user)
    {
        // Checked here so callers can pass getCurrentUser's result straight in when nobody is
        // signed in.
        if(user == null) {
            return null;
        }
        // Copies the five User fields in the order the Patron constructor takes them.
        return new Patron(user.getUserId(), user.getEmail(), user.getNickname(), user.getAuthDomain(), user.getFederatedIdentity());
    }

    @Override
    public boolean isPatronAdmin()
    {
        // The login check comes first because App Engine's isUserAdmin needs a signed-in user.
        // Without it, an anonymous request would raise an error instead of giving false.
        return getUserService().isUserLoggedIn() && getUserService().isUserAdmin();
    }

    // "user" for a signed-in patron, and "admin" too for an administrator.
    @Override
    public List<String> getPatronRoles()
    {
        // An anonymous request gets an empty, modifiable list. A signed-in administrator gets
        // [user, admin], in that order.
        List<String> roles = new ArrayList<String>();
        if(isPatronAuthenticated()) {
            roles.add("user");
            if(isPatronAdmin()) {
                roles.add("admin");
            }
        }
        return roles;
    }

    @Override
    public boolean isPatronAuthenticated()
    {
        return getUserService().isUserLoggedIn();
    }

    @Override
    public Patron getCurrentPatron()
    {
        return toPatron(getUserService().getCurrentUser());
    }

    @Override
    public Patron authenticate()
    {
        return getCurrentPatron();
    }

    @Override
    public Patron authenticateThroughApp()
    {
        return getCurrentPatron();
    }

    @Override
    public Patron authenticateThroughGoogle()
    {
        return getCurrentPatron();
    }

    @Override
    public Patron authenticateThroughOpenID()
    {
        return getCurrentPatron();
    }

    @Override
    public Patron authenticateThroughOpenID(String federatedIdentity, Set<String> attributesRequest)
    {
        // The federated identity and requested attributes are ignored; the patron already signed
        // in is returned.
        return getCurrentPatron();
    }

    @Override
    public String createLoginURL(String destinationUrl, String authDomain)
    {
        return getUserService().createLoginURL(destinationUrl, authDomain);
    }

    @Override
    public String createLoginURL(String destinationUrl, String authDomain, String federatedIdentity)
    {
        // An empty set is passed for the requested attributes, so this form asks the federated
        // provider for no extra attributes.
        return getUserService().createLoginURL(destinationUrl, authDomain, federatedIdentity, new HashSet<String>());
    }

    // App Engine takes no email for the login page, so it is not passed on.
    @Override
    public String createLoginURL(String destinationUrl, String authDomain, String federatedIdentity, String email, Set<String> attributesRequest)
    {
        return getUserService().createLoginURL(destinationUrl, authDomain, federatedIdentity, attributesRequest);
    }

    @Override
    public String createLogoutURL(String destinationUrl)
    {
        return getUserService().createLogoutURL(destinationUrl);
    }

    @Override
    public String createLogoutURL(String destinationUrl, String authDomain)
    {
        return getUserService().createLogoutURL(destinationUrl, authDomain);
    }

}
