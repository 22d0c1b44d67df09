/*
 * Abstract contract for identifying the current Patron from an OAuth request: it exposes the
 * consumer key, an admin flag, the roles and authentication. The getCurrentPatron overloads add an
 * optional scope string and a refresh flag.
 */
package com.vellevik.ws.platform;

import java.util.List;

public abstract class OAuthPlatformService 
{
	public abstract String getConsumerKey();

	public abstract boolean isPatronAdmin();	
	public abstract List<String> getPatronRoles();
	
	public abstract Patron getCurrentPatron();
	public abstract Patron getCurrentPatron(boolean doRefresh);
	public abstract Patron getCurrentPatron(String scope);
	public abstract Patron getCurrentPatron(String scope, boolean doRefresh);
	
	public abstract Patron authenticate(Patron patron);
	
}
