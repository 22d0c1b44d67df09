/*
 * Gives entity DAOs shared JDO helpers for reading, querying, counting, storing and deleting
 * datastore objects. Each helper opens its own PersistenceManager from getPersistenceManager and
 * closes it in a finally block, so no manager outlives a call. Entities handed back are detached
 * copies that stay readable after the manager is closed. findObjects and findKeys share the
 * private query method, which builds the query through newQuery, binds values through toArray, and
 * adds ordering, grouping, uniqueness, a capped range and a datastore cursor. Subclasses can point
 * every helper at another store by overriding getPersistenceManagerFactory.
 */
package com.vellevik.ws.dao.base;

import com.google.appengine.api.datastore.Cursor;
import com.google.appengine.datanucleus.query.JDOCursorHelper;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.KeyedDataObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;

public abstract class DefaultDAOBase
{
    private static final Logger log = Logger.getLogger(DefaultDAOBase.class.getName());

    /**
     * Upper bound on rows per query: in query, a null count or any count above this fetches this
     * many.
     */
    public final int MAX_FETCH_COUNT = 1000;

    // The shared factory; the cert DAOs use their own.
    protected PersistenceManagerFactory getPersistenceManagerFactory()
    {
        return Pmf.get();
    }

    /**
     * Every helper gets a fresh manager here. With copy-on-attach off, makePersistent attaches the
     * passed object itself instead of a copy. A fetch depth of 3 limits how far related objects
     * are loaded.
     */
    protected PersistenceManager getPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManagerFactory().getPersistenceManager();
        pm.setCopyOnAttach(false);
        pm.setDetachAllOnCommit(true);
        pm.getFetchPlan().setMaxFetchDepth(3);

        return pm;
    }

    /**
     * The object stored under the key, detached with all its fields, or null when there is none.
     */
    protected <T> T getObject(Class<T> clazz, String key)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Loading every field before detaching means the returned copy has no unloaded fields
            // once the manager closes.
            pm.getFetchPlan().setGroup(FetchPlan.ALL);
            return pm.detachCopy(pm.getObjectById(clazz, key));
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "No object for key = " + key);
            return null;
        } finally {
            pm.close();
        }
    }

    // The objects found for the keys, in their order; missing ones are left out.
    protected <T> List<T> getObjects(Class<T> clazz, List<String> keys)
    {
        List<T> list = new ArrayList<T>();
        if(keys != null) {
            for(String key : keys) {
                // Uses one manager and one lookup per key, so a list of n keys costs n separate
                // lookups.
                T obj = getObject(clazz, key);
                if(obj != null) {
                    list.add(obj);
                }
            }
        }
        return list;
    }

    protected <T> List<T> findObjects(Class<T> clazz, String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // The cast is unchecked; with keysOnly false the list holds detached objects of clazz.
        return (List<T>) query(clazz, false, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    // The same query, returning the key strings alone.
    protected List<String> findKeys(Class<?> clazz, String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return (List<String>) query(clazz, true, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The filter's declared params take the values in order. The range is offset (default 0) and
     * count, capped at MAX_FETCH_COUNT. A forwardCursor with a value starts the query there, and
     * the cursor after the last result is written back into it.
     */
    private List<?> query(Class<?> clazz, boolean keysOnly, String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.getFetchPlan().setGroup(FetchPlan.ALL);
            Query q = newQuery(pm, clazz, filter, params);
            if(keysOnly) {
                // Projects the key field, so the queried class is expected to have a field named
                // key.
                q.setResult("key");
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            if(unique != null) {
                q.setUnique(unique);
            }
            // Range example: offset 20 and count 50 give setRange(20, 70); a null count gives (20,
            // 1020); a count of 5000 is capped to 1000, also giving (20, 1020).
            long start = (offset == null) ? 0L : offset;
            int max = (count == null || count > MAX_FETCH_COUNT) ? MAX_FETCH_COUNT : count;
            q.setRange(start, start + max);
            // A null or empty web-safe string counts as no cursor, and the query starts at the
            // range offset alone.
            if(forwardCursor != null && forwardCursor.getWebSafeString() != null && forwardCursor.getWebSafeString().length() > 0) {
                Map<String, Object> extensionMap = new HashMap<String, Object>();
                extensionMap.put(JDOCursorHelper.CURSOR_EXTENSION, Cursor.fromWebSafeString(forwardCursor.getWebSafeString()));
                q.setExtensions(extensionMap);
            }
            Object result = q.executeWithArray(toArray(values));
            if(!(result instanceof List)) {
                // A unique query gives the single match itself.
                return (result == null) ? new ArrayList<Object>() : new ArrayList<Object>(Collections.singletonList(keysOnly ? result : pm.detachCopy(result)));
            }
            List<?> list = (List<?>) result;
            // The cursor is written back only when a holder was passed; null is stored when the
            // datastore returns no cursor.
            if(forwardCursor != null) {
                Cursor cursor = JDOCursorHelper.getCursor(list);
                forwardCursor.setWebSafeString((cursor == null) ? null : cursor.toWebSafeString());
            }
            // Copies into a new list so the result stays readable after the manager closes below.
            return keysOnly ? new ArrayList<Object>(list) : new ArrayList<Object>(pm.detachCopyAll(list));
        } finally {
            pm.close();
        }
    }

    protected Long getCount(Class<?> clazz, String filter, String params, List<String> values, String aggregate)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = newQuery(pm, clazz, filter, params);
            // With aggregate null this counts the matching objects; an aggregate of guid gives
            // count(guid).
            q.setResult((aggregate == null) ? "count(this)" : "count(" + aggregate + ")");
            return ((Number) q.executeWithArray(toArray(values))).longValue();
        } finally {
            pm.close();
        }
    }

    // Stores the object whether or not it is stored already.
    protected void storeObject(KeyedDataObject obj)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(obj);
        } finally {
            pm.close();
        }
    }

    // Stamps the modified time, then stores the object; one not stored yet is created.
    protected Boolean updateObject(KeyedDataObject obj)
    {
        // Returns true whenever storeObject completes; any failure surfaces as an exception from
        // the store instead.
        obj.setModifiedTime(System.currentTimeMillis());
        storeObject(obj);
        return true;
    }

    // False when nothing is stored under the key.
    protected Boolean deleteObject(Class<?> clazz, String key)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Looking the object up first is what raises JDOObjectNotFoundException for a missing
            // key.
            pm.deletePersistent(pm.getObjectById(clazz, key));
            return true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "No object to delete for key = " + key);
            return false;
        } finally {
            pm.close();
        }
    }

    // The number of objects deleted.
    protected Long deleteObjects(Class<?> clazz, String filter, String params, List<String> values)
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Deletes all matches in one query call and returns the count that JDO reports.
            return newQuery(pm, clazz, filter, params).deletePersistentAll(toArray(values));
        } finally {
            pm.close();
        }
    }

    private static Query newQuery(PersistenceManager pm, Class<?> clazz, String filter, String params)
    {
        Query q = pm.newQuery(clazz);
        // A null filter or null params leaves the query unrestricted over all objects of clazz.
        if(filter != null) {
            q.setFilter(filter);
        }
        if(params != null) {
            q.declareParameters(params);
        }
        return q;
    }

    private static Object[] toArray(List<String> values)
    {
        // A null values list becomes an empty array, so queries without parameters still execute.
        return (values == null) ? new Object[0] : values.toArray();
    }

}
