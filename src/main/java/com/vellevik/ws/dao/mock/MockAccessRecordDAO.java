/*
 * Wraps another AccessRecordDAO and forwards each operation to it without changing arguments or
 * results. The shorter read overloads fill their missing options with null and call this class's
 * own fullest overload, so the wrapped DAO is reached only through that longest form. A subclass
 * overriding a longest overload therefore intercepts the shorter calls too. getCount, create,
 * update and both deletes call the wrapped object directly.
 */
package com.vellevik.ws.dao.mock;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.AccessRecordDAO;
import com.vellevik.ws.data.AccessRecordDataObject;

import java.util.List;
import java.util.logging.Logger;

// Decorator that delegates every call to the wrapped DAO.
public abstract class MockAccessRecordDAO implements AccessRecordDAO
{
    private static final Logger log = Logger.getLogger(MockAccessRecordDAO.class.getName());
    private AccessRecordDAO decoratedDAO;
    public MockAccessRecordDAO(AccessRecordDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Gives subclasses the wrapped DAO so their overrides can call it themselves.
     */
    protected AccessRecordDAO getDecoratedDAO() {
        return decoratedDAO;
    }

    @Override
    public AccessRecordDataObject getAccessRecord(String guid) throws BaseException
    {
        return decoratedDAO.getAccessRecord(guid);
    }

    @Override
    public List<AccessRecordDataObject> getAccessRecords(List<String> guids) throws BaseException
    {
        return decoratedDAO.getAccessRecords(guids);
    }

    @Override
    public List<AccessRecordDataObject> getAllAccessRecords() throws BaseException
    {
        // The no-argument listing becomes (null, null, null) and then (null, null, null, null)
        // before it reaches the wrapped DAO.
        return getAllAccessRecords(null, null, null);
    }

    @Override
    public List<AccessRecordDataObject> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecordDataObject> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The same cursor object travels to the wrapped DAO, so a position it stores there is what
        // the caller reads back.
        return decoratedDAO.getAllAccessRecords(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Key listing without a cursor passes null for it and reuses the four-argument path.
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count are passed as null; later steps add a null grouping, a null unique and
        // finally a null cursor.
        return findAccessRecords(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecordDataObject> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // A null cursor is added, and the longest key overload makes the only call to the wrapped
        // DAO.
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Goes straight through with no overload chain in between.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createAccessRecord(AccessRecordDataObject accessRecordDataObject) throws BaseException
    {
        // The wrapped DAO's returned String is passed back as it is.
        return decoratedDAO.createAccessRecord(accessRecordDataObject);
    }

    @Override
    public Boolean updateAccessRecord(AccessRecordDataObject accessRecordDataObject) throws BaseException
    {
        return decoratedDAO.updateAccessRecord(accessRecordDataObject);
    }

    /**
     * Each delete form forwards to the matching form on the wrapped DAO; neither one calls the
     * other.
     */
    @Override
    public Boolean deleteAccessRecord(AccessRecordDataObject accessRecordDataObject) throws BaseException
    {
        return decoratedDAO.deleteAccessRecord(accessRecordDataObject);
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        return decoratedDAO.deleteAccessRecord(guid);
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // The count from the wrapped DAO's bulk delete is returned unchanged.
        return decoratedDAO.deleteAccessRecords(filter, params, values);
    }

}
