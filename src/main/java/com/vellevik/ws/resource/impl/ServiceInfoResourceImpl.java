/*
 * Exposes ServiceInfo records over JAX-RS. Each endpoint makes one call on the ServiceInfoService
 * from ServiceManager and wraps the result in a Response. Incoming stubs become beans through a
 * data object that carries the guid, title, content, type, status, scheduled time, and created and
 * modified times. Outgoing beans become stubs, and list reads return a web-safe forward cursor for
 * the next page. Every endpoint turns any exception into a BaseResourceException through the
 * inherited getResourceException.
 */
package com.vellevik.ws.resource.impl;

import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.bean.ServiceInfoBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.ServiceInfoDataObject;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.ServiceInfoResource;
import com.vellevik.ws.resource.ServiceManager;
import com.vellevik.ws.stub.ServiceInfoListStub;
import com.vellevik.ws.stub.ServiceInfoStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * ServiceInfo records at /ws/serviceInfos, through ServiceInfoService. Struct query parameters arrive as JSON.
 */
@Path("/serviceInfos/")
public class ServiceInfoResourceImpl extends BaseResourceImpl implements ServiceInfoResource
{
    /**
     * Only the list converter writes to this logger, when it skips a stub that has no guid.
     */
    private static final Logger log = Logger.getLogger(ServiceInfoResourceImpl.class.getName());

    public ServiceInfoResourceImpl(@Context UriInfo uriInfo)
    {
        super(uriInfo);
    }

    /**
     * Produces one stub per bean in the service's order. A null list would throw here, inside the
     * caller's try block.
     */
    private static List<ServiceInfoStub> convertBeansToStubs(List<ServiceInfo> beans)
    {
        List<ServiceInfoStub> stubs = new ArrayList<ServiceInfoStub>();
        for(ServiceInfo bean : beans) {
            stubs.add(ServiceInfoStub.convertBeanToStub(bean));
        }
        return stubs;
    }

    // The times are kept; a null guid gets a generated one.
    public static ServiceInfoBean convertServiceInfoStubToBean(ServiceInfoStub stub)
    {
        // A null stub gives a null bean, so a create or update sent without a body passes null to
        // the service.
        if(stub == null) {
            return null;
        }
        // The scheduled time is copied as given, next to the created and modified times. These are
        // positional arguments, so they must stay in step with the data object's constructor.
        return new ServiceInfoBean(new ServiceInfoDataObject(stub.getGuid(), stub.getTitle(), stub.getContent(), stub.getType(), stub.getStatus(), stub.getScheduledTime(), stub.getCreatedTime(), stub.getModifiedTime()));
    }

    /**
     * Keeps the input order and returns an empty list for a null list stub or a null inner list.
     * Stubs without a guid are logged and skipped, so five stubs with one null guid give four
     * beans.
     */
    public static List<ServiceInfoBean> convertServiceInfoListStubToBeanList(ServiceInfoListStub listStub)
    {
        List<ServiceInfoBean> beans = new ArrayList<ServiceInfoBean>();
        if(listStub != null && listStub.getList() != null) {
            for(ServiceInfoStub stub : listStub.getList()) {
                // A stub without a guid is left out, as fixture data needs its own guids.
                if(stub.getGuid() == null) {
                    log.warning("Skipping a ServiceInfo without a guid.");
                } else {
                    beans.add(convertServiceInfoStubToBean(stub));
                }
            }
        }
        return beans;
    }

    /**
     * The resolved cursor is passed to the service and read only after the query, so the
     * response's web-safe string reflects where the service left it.
     */
    @Override
    public Response getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<ServiceInfo> beans = ServiceManager.getServiceInfoService().getAllServiceInfos(ordering, offset, count, cursor);
            return Response.ok(new ServiceInfoListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the caller's cursor to the service as received, without getForwardCursor, and hands
     * only the key list to getKeysResponse.
     */
    @Override
    public Response getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getServiceInfoService().getAllServiceInfoKeys(ordering, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Takes the same arguments as findServiceInfos but returns keys only, with the cursor passed
     * through unchanged.
     */
    @Override
    public Response findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getServiceInfoService().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Fetches the full ServiceInfo records for the given guids and builds the list stub with the
     * constructor that takes no cursor.
     */
    @Override
    public Response getServiceInfoKeys(List<String> guids) throws BaseResourceException
    {
        try {
            return Response.ok(new ServiceInfoListStub(convertBeansToStubs(ServiceManager.getServiceInfoService().getServiceInfos(guids)))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * The service counts what the filter, params and values select, applying the aggregate, and
     * getNumberResponse wraps the count.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getServiceInfoService().getCount(filter, params, values, aggregate));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Converts the bean to a stub before getRecordResponse, matching the stub type that the list
     * endpoints return.
     */
    @Override
    public Response getServiceInfo(String guid) throws BaseResourceException
    {
        try {
            return getRecordResponse(ServiceInfoStub.convertBeanToStub(ServiceManager.getServiceInfoService().getServiceInfo(guid)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Returns a single named field, as given by the service's two-argument getServiceInfo, through
     * getFieldResponse.
     */
    @Override
    public Response getServiceInfo(String guid, String field) throws BaseResourceException
    {
        try {
            return getFieldResponse(ServiceManager.getServiceInfoService().getServiceInfo(guid, field));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Uses the same cursor flow as getAllServiceInfos, and passes the filter, grouping and unique
     * arguments to the service unchanged.
     */
    @Override
    public Response findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<ServiceInfo> beans = ServiceManager.getServiceInfoService().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, cursor);
            return Response.ok(new ServiceInfoListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the converted body, which may be null, to the service, and hands the service's result
     * to getCreatedResponse.
     */
    @Override
    public Response createServiceInfo(ServiceInfoStub serviceInfo) throws BaseResourceException
    {
        try {
            return getCreatedResponse(ServiceManager.getServiceInfoService().createServiceInfo(convertServiceInfoStubToBean(serviceInfo)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * checkGuid gets the path guid and the body's guid (null when there is no body) before any
     * conversion or service call, so anything it throws stops the update.
     */
    @Override
    public Response updateServiceInfo(String guid, ServiceInfoStub serviceInfo) throws BaseResourceException
    {
        try {
            checkGuid(guid, (serviceInfo == null) ? null : serviceInfo.getGuid());
            ServiceManager.getServiceInfoService().updateServiceInfo(convertServiceInfoStubToBean(serviceInfo));
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Updates from separate parameters, including the scheduled time. The guid reaches the service
     * without checkGuid, and the created and modified times cannot be set here.
     */
    @Override
    public Response updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseResourceException
    {
        try {
            ServiceManager.getServiceInfoService().updateServiceInfo(guid, title, content, type, status, scheduledTime);
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the service's delete result to getDeletedResponse, which builds the response from it.
     */
    @Override
    public Response deleteServiceInfo(String guid) throws BaseResourceException
    {
        try {
            return getDeletedResponse(ServiceManager.getServiceInfoService().deleteServiceInfo(guid));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Deletes every ServiceInfo that the filter, params and values select, and wraps the service's
     * result with getNumberResponse, the same helper that getCount uses.
     */
    @Override
    public Response deleteServiceInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getServiceInfoService().deleteServiceInfos(filter, params, values));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

}
