/*
 * Abstract user-session contract: it reports whether the current patron is authenticated or an
 * admin, returns that patron and their roles, and authenticates by several routes. It also builds
 * login and logout URLs from a destination URL plus optional auth domain, federated identity,
 * email and requested attributes.
 */
package com.vellevik.ws.platform;

import java.util.List;
import java.util.Set;

public abstract class UserPlatformService 
{

	public abstract boolean isPatronAdmin();
	public abstract List<String> getPatronRoles();	

	public abstract boolean isPatronAuthenticated();

	public abstract Patron getCurrentPatron();

	public abstract Patron authenticate();
	
	public abstract Patron authenticateThroughApp();
	public abstract Patron authenticateThroughGoogle();
	public abstract Patron authenticateThroughOpenID();
	public abstract Patron authenticateThroughOpenID(String federatedIdentity, Set<String> attributesRequest);

	public abstract String createLoginURL(String destinationUrl, String authDomain);
	public abstract String createLoginURL(String destinationUrl, String authDomain, String federatedIdentity);
	/**
	 * The fullest login URL form; the two shorter overloads take the leading destinationUrl,
	 * authDomain and federatedIdentity arguments in the same order.
	 */
	public abstract String createLoginURL(String destinationUrl, String authDomain, String federatedIdentity, String email, Set<String> attributesRequest);

	public abstract String createLogoutURL(String destinationUrl);
	public abstract String createLogoutURL(String destinationUrl, String authDomain);
	
}
