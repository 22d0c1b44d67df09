package com.vellevik.ws.dao.base;

import javax.jdo.PersistenceManager;

public abstract class DefaultDAOBase
{
    public final int MAX_FETCH_COUNT = 1000;

    /**
     * Each call obtains a manager from the shared factory and configures it. The caller must close
     * it.
     */
    protected PersistenceManager getPersistenceManager()
    {
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        // Attaching a detached object uses that instance itself rather than a copy.
        pm.setCopyOnAttach(false);
        // Objects are detached at commit so callers can still read them after the manager closes.
        pm.setDetachAllOnCommit(true);
        // Related objects are loaded at most three levels deep.
        pm.getFetchPlan().setMaxFetchDepth(3);

        return pm;
    }

}
