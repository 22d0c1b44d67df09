/*
 * Hands out one shared JDO PersistenceManagerFactory, built from a named configuration the first
 * time get() runs, through a holder class that the JVM loads lazily and initializes once.
 */
package com.vellevik.ws.cert.dao;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

public final class Pmf
{
    private Pmf()
    {
    }

    private static class PersistenceManagerFactoryHolder
    {
        // DataNucleus 3.1 misreads Java 17's version string; it caches what it reads here as 1.8.0.
        static {
            String javaVersion = System.setProperty("java.version", "1.8.0");
            org.datanucleus.util.JavaUtils.getJREMajorVersion();
            // Puts back the value that setProperty returned, so code running later still reads the
            // real version.
            System.setProperty("java.version", javaVersion);
        }
        /**
         * Static initializers run in source order, so this factory is built only after the version
         * read above has been cached.
         */
        private static final PersistenceManagerFactory INSTANCE =
            JDOHelper.getPersistenceManagerFactory("transactions-optional-cert");
    }

    public static PersistenceManagerFactory get()
    {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }
}
