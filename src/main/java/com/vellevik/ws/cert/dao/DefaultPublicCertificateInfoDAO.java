/*
 * Loads, lists, counts, stores, updates and deletes PublicCertificateInfoDataObject records
 * through the generic helpers of DefaultDAOBase. Single-record calls turn a guid into a key string
 * with the data object's composeKey, and list calls pass the entity class with the query pieces.
 * The overloads of getAll and find chain into the eight-argument find by filling unset arguments
 * with null, so every list query reaches findObjects through one line. The base class obtains its
 * factory from this class's hook, which returns Pmf.get().
 */
package com.vellevik.ws.cert.dao;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.cert.data.PublicCertificateInfoDataObject;
import com.vellevik.ws.dao.base.DefaultDAOBase;

import java.util.List;
import java.util.logging.Logger;

import javax.jdo.PersistenceManagerFactory;

// The JDO PublicCertificateInfoDAO on the cert factory; each method forwards to the shared code of DefaultDAOBase.
public class DefaultPublicCertificateInfoDAO extends DefaultDAOBase implements PublicCertificateInfoDAO
{
    private static final Logger log = Logger.getLogger(DefaultPublicCertificateInfoDAO.class.getName());

    /**
     * Overrides the factory hook of the base class; each call returns whatever Pmf.get() provides.
     */
    @Override
    protected PersistenceManagerFactory getPersistenceManagerFactory()
    {
        return Pmf.get();
    }

    @Override
    public PublicCertificateInfoDataObject getPublicCertificateInfo(String guid) throws BaseException
    {
        // The composed key is the string that createKey produces for a certificate with this guid,
        // so a guid alone is enough to find the record.
        return getObject(PublicCertificateInfoDataObject.class, PublicCertificateInfoDataObject.composeKey(guid));
    }

    @Override
    public List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos() throws BaseException
    {
        // Passes null ordering, offset and count, requesting every record with no sorting or
        // paging.
        return getAllPublicCertificateInfos(null, null, null);
    }

    @Override
    public List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // Only ordering and paging are given; filter, params, values, grouping and unique go down
        // as null.
        return findPublicCertificateInfos(null, ordering, null, null, null, null, offset, count);
    }

    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Delegates with null offset and count, so no paging applies.
        return findPublicCertificateInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Slots null grouping and unique in before offset and count to match the full overload's
        // parameter order.
        return findPublicCertificateInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The last argument of findObjects is always null from this DAO.
        return findObjects(PublicCertificateInfoDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return getCount(PublicCertificateInfoDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createPublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        // The guid returned is the one already on the object before storing, set by its
        // constructor or by setGuid, so callers get the value the key was built from.
        storeObject(publicCertificateInfo);
        return publicCertificateInfo.getGuid();
    }

    @Override
    public Boolean updatePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        return updateObject(publicCertificateInfo);
    }

    @Override
    public Boolean deletePublicCertificateInfo(String guid) throws BaseException
    {
        // Composes the key exactly as getPublicCertificateInfo does, so get and delete by the same
        // guid address one record.
        return deleteObject(PublicCertificateInfoDataObject.class, PublicCertificateInfoDataObject.composeKey(guid));
    }

    @Override
    public Boolean deletePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        // Takes the key stored on the object rather than rebuilding it. The key stays in step with
        // the guid because setGuid calls rebuildKey.
        return deleteObject(PublicCertificateInfoDataObject.class, publicCertificateInfo.getKey());
    }

    @Override
    public Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException
    {
        // Deletes every match of the filter and returns a Long, unlike the Boolean of the single
        // deletes.
        return deleteObjects(PublicCertificateInfoDataObject.class, filter, params, values);
    }

}
