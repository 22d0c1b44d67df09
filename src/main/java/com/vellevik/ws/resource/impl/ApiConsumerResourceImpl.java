/*
 * Exposes ApiConsumer storage over JAX-RS. Each endpoint makes one call on the ApiConsumerService
 * that ServiceManager supplies and wraps the result in a Response. Request stubs become beans
 * through an ApiConsumerDataObject that carries every field, including the created and modified
 * times. Beans go back out as stubs, and list reads add the forward cursor as a web-safe string
 * for the next page. Each endpoint catches any exception and rethrows the result of the inherited
 * getResourceException, so failures only leave as BaseResourceException.
 */
package com.vellevik.ws.resource.impl;

import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.bean.ApiConsumerBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.ApiConsumerDataObject;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.ApiConsumerResource;
import com.vellevik.ws.resource.ServiceManager;
import com.vellevik.ws.stub.ApiConsumerListStub;
import com.vellevik.ws.stub.ApiConsumerStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * ApiConsumer records at /ws/apiConsumers, through ApiConsumerService. Struct query parameters arrive as JSON.
 */
@Path("/apiConsumers/")
public class ApiConsumerResourceImpl extends BaseResourceImpl implements ApiConsumerResource
{
    /**
     * Only the list converter writes to this logger, when it skips a stub.
     */
    private static final Logger log = Logger.getLogger(ApiConsumerResourceImpl.class.getName());

    public ApiConsumerResourceImpl(@Context UriInfo uriInfo)
    {
        super(uriInfo);
    }

    /**
     * Builds one stub per bean in the service's order. A null list would throw here, inside the
     * caller's try block.
     */
    private static List<ApiConsumerStub> convertBeansToStubs(List<ApiConsumer> beans)
    {
        List<ApiConsumerStub> stubs = new ArrayList<ApiConsumerStub>();
        for(ApiConsumer bean : beans) {
            stubs.add(ApiConsumerStub.convertBeanToStub(bean));
        }
        return stubs;
    }

    // The times are kept; a null guid gets a generated one.
    public static ApiConsumerBean convertApiConsumerStubToBean(ApiConsumerStub stub)
    {
        // A null stub maps to a null bean, so a request without a body reaches the create or
        // update service call with null.
        if(stub == null) {
            return null;
        }
        // The data object's constructor takes these values by position, and most of them are
        // Strings, so keep this order in step with that constructor when fields change.
        return new ApiConsumerBean(new ApiConsumerDataObject(stub.getGuid(), stub.getAeryId(), stub.getName(), stub.getDescription(), stub.getAppKey(), stub.getAppSecret(), stub.getStatus(), stub.getCreatedTime(), stub.getModifiedTime()));
    }

    /**
     * Keeps the input order and returns an empty list for a null list stub or a null inner list.
     * Stubs with a null guid are logged and left out, so four stubs with two null guids give two
     * beans.
     */
    public static List<ApiConsumerBean> convertApiConsumerListStubToBeanList(ApiConsumerListStub listStub)
    {
        List<ApiConsumerBean> beans = new ArrayList<ApiConsumerBean>();
        if(listStub != null && listStub.getList() != null) {
            for(ApiConsumerStub stub : listStub.getList()) {
                // A stub without a guid is left out, as fixture data needs its own guids.
                if(stub.getGuid() == null) {
                    log.warning("Skipping a ApiConsumer without a guid.");
                } else {
                    beans.add(convertApiConsumerStubToBean(stub));
                }
            }
        }
        return beans;
    }

    /**
     * The resolved cursor is handed to the service and read back only after the query, so the
     * web-safe string in the response reflects where the service left it.
     */
    @Override
    public Response getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<ApiConsumer> beans = ServiceManager.getApiConsumerService().getAllApiConsumers(ordering, offset, count, cursor);
            return Response.ok(new ApiConsumerListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the caller's cursor to the service as received, without getForwardCursor, and hands
     * only the keys to getKeysResponse.
     */
    @Override
    public Response getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getApiConsumerService().getAllApiConsumerKeys(ordering, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Takes the same arguments as findApiConsumers, but only keys come back, and the caller's
     * cursor is passed through unchanged.
     */
    @Override
    public Response findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getApiConsumerService().findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Looks up full consumers by guid and wraps them in a list stub built without a cursor.
     */
    @Override
    public Response getApiConsumerKeys(List<String> guids) throws BaseResourceException
    {
        try {
            return Response.ok(new ApiConsumerListStub(convertBeansToStubs(ServiceManager.getApiConsumerService().getApiConsumers(guids)))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * The filter, params and values select what the service counts, the aggregate is passed along,
     * and getNumberResponse wraps the number.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getApiConsumerService().getCount(filter, params, values, aggregate));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Converts the bean to a stub before getRecordResponse, matching the stub type that the list
     * endpoints return.
     */
    @Override
    public Response getApiConsumer(String guid) throws BaseResourceException
    {
        try {
            return getRecordResponse(ApiConsumerStub.convertBeanToStub(ServiceManager.getApiConsumerService().getApiConsumer(guid)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Returns a single named field, as the service's two-argument getApiConsumer gives it, through
     * getFieldResponse.
     */
    @Override
    public Response getApiConsumer(String guid, String field) throws BaseResourceException
    {
        try {
            return getFieldResponse(ServiceManager.getApiConsumerService().getApiConsumer(guid, field));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Uses the same cursor flow as getAllApiConsumers, with the filter, grouping and unique
     * arguments passed to the service unchanged.
     */
    @Override
    public Response findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<ApiConsumer> beans = ServiceManager.getApiConsumerService().findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, cursor);
            return Response.ok(new ApiConsumerListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the converted body, which may be null, to the service, and whatever the service
     * returns goes to getCreatedResponse.
     */
    @Override
    public Response createApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        try {
            return getCreatedResponse(ServiceManager.getApiConsumerService().createApiConsumer(convertApiConsumerStubToBean(apiConsumer)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * checkGuid gets the path guid and the body's guid (null when there is no body) before
     * anything is converted or stored, so anything it throws prevents the service update.
     */
    @Override
    public Response updateApiConsumer(String guid, ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        try {
            checkGuid(guid, (apiConsumer == null) ? null : apiConsumer.getGuid());
            ServiceManager.getApiConsumerService().updateApiConsumer(convertApiConsumerStubToBean(apiConsumer));
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Takes the consumer's fields as separate parameters. The guid reaches the service directly
     * without checkGuid, and the created and modified times cannot be set this way.
     */
    @Override
    public Response updateApiConsumer(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseResourceException
    {
        try {
            ServiceManager.getApiConsumerService().updateApiConsumer(guid, aeryId, name, description, appKey, appSecret, status);
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the service's delete result to getDeletedResponse.
     */
    @Override
    public Response deleteApiConsumer(String guid) throws BaseResourceException
    {
        try {
            return getDeletedResponse(ServiceManager.getApiConsumerService().deleteApiConsumer(guid));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Deletes every consumer that the filter, params and values select, and wraps the service's
     * result with getNumberResponse, the same helper that getCount uses.
     */
    @Override
    public Response deleteApiConsumers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getApiConsumerService().deleteApiConsumers(filter, params, values));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

}
