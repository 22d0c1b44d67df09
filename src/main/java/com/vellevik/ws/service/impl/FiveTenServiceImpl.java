/*
 * Serves FiveTen records by sending each read, listing, search, count, create, update and delete
 * to the FiveTen DAO, which DAOFactoryManager supplies at call time. Results go from DAO to caller
 * through toBeans or a single FiveTenBean, and arguments go from caller to DAO through
 * toDataObject, so callers may pass any FiveTen implementation. The shorter query overloads pass
 * null for the arguments they lack and chain to the fullest overload, which is the only one that
 * calls the DAO. Nothing is cached between calls, and the only shared state is the static logger.
 * The single-record create, update and delete methods reject a null record, and update and delete
 * also reject a null guid, with BadRequestException before the DAO is reached.
 */
package com.vellevik.ws.service.impl;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.FiveTen;
import com.vellevik.ws.bean.FiveTenBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.data.FiveTenDataObject;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.service.DAOFactoryManager;
import com.vellevik.ws.service.FiveTenService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer for FiveTen records. Each call goes to the DAO, and the data objects it returns are
 * wrapped in FiveTenBean instances before reaching callers.
 */
public class FiveTenServiceImpl implements FiveTenService
{
    /**
     * Static, so all instances share it; the isLoggable guards below skip building the
     * concatenated messages when that level is off.
     */
    private static final Logger log = Logger.getLogger(FiveTenServiceImpl.class.getName());

    // Obtain the DAO "factory" instance.
    private static DAOFactory getDAOFactory()
    {
        // The factory is looked up on every call instead of being kept in a field, so each
        // operation uses whatever DAOFactoryManager returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    // Wraps each data object in a bean, keeping the DAO's order; null gives an empty list.
    private static List<FiveTen> toBeans(List<FiveTenDataObject> dataObjs)
    {
        List<FiveTen> list = new ArrayList<FiveTen>();
        // A null DAO result is logged and becomes an empty list, so list methods that use this
        // helper never return null; an empty DAO list gives an empty list with no warning.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject list.");
        } else {
            for(FiveTenDataObject dataObj : dataObjs) {
                // One new bean is made per element, so a DAO list of three data objects yields
                // three beans.
                list.add(new FiveTenBean(dataObj));
            }
        }
        return list;
    }

    // A data object is used as is, a bean is unwrapped, and any other FiveTen is copied field by field.
    private static FiveTenDataObject toDataObject(FiveTen fiveTen)
    {
        // A FiveTenDataObject argument is handed on as the very same instance, not a copy.
        if(fiveTen instanceof FiveTenDataObject) {
            return (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            return ((FiveTenBean) fiveTen).toDataObject();
        } else {
            // Only the guid, counter and requesterIpAddress getters are read, so any other state
            // of such an object is not carried over. This branch is reached only with a non-null
            // argument, because every public caller checks for null first.
            return new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
    }

    @Override
    public FiveTen getFiveTen(String guid) throws BaseException
    {
        // The guid goes to the DAO unchecked, so what a null guid does is up to the DAO.
        FiveTenDataObject dataObj = getDAOFactory().getFiveTenDAO().getFiveTen(guid);
        // A missing record gives a null return, not an exception, so callers must test the result.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject for guid = " + guid);
            return null;
        }
        return new FiveTenBean(dataObj);
    }

    @Override
    public Object getFiveTen(String guid, String field) throws BaseException
    {
        // The whole record is fetched even when only one field is wanted. A missing record and an
        // unknown field name both come back as null, and a caller cannot tell them apart.
        FiveTenDataObject dataObj = getDAOFactory().getFiveTenDAO().getFiveTen(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject for guid = " + guid);
            return null;
        }

        // Field names must match exactly; an unknown name gives null.
        if(field.equals("guid")) {
            // field must be non-null, because equals is called on it after the lookup. For
            // example, "counter" returns getCounter() as an Object, while "Counter" falls through
            // to the final null.
            return dataObj.getGuid();
        } else if(field.equals("counter")) {
            return dataObj.getCounter();
        } else if(field.equals("requesterIpAddress")) {
            return dataObj.getRequesterIpAddress();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<FiveTen> getFiveTens(List<String> guids) throws BaseException
    {
        // Unlike the key methods, this turns a null list from the DAO into an empty one; which
        // guids are found and in what order is whatever the DAO returns.
        return toBeans(getDAOFactory().getFiveTenDAO().getFiveTens(guids));
    }

    @Override
    public List<FiveTen> getAllFiveTens() throws BaseException
    {
        // Trace: the three-argument form is called with null ordering, offset and count, and it
        // adds a null cursor, so the DAO receives four nulls and decides what they mean.
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This class neither reads nor assigns forwardCursor; it passes it to the DAO as given.
        if(log.isLoggable(Level.FINER)) log.finer("getAllFiveTens(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        return toBeans(getDAOFactory().getFiveTenDAO().getAllFiveTens(ordering, offset, count, forwardCursor));
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFiveTenKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Keys are returned exactly as the DAO gives them, with no wrapping and no null-to-empty
        // step, so a null from the DAO reaches the caller as null.
        return getDAOFactory().getFiveTenDAO().getAllFiveTenKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, and the eight-argument form then
        // adds a null cursor.
        return findFiveTens(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.findFiveTens(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // filter, params and values reach the DAO as given; nothing here validates them or checks
        // that values fits params.
        return toBeans(getDAOFactory().getFiveTenDAO().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.findFiveTenKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Same inputs as findFiveTens but yields guids; the list is neither wrapped nor
        // null-checked.
        return getDAOFactory().getFiveTenDAO().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // values is passed on but left out of the log line; the DAO's Long is returned unchanged.
        return getDAOFactory().getFiveTenDAO().getCount(filter, params, values, aggregate);
    }

    /**
     * This overload never trips the null check of the other one, because it always passes a
     * freshly built data object, which toDataObject hands on as is.
     */
    @Override
    public String createFiveTen(Integer counter, String requesterIpAddress) throws BaseException
    {
        // A null guid gets a generated one.
        return createFiveTen(new FiveTenDataObject(null, counter, requesterIpAddress));
    }

    @Override
    public String createFiveTen(FiveTen fiveTen) throws BaseException
    {
        // Only the record must be non-null; a null guid inside it is allowed on create, unlike
        // update and delete.
        if(fiveTen == null) {
            log.log(Level.INFO, "Param fiveTen is null!");
            throw new BadRequestException("Param fiveTen object is null!");
        }
        String guid = getDAOFactory().getFiveTenDAO().createFiveTen(toDataObject(fiveTen));
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseException
    {
        // A null guid gets through construction and is then rejected with BadRequestException by
        // the overload below, before any DAO call.
        return updateFiveTen(new FiveTenDataObject(guid, counter, requesterIpAddress));
    }

    @Override
    public Boolean updateFiveTen(FiveTen fiveTen) throws BaseException
    {
        // The null test on fiveTen runs first, so getGuid() is never called on null.
        if(fiveTen == null || fiveTen.getGuid() == null) {
            log.log(Level.INFO, "Param fiveTen or its guid is null!");
            throw new BadRequestException("Param fiveTen object or its guid is null!");
        }
        Boolean suc = getDAOFactory().getFiveTenDAO().updateFiveTen(toDataObject(fiveTen));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        // Deleting by key checks and forwards only the guid; no data object is built on this path.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getFiveTenDAO().deleteFiveTen(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException
    {
        // The precondition is the same as for update, but the DAO then gets the whole converted
        // record, not just its guid.
        if(fiveTen == null || fiveTen.getGuid() == null) {
            log.log(Level.INFO, "Param fiveTen or its guid is null!");
            throw new BadRequestException("Param fiveTen object or its guid is null!");
        }
        Boolean suc = getDAOFactory().getFiveTenDAO().deleteFiveTen(toDataObject(fiveTen));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        // No argument is checked here, so the records a null or empty filter selects are up to the
        // DAO; the count it reports is logged at FINER and returned.
        Long count = getDAOFactory().getFiveTenDAO().deleteFiveTens(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
