/*
 * Declares only a logger and an empty constructor, and implements no servlet Filter interface.
 */
package com.vellevik.ws.auth;

import java.util.logging.Logger;

public class AuthSignatureFilter
{
    private static final Logger log = Logger.getLogger(AuthSignatureFilter.class.getName());

    
    
    public AuthSignatureFilter()
    {
        ;
    }    
    
}
