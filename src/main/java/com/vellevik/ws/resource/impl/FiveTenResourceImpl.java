/*
 * Exposes FiveTen records over JAX-RS. Each endpoint makes one call on the FiveTenService from
 * ServiceManager and turns the result into a Response. The static converters map stubs to beans
 * through a five-value data object (guid, counter, requester IP address, created and modified
 * times), and map beans back to stubs for output. List reads resolve a forward cursor, pass it to
 * the service, and return its web-safe string for the next page. Each endpoint sends any exception
 * through the inherited getResourceException, so callers see a BaseResourceException.
 */
package com.vellevik.ws.resource.impl;

import com.vellevik.ws.FiveTen;
import com.vellevik.ws.bean.FiveTenBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.FiveTenDataObject;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.FiveTenResource;
import com.vellevik.ws.resource.ServiceManager;
import com.vellevik.ws.stub.FiveTenListStub;
import com.vellevik.ws.stub.FiveTenStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * FiveTen records at /ws/fiveTens, through FiveTenService. Struct query parameters arrive as JSON.
 */
@Path("/fiveTens/")
public class FiveTenResourceImpl extends BaseResourceImpl implements FiveTenResource
{
    /**
     * Only the list converter uses this logger, to note each stub it skips.
     */
    private static final Logger log = Logger.getLogger(FiveTenResourceImpl.class.getName());

    /**
     * JAX-RS injects the request's UriInfo here, and it is passed as-is to BaseResourceImpl.
     */
    public FiveTenResourceImpl(@Context UriInfo uriInfo)
    {
        super(uriInfo);
    }

    /**
     * Maps beans to stubs one by one in the same order. A null list throws inside the calling
     * endpoint's try block.
     */
    private static List<FiveTenStub> convertBeansToStubs(List<FiveTen> beans)
    {
        List<FiveTenStub> stubs = new ArrayList<FiveTenStub>();
        for(FiveTen bean : beans) {
            stubs.add(FiveTenStub.convertBeanToStub(bean));
        }
        return stubs;
    }

    // The times are kept; a null guid gets a generated one.
    public static FiveTenBean convertFiveTenStubToBean(FiveTenStub stub)
    {
        // Returns null for a null stub, so a create or update without a body hands null to the
        // service.
        if(stub == null) {
            return null;
        }
        // The counter and times are copied from the stub as given, in the order the data object's
        // constructor expects.
        return new FiveTenBean(new FiveTenDataObject(stub.getGuid(), stub.getCounter(), stub.getRequesterIpAddress(), stub.getCreatedTime(), stub.getModifiedTime()));
    }

    /**
     * Returns beans in input order and an empty list when the list stub or its inner list is null.
     * A stub with a null guid is logged and skipped, so two stubs with one null guid give one
     * bean.
     */
    public static List<FiveTenBean> convertFiveTenListStubToBeanList(FiveTenListStub listStub)
    {
        List<FiveTenBean> beans = new ArrayList<FiveTenBean>();
        if(listStub != null && listStub.getList() != null) {
            for(FiveTenStub stub : listStub.getList()) {
                // A stub without a guid is left out, as fixture data needs its own guids.
                if(stub.getGuid() == null) {
                    log.warning("Skipping a FiveTen without a guid.");
                } else {
                    beans.add(convertFiveTenStubToBean(stub));
                }
            }
        }
        return beans;
    }

    /**
     * The cursor from getForwardCursor is read only after the service query, so the response's
     * next-page string is whatever position the service left in it.
     */
    @Override
    public Response getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<FiveTen> beans = ServiceManager.getFiveTenService().getAllFiveTens(ordering, offset, count, cursor);
            return Response.ok(new FiveTenListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Gives the caller's cursor to the service as received and passes only the key list to
     * getKeysResponse.
     */
    @Override
    public Response getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getFiveTenService().getAllFiveTenKeys(ordering, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Takes the same arguments as findFiveTens but returns keys only, with the cursor passed
     * through unchanged.
     */
    @Override
    public Response findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getFiveTenService().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Fetches the full FiveTen records for the given guids and builds a list stub with no cursor.
     */
    @Override
    public Response getFiveTenKeys(List<String> guids) throws BaseResourceException
    {
        try {
            return Response.ok(new FiveTenListStub(convertBeansToStubs(ServiceManager.getFiveTenService().getFiveTens(guids)))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the filter, params, values and aggregate to the service, and getNumberResponse wraps
     * the resulting count.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getFiveTenService().getCount(filter, params, values, aggregate));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Converts the fetched bean to a stub first, so getRecordResponse gets the same stub type that
     * the list endpoints return.
     */
    @Override
    public Response getFiveTen(String guid) throws BaseResourceException
    {
        try {
            return getRecordResponse(FiveTenStub.convertBeanToStub(ServiceManager.getFiveTenService().getFiveTen(guid)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Returns one named field, as given by the service's two-argument getFiveTen, through
     * getFieldResponse.
     */
    @Override
    public Response getFiveTen(String guid, String field) throws BaseResourceException
    {
        try {
            return getFieldResponse(ServiceManager.getFiveTenService().getFiveTen(guid, field));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Uses the same cursor flow as getAllFiveTens, and passes the filter, grouping and unique
     * arguments to the service unchanged.
     */
    @Override
    public Response findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<FiveTen> beans = ServiceManager.getFiveTenService().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, cursor);
            return Response.ok(new FiveTenListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Passes the converted body, possibly null, to the service, and hands the service's result to
     * getCreatedResponse.
     */
    @Override
    public Response createFiveTen(FiveTenStub fiveTen) throws BaseResourceException
    {
        try {
            return getCreatedResponse(ServiceManager.getFiveTenService().createFiveTen(convertFiveTenStubToBean(fiveTen)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * checkGuid receives the path guid and the body's guid (null when there is no body) before the
     * service call, so anything it throws prevents the update.
     */
    @Override
    public Response updateFiveTen(String guid, FiveTenStub fiveTen) throws BaseResourceException
    {
        try {
            checkGuid(guid, (fiveTen == null) ? null : fiveTen.getGuid());
            ServiceManager.getFiveTenService().updateFiveTen(convertFiveTenStubToBean(fiveTen));
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Takes only the counter and requester IP address as separate parameters. The guid goes
     * straight to the service without checkGuid.
     */
    @Override
    public Response updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseResourceException
    {
        try {
            ServiceManager.getFiveTenService().updateFiveTen(guid, counter, requesterIpAddress);
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Hands the service's delete result to getDeletedResponse, which builds the response.
     */
    @Override
    public Response deleteFiveTen(String guid) throws BaseResourceException
    {
        try {
            return getDeletedResponse(ServiceManager.getFiveTenService().deleteFiveTen(guid));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    /**
     * Deletes in bulk whatever the filter, params and values select, and wraps the service's
     * result with getNumberResponse, as getCount does.
     */
    @Override
    public Response deleteFiveTens(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getFiveTenService().deleteFiveTens(filter, params, values));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

}
