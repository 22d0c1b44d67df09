package com.vellevik.ws.cert.dao;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

/**
 * The holder builds the factory lazily, once, on the first get(), under JVM class-initialisation
 * locking.
 */
public final class Pmf
{
    private Pmf()
    {
    }

    private static class PersistenceManagerFactoryHolder
    {
        /**
         * This must name a configured persistence unit.
         */
        private static final PersistenceManagerFactory INSTANCE =
            JDOHelper.getPersistenceManagerFactory("transactions-optional-cert");
    }

    public static PersistenceManagerFactory get()
    {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }
}
