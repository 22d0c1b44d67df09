/*
 * Servlet filter that lets a request through only when it carries a non-empty client key and an
 * auth token that AuthRegistry accepts for that key. Every other request is forwarded to the
 * context root and never reaches the chain. The client and user secret parameters are read but do
 * not change the outcome. init must run before doFilter, because the blocking path reads the
 * stored FilterConfig, and destroy clears it again.
 */
package com.vellevik.ws.auth;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class AuthFilter implements Filter
{
    private static final Logger log = Logger.getLogger(AuthFilter.class.getName());

    /**
     * Set in init and read only when a request is blocked; it is null again after destroy.
     */
    private FilterConfig config = null;

    
    public AuthFilter()
    {
        ;
    }

    public void destroy()
    {
        config = null;
    }

    public void init(FilterConfig config) throws ServletException
    {
        this.config = config;
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
            throws IOException, ServletException
    {
        boolean accessAllowed = false;            

        String authToken = req.getParameter(AuthConstants.PARAM_AUTH_TOKEN);
        String clientKey = req.getParameter(AuthConstants.PARAM_CLIENT_KEY);
        String userKey = req.getParameter(AuthConstants.PARAM_USER_KEY);
        boolean isClientRequest = false;        
        boolean isUserRequest = false;
        // Empty strings count as absent, so a blank client key is treated the same as a missing
        // one and never reaches the registry.
        if(clientKey != null && clientKey.length() > 0) {
            isClientRequest = true;
        }
        if(userKey != null && userKey.length() > 0) {
            isUserRequest = true;
        }

        // The null and key checks short-circuit before AuthRegistry is consulted, so isValid only
        // ever sees a non-empty key and a non-null token.
        if(authToken != null && isClientRequest 
                && AuthRegistry.getInstance().isValid(clientKey, authToken)) {
            accessAllowed = true;
        } else {
            String clientSecret = req.getParameter(AuthConstants.PARAM_CLIENT_SECRET);
            String userSecret = req.getParameter(AuthConstants.PARAM_USER_SECRET);
            
            if( (isClientRequest  && clientSecret != null && clientSecret.length() > 0)
                    ||(isUserRequest && userSecret != null && userSecret.length() > 0) ) {
                // Secrets alone do not grant access.
            }
        }

        if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "AuthFilter.doFilter(): accessAllowed = " + accessAllowed);
       
        if(accessAllowed) {            
            // Allow request pass
            chain.doFilter(req, res);
        } else {
            // Blocks request
            config.getServletContext().getRequestDispatcher("/").forward(req, res);
        }
    }

    
}
