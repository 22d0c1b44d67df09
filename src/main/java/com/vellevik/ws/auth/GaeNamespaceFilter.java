/*
 * App Engine servlet filter that makes sure a namespace is set before the rest of the chain runs.
 * If the current request has none, it switches to the Google Apps namespace; otherwise it leaves
 * the existing one alone. init and destroy only log at FINE level.
 */
package com.vellevik.ws.auth;

import com.google.appengine.api.NamespaceManager;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class GaeNamespaceFilter implements Filter
{
    private static final Logger log = Logger.getLogger(GaeNamespaceFilter.class.getName());

    
    
    public GaeNamespaceFilter() 
    {
        ;
    }
    
    
    public void init(FilterConfig config) throws ServletException {
        log.fine("init() called.");
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) 
            throws IOException, ServletException 
    {
        log.fine("doFilter() called.");
        
        // Default to the Google Apps namespace when none is set.
        if(NamespaceManager.get() == null) {
            // This runs before chain.doFilter, so downstream code already sees the chosen
            // namespace.
            NamespaceManager.set(NamespaceManager.getGoogleAppsNamespace());
        }

        chain.doFilter(request, response);
    }

    public void destroy() {
        log.fine("destroy() called.");
    }

}
