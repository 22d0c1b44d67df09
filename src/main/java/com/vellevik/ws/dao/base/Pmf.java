package com.vellevik.ws.dao.base;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManagerFactory;

public final class Pmf {
    private Pmf() {}
    
    // Holder class: the shared factory is created lazily on first access.
    private static class PersistenceManagerFactoryHolder {
        // DataNucleus 3.1 misreads Java 17's version string; it caches what it reads here as 1.8.0.
        static {
            String javaVersion = System.setProperty("java.version", "1.8.0");
            org.datanucleus.util.JavaUtils.getJREMajorVersion();
            System.setProperty("java.version", javaVersion);
        }
        /**
         * JVM class initialization runs this exactly once, even if the first calls to get() are
         * concurrent.
         */
        private static final PersistenceManagerFactory INSTANCE = 
                JDOHelper.getPersistenceManagerFactory("transactions-optional");   
    }
    
    public static PersistenceManagerFactory get() {
        return PersistenceManagerFactoryHolder.INSTANCE;
    }
    /**
     * Returns the same instance as get().
     */
    public static PersistenceManagerFactory getDefaultPMF() {
            return PersistenceManagerFactoryHolder.INSTANCE;
    }
}
