/*
 * Puts ApiConsumer operations in front of the DAO that DAOFactoryManager supplies. Reads wrap the
 * DAO's data objects in ApiConsumerBean, and key and count queries return DAO results unwrapped.
 * Writes first turn any ApiConsumer into an ApiConsumerDataObject through toDataObject. The
 * shorter overloads fill in null for the arguments they lack and end in the fullest form, so only
 * that form talks to the DAO. Create, update and single delete reject missing input with
 * BadRequestException before the DAO is reached.
 */
package com.vellevik.ws.service.impl;

import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.bean.ApiConsumerBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.data.ApiConsumerDataObject;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.service.ApiConsumerService;
import com.vellevik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer for ApiConsumer records. Each call goes to the DAO, and the data objects it returns are
 * wrapped in ApiConsumerBean instances before reaching callers.
 */
public class ApiConsumerServiceImpl implements ApiConsumerService
{
    /**
     * Log calls that build strings are wrapped in isLoggable checks, so the text is only
     * concatenated when that level is enabled.
     */
    private static final Logger log = Logger.getLogger(ApiConsumerServiceImpl.class.getName());

    // Obtain the DAO "factory" instance.
    private static DAOFactory getDAOFactory()
    {
        // Looked up on every call instead of being kept in a field, so each operation uses
        // whatever factory DAOFactoryManager returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    // Wraps each data object in a bean, keeping the DAO's order; null gives an empty list.
    private static List<ApiConsumer> toBeans(List<ApiConsumerDataObject> dataObjs)
    {
        // A null from the DAO is logged but still becomes an empty list, so callers cannot tell a
        // failed fetch from a query with no matches.
        List<ApiConsumer> list = new ArrayList<ApiConsumer>();
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ApiConsumerDataObject list.");
        } else {
            for(ApiConsumerDataObject dataObj : dataObjs) {
                list.add(new ApiConsumerBean(dataObj));
            }
        }
        return list;
    }

    // A data object is used as is, a bean is unwrapped, and any other ApiConsumer is copied field by field.
    private static ApiConsumerDataObject toDataObject(ApiConsumer apiConsumer)
    {
        // The argument must not be null: null fails both instanceof tests and would reach the
        // field copy below. Every caller here checks for null first.
        if(apiConsumer instanceof ApiConsumerDataObject) {
            return (ApiConsumerDataObject) apiConsumer;
        } else if(apiConsumer instanceof ApiConsumerBean) {
            return ((ApiConsumerBean) apiConsumer).toDataObject();
        } else {
            // The copy passes seven values and no created or modified time to the data object.
            return new ApiConsumerDataObject(apiConsumer.getGuid(), apiConsumer.getAeryId(), apiConsumer.getName(), apiConsumer.getDescription(), apiConsumer.getAppKey(), apiConsumer.getAppSecret(), apiConsumer.getStatus());
        }
    }

    @Override
    public ApiConsumer getApiConsumer(String guid) throws BaseException
    {
        // A missing record is logged and returned as null instead of raising an exception.
        ApiConsumerDataObject dataObj = getDAOFactory().getApiConsumerDAO().getApiConsumer(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ApiConsumerDataObject for guid = " + guid);
            return null;
        }
        return new ApiConsumerBean(dataObj);
    }

    @Override
    public Object getApiConsumer(String guid, String field) throws BaseException
    {
        // The whole record is fetched even though only one field is returned.
        ApiConsumerDataObject dataObj = getDAOFactory().getApiConsumerDAO().getApiConsumer(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ApiConsumerDataObject for guid = " + guid);
            return null;
        }

        // Field names must match exactly; an unknown name gives null.
        if(field.equals("guid")) {
            // field must not be null because each test calls equals on it. A null result can mean
            // either an unknown name or a stored null value.
            return dataObj.getGuid();
        } else if(field.equals("aeryId")) {
            return dataObj.getAeryId();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("appKey")) {
            return dataObj.getAppKey();
        } else if(field.equals("appSecret")) {
            return dataObj.getAppSecret();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            // The created and modified times can be read here, though neither the create nor the
            // update overloads take them as arguments.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException
    {
        // Beans come back in the order the DAO returns them, and a null DAO result becomes an
        // empty list.
        return toBeans(getDAOFactory().getApiConsumerDAO().getApiConsumers(guids));
    }

    @Override
    public List<ApiConsumer> getAllApiConsumers() throws BaseException
    {
        // Passes null for ordering, offset and count, and the next overload adds a null cursor.
        // What those nulls mean is left to the DAO.
        return getAllApiConsumers(null, null, null);
    }

    @Override
    public List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumers(ordering, offset, count, null);
    }

    @Override
    public List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllApiConsumers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // The cursor object is handed to the DAO as is, and the resulting data objects are wrapped
        // by toBeans.
        return toBeans(getDAOFactory().getApiConsumerDAO().getAllApiConsumers(ordering, offset, count, forwardCursor));
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Fills in a null cursor and defers to the full keys overload.
        return getAllApiConsumerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllApiConsumerKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Unlike the record queries, the key list is not passed through toBeans, so a null from
        // the DAO reaches the caller as null.
        return getDAOFactory().getApiConsumerDAO().getAllApiConsumerKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Nulls for grouping, uniqueness, offset and count, then a null cursor in the next
        // overload, lead to the nine-argument form.
        return findApiConsumers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds only a null cursor before the full query.
        return findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The FINE log records filter, params and paging but not the values list.
        if(log.isLoggable(Level.FINE)) log.fine("ApiConsumerServiceImpl.findApiConsumers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        return toBeans(getDAOFactory().getApiConsumerDAO().findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ApiConsumerServiceImpl.findApiConsumerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Keys are returned straight from the DAO with no wrapping or null replacement.
        return getDAOFactory().getApiConsumerDAO().findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ApiConsumerServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        // Filter, params, values and aggregate reach the DAO unchanged, and its Long is returned
        // as is.
        return getDAOFactory().getApiConsumerDAO().getCount(filter, params, values, aggregate);
    }

    /**
     * Builds a data object from the fields and goes through the object overload, so the same null
     * check and DAO call apply.
     */
    @Override
    public String createApiConsumer(String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseException
    {
        // A null guid gets a generated one.
        return createApiConsumer(new ApiConsumerDataObject(null, aeryId, name, description, appKey, appSecret, status));
    }

    @Override
    public String createApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        // Only the object itself must be present. A null guid is allowed here, unlike in update
        // and delete.
        if(apiConsumer == null) {
            log.log(Level.INFO, "Param apiConsumer is null!");
            throw new BadRequestException("Param apiConsumer object is null!");
        }
        // The guid returned is the one the DAO reports after storing the converted object.
        String guid = getDAOFactory().getApiConsumerDAO().createApiConsumer(toDataObject(apiConsumer));
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Builds a data object and delegates, so the object overload's guid check applies to this form
     * too.
     */
    @Override
    public Boolean updateApiConsumer(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseException
    {
        return updateApiConsumer(new ApiConsumerDataObject(guid, aeryId, name, description, appKey, appSecret, status));
    }

    @Override
    public Boolean updateApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        // Both checks run before the DAO is reached, because a record cannot be found without its
        // guid.
        if(apiConsumer == null || apiConsumer.getGuid() == null) {
            log.log(Level.INFO, "Param apiConsumer or its guid is null!");
            throw new BadRequestException("Param apiConsumer object or its guid is null!");
        }
        // The DAO's Boolean result is returned unchanged.
        Boolean suc = getDAOFactory().getApiConsumerDAO().updateApiConsumer(toDataObject(apiConsumer));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteApiConsumer(String guid) throws BaseException
    {
        // A null guid is rejected before the DAO is asked to delete anything.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getApiConsumerDAO().deleteApiConsumer(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        // Same guard as update: an object or guid that is missing stops here with
        // BadRequestException.
        if(apiConsumer == null || apiConsumer.getGuid() == null) {
            log.log(Level.INFO, "Param apiConsumer or its guid is null!");
            throw new BadRequestException("Param apiConsumer object or its guid is null!");
        }
        // The converted data object, not just its guid, is handed to the DAO's delete.
        Boolean suc = getDAOFactory().getApiConsumerDAO().deleteApiConsumer(toDataObject(apiConsumer));
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException
    {
        // No argument checks are made; filter, params and values go to the DAO unchanged, and its
        // Long count is returned.
        Long count = getDAOFactory().getApiConsumerDAO().deleteApiConsumers(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
