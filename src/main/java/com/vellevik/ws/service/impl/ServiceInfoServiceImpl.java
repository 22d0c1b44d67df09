/*
 * Serves ServiceInfo records, each with a title, content, type, status and scheduled time, by
 * forwarding every lookup, listing, search, count and change to the ServiceInfo DAO, which is
 * fetched from DAOFactoryManager on each call. Data objects leave through toBeans or a single
 * ServiceInfoBean, and caller values enter through toDataObject, which accepts any ServiceInfo
 * implementation. The shorter query overloads pass null for the parameters they lack and chain to
 * the longest overload, which is the only one that reaches the DAO. The class holds no instance
 * state, and its methods need no particular order of calls.
 */
package com.vellevik.ws.service.impl;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.bean.ServiceInfoBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.data.ServiceInfoDataObject;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.service.DAOFactoryManager;
import com.vellevik.ws.service.ServiceInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer for ServiceInfo records. Each call goes to the DAO, and the data objects it returns are
 * wrapped in ServiceInfoBean instances before reaching callers.
 */
public class ServiceInfoServiceImpl implements ServiceInfoService
{
    /**
     * One logger serves the whole class; most concatenated messages sit behind isLoggable checks,
     * so they cost nothing when FINE or FINER is disabled.
     */
    private static final Logger log = Logger.getLogger(ServiceInfoServiceImpl.class.getName());

    // Obtain the DAO "factory" instance.
    private static DAOFactory getDAOFactory()
    {
        // Not cached: if DAOFactoryManager starts returning a different factory, the next call
        // here uses it.
        return DAOFactoryManager.getDAOFactory();
    }

    // Wraps each data object in a bean, keeping the DAO's order; null gives an empty list.
    private static List<ServiceInfo> toBeans(List<ServiceInfoDataObject> dataObjs)
    {
        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        // A fresh ArrayList is returned in every case; a null from the DAO is logged at WARNING
        // and yields an empty list instead of null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject list.");
        } else {
            for(ServiceInfoDataObject dataObj : dataObjs) {
                // Two data objects from the DAO give two new ServiceInfoBean instances in matching
                // positions.
                list.add(new ServiceInfoBean(dataObj));
            }
        }
        return list;
    }

    // A data object is used as is, a bean is unwrapped, and any other ServiceInfo is copied field by field.
    private static ServiceInfoDataObject toDataObject(ServiceInfo serviceInfo)
    {
        // A ServiceInfoDataObject argument is returned as the same instance, so the DAO works on
        // the caller's object and not on a copy.
        if(serviceInfo instanceof ServiceInfoDataObject) {
            return (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            return ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            // Six getters are read, in constructor order: guid, title, content, type, status,
            // scheduledTime. title, content, type and status are all Strings, so swapping two of
            // them would still compile; keep this order in step with the ServiceInfoDataObject
            // constructor. This branch is reached only with a non-null argument, since every
            // public caller checks for null first.
            return new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
    }

    @Override
    public ServiceInfo getServiceInfo(String guid) throws BaseException
    {
        // The guid itself is not checked; a null guid is passed to the DAO as is.
        ServiceInfoDataObject dataObj = getDAOFactory().getServiceInfoDAO().getServiceInfo(guid);
        // A missing record is reported by a null return plus a WARNING log entry, never by an
        // exception thrown here.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject for guid = " + guid);
            return null;
        }
        return new ServiceInfoBean(dataObj);
    }

    @Override
    public Object getServiceInfo(String guid, String field) throws BaseException
    {
        // Both getServiceInfo overloads fetch the full record; this one then returns a single
        // property instead of a bean.
        ServiceInfoDataObject dataObj = getDAOFactory().getServiceInfoDAO().getServiceInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject for guid = " + guid);
            return null;
        }

        // Field names must match exactly; an unknown name gives null.
        if(field.equals("guid")) {
            // The lookup runs before the name is examined, so an unknown name still costs a DAO
            // read, and a null field throws NullPointerException at this first equals. Example:
            // "scheduledTime" yields getScheduledTime(), while "scheduled_time" matches nothing
            // and returns null.
            return dataObj.getGuid();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("content")) {
            return dataObj.getContent();
        } else if(field.equals("type")) {
            return dataObj.getType();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("scheduledTime")) {
            return dataObj.getScheduledTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException
    {
        // toBeans turns a null DAO result into an empty list; which requested guids appear, and in
        // what order, is decided by the DAO.
        return toBeans(getDAOFactory().getServiceInfoDAO().getServiceInfos(guids));
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos() throws BaseException
    {
        // Expands to getAllServiceInfos(null, null, null, null) through the three-argument
        // overload, so the defaults for ordering and paging are the DAO's.
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Logs all four arguments at FINER, then wraps the DAO list; forwardCursor is neither read
        // nor assigned in this class.
        if(log.isLoggable(Level.FINER)) log.finer("getAllServiceInfos(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        return toBeans(getDAOFactory().getServiceInfoDAO().getAllServiceInfos(ordering, offset, count, forwardCursor));
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllServiceInfoKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // The DAO's key list comes back directly, skipping toBeans, so a null from the DAO reaches
        // the caller as null instead of an empty list.
        return getDAOFactory().getServiceInfoDAO().getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Passes null for grouping, unique, offset and count, and the eight-argument form then
        // passes a null cursor, so every findServiceInfos overload ends in the nine-argument one.
        return findServiceInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.findServiceInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // filter, params and values reach the DAO without validation; values is not logged, while
        // filter and params are.
        return toBeans(getDAOFactory().getServiceInfoDAO().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.findServiceInfoKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Takes the same inputs as findServiceInfos but yields guids, unwrapped and not
        // null-checked.
        return getDAOFactory().getServiceInfoDAO().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // A pure pass-through: aggregate and the other arguments go to the DAO unchanged, and its
        // Long is returned unchanged.
        return getDAOFactory().getServiceInfoDAO().getCount(filter, params, values, aggregate);
    }

    /**
     * The object built here is a ServiceInfoDataObject, so it always passes the null check of the
     * other overload, and toDataObject returns it without copying.
     */
    @Override
    public String createServiceInfo(String title, String content, String type, String status, Long scheduledTime) throws BaseException
    {
        // A null guid gets a generated one.
        return createServiceInfo(new ServiceInfoDataObject(null, title, content, type, status, scheduledTime));
    }

    @Override
    public String createServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        // Create requires a non-null record but, unlike update and delete, accepts a null guid
        // inside it.
        if(serviceInfo == null) {
            log.log(Level.INFO, "Param serviceInfo is null!");
            throw new BadRequestException("Param serviceInfo object is null!");
        }
        String guid = getDAOFactory().getServiceInfoDAO().createServiceInfo(toDataObject(serviceInfo));
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseException
    {
        // Arguments are passed in data object constructor order; a null guid leads to
        // BadRequestException from the overload below, raised after the object is built and before
        // the DAO is called.
        return updateServiceInfo(new ServiceInfoDataObject(guid, title, content, type, status, scheduledTime));
    }

    @Override
    public Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        // The || short-circuits, so getGuid() runs only on a non-null record; both failures share
        // one message.
        if(serviceInfo == null || serviceInfo.getGuid() == null) {
            log.log(Level.INFO, "Param serviceInfo or its guid is null!");
            throw new BadRequestException("Param serviceInfo object or its guid is null!");
        }
        Boolean suc = getDAOFactory().getServiceInfoDAO().updateServiceInfo(toDataObject(serviceInfo));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        // Only the key is checked and forwarded; no ServiceInfoDataObject is built on this path.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getServiceInfoDAO().deleteServiceInfo(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        // The precondition is the same as for update; the DAO then gets the whole converted
        // record, not only its guid.
        if(serviceInfo == null || serviceInfo.getGuid() == null) {
            log.log(Level.INFO, "Param serviceInfo or its guid is null!");
            throw new BadRequestException("Param serviceInfo object or its guid is null!");
        }
        Boolean suc = getDAOFactory().getServiceInfoDAO().deleteServiceInfo(toDataObject(serviceInfo));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        // None of filter, params or values is checked here, so the scope of the delete is whatever
        // the DAO makes of them; the count it reports is logged at FINER and returned.
        Long count = getDAOFactory().getServiceInfoDAO().deleteServiceInfos(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
