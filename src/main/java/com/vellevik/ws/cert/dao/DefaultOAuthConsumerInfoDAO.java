/*
 * Loads, lists, counts, stores, updates and deletes OAuthConsumerInfoDataObject records through
 * helpers inherited from DefaultDAOBase. Each call passes the entity class, and lookups of a
 * single record also pass the key string that composeKey builds from a guid. Both getAll overloads
 * and the shorter find overloads chain down to the eight-argument find, filling the missing
 * arguments with null, so every list query ends in one findObjects call. The factory comes from
 * Pmf.get(), supplied through the getPersistenceManagerFactory hook.
 */
package com.vellevik.ws.cert.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.cert.data.OAuthConsumerInfoDataObject;
import com.vellevik.ws.dao.base.DefaultDAOBase;

import java.util.List;
import java.util.logging.Logger;

import javax.jdo.PersistenceManagerFactory;

// The JDO OAuthConsumerInfoDAO on the cert factory; each method forwards to the shared code of DefaultDAOBase.
public class DefaultOAuthConsumerInfoDAO extends DefaultDAOBase implements OAuthConsumerInfoDAO
{
    private static final Logger log = Logger.getLogger(DefaultOAuthConsumerInfoDAO.class.getName());

    /**
     * Overrides the base-class hook for the factory; this DAO answers it with Pmf.get() on every
     * call.
     */
    @Override
    protected PersistenceManagerFactory getPersistenceManagerFactory()
    {
        return Pmf.get();
    }

    @Override
    public OAuthConsumerInfoDataObject getOAuthConsumerInfo(String guid) throws BaseException
    {
        // Turns the guid into the same key string that createKey gives a record holding that guid,
        // so a lookup by guid finds the record stored under it.
        return getObject(OAuthConsumerInfoDataObject.class, OAuthConsumerInfoDataObject.composeKey(guid));
    }

    @Override
    public List<OAuthConsumerInfoDataObject> getAllOAuthConsumerInfos() throws BaseException
    {
        // Three nulls: no ordering, no offset and no count. The find chain passes them through
        // unchanged.
        return getAllOAuthConsumerInfos(null, null, null);
    }

    @Override
    public List<OAuthConsumerInfoDataObject> getAllOAuthConsumerInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // Filter, params, values, grouping and unique are all null, so only ordering and paging
        // reach findObjects.
        return findOAuthConsumerInfos(null, ordering, null, null, null, null, offset, count);
    }

    @Override
    public List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Adds null offset and count, leaving paging unset.
        return findOAuthConsumerInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Inserts null grouping and unique between values and paging, keeping the parameter order
        // of the eight-argument form.
        return findOAuthConsumerInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The trailing null fills the last parameter of findObjects, which none of these overloads
        // sets.
        return findObjects(OAuthConsumerInfoDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return getCount(OAuthConsumerInfoDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException
    {
        storeObject(oAuthConsumerInfo);
        // The guid is read after storing. It was fixed when the data object was built or last
        // passed through setGuid, so it matches the key the record carries.
        return oAuthConsumerInfo.getGuid();
    }

    @Override
    public Boolean updateOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException
    {
        return updateObject(oAuthConsumerInfo);
    }

    @Override
    public Boolean deleteOAuthConsumerInfo(String guid) throws BaseException
    {
        // Builds the key exactly as getOAuthConsumerInfo does, so both address the same record for
        // a given guid.
        return deleteObject(OAuthConsumerInfoDataObject.class, OAuthConsumerInfoDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException
    {
        // Uses the object's current key instead of recomposing it. The two agree because setGuid
        // rebuilds the key whenever the guid changes.
        return deleteObject(OAuthConsumerInfoDataObject.class, oAuthConsumerInfo.getKey());
    }

    @Override
    public Long deleteOAuthConsumerInfos(String filter, String params, List<String> values) throws BaseException
    {
        // Returns a Long from deleteObjects, while the single-record deletes above return Boolean.
        return deleteObjects(OAuthConsumerInfoDataObject.class, filter, params, values);
    }

}
