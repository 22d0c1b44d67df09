/*
 * Wraps another AccessCommentDAO and passes each operation through to it unchanged, adding no
 * behavior of its own. The shorter read overloads do not call the wrapped DAO: they fill the
 * missing options with null and call this class's own longest overload, and only that overload
 * reaches the wrapped DAO. A subclass that overrides a longest overload therefore also sees every
 * shorter call. getCount, create, update and the deletes go straight to the wrapped object.
 */
package com.vellevik.ws.dao.mock;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.AccessCommentDAO;
import com.vellevik.ws.data.AccessCommentDataObject;

import java.util.List;
import java.util.logging.Logger;

// Decorator that delegates every call to the wrapped DAO.
public abstract class MockAccessCommentDAO implements AccessCommentDAO
{
    private static final Logger log = Logger.getLogger(MockAccessCommentDAO.class.getName());
    private AccessCommentDAO decoratedDAO;
    public MockAccessCommentDAO(AccessCommentDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Lets subclasses reach the wrapped DAO directly from their own overrides.
     */
    protected AccessCommentDAO getDecoratedDAO() {
        return decoratedDAO;
    }

    @Override
    public AccessCommentDataObject getAccessComment(String guid) throws BaseException
    {
        return decoratedDAO.getAccessComment(guid);
    }

    @Override
    public List<AccessCommentDataObject> getAccessComments(List<String> guids) throws BaseException
    {
        return decoratedDAO.getAccessComments(guids);
    }

    @Override
    public List<AccessCommentDataObject> getAllAccessComments() throws BaseException
    {
        // Chain for the no-argument form: it becomes (null, null, null), then (null, null, null,
        // null), and only that last call reaches the wrapped DAO.
        return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessCommentDataObject> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessCommentDataObject> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The wrapped DAO receives the same cursor object, so any position it writes into the
        // cursor is visible to the caller.
        return decoratedDAO.getAllAccessComments(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Passes a null cursor on, so no paging position is exchanged for this form.
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count go on as null; the next overload then adds a null grouping and unique,
        // and the one after that adds a null cursor.
        return findAccessComments(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessCommentDataObject> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Key lookups follow the same routing: a null cursor is added, then the longest overload
        // calls the wrapped DAO.
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded directly, with no overload chain in between.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createAccessComment(AccessCommentDataObject accessCommentDataObject) throws BaseException
    {
        // The returned String comes straight from the wrapped DAO.
        return decoratedDAO.createAccessComment(accessCommentDataObject);
    }

    @Override
    public Boolean updateAccessComment(AccessCommentDataObject accessCommentDataObject) throws BaseException
    {
        return decoratedDAO.updateAccessComment(accessCommentDataObject);
    }

    /**
     * Both delete forms forward as they are; neither one is mapped onto the other here.
     */
    @Override
    public Boolean deleteAccessComment(AccessCommentDataObject accessCommentDataObject) throws BaseException
    {
        return decoratedDAO.deleteAccessComment(accessCommentDataObject);
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        return decoratedDAO.deleteAccessComment(guid);
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        // The bulk-delete result is the wrapped DAO's count, returned unchanged.
        return decoratedDAO.deleteAccessComments(filter, params, values);
    }

}
