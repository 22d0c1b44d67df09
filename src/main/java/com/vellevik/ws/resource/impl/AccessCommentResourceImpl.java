/*
 * Serves the AccessComment REST resource by handing each operation to the AccessCommentService
 * from ServiceManager. It converts between wire stubs and the service's beans: incoming stubs go
 * through convertAccessCommentStubToBean, and outgoing beans go through
 * AccessCommentStub.convertBeanToStub. Each handler does its work in one try block and throws
 * whatever getResourceException builds from any exception caught. List results carry a web-safe
 * cursor string for the next page. Replies for keys, counts, fields, created and deleted results
 * are built by BaseResourceImpl helpers.
 */
package com.vellevik.ws.resource.impl;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.bean.AccessCommentBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.data.AccessCommentDataObject;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.resource.AccessCommentResource;
import com.vellevik.ws.resource.ServiceManager;
import com.vellevik.ws.stub.AccessCommentListStub;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * AccessComment records at /ws/accessComments, through AccessCommentService. Struct query parameters arrive as JSON.
 */
@Path("/accessComments/")
public class AccessCommentResourceImpl extends BaseResourceImpl implements AccessCommentResource
{
    private static final Logger log = Logger.getLogger(AccessCommentResourceImpl.class.getName());

    /**
     * JAX-RS injects the UriInfo, and it is handed on to the base class.
     */
    public AccessCommentResourceImpl(@Context UriInfo uriInfo)
    {
        super(uriInfo);
    }

    /**
     * Converts in order, one stub per bean. A null list throws NullPointerException, which the
     * calling handler's catch turns into a resource exception.
     */
    private static List<AccessCommentStub> convertBeansToStubs(List<AccessComment> beans)
    {
        List<AccessCommentStub> stubs = new ArrayList<AccessCommentStub>();
        for(AccessComment bean : beans) {
            stubs.add(AccessCommentStub.convertBeanToStub(bean));
        }
        return stubs;
    }

    // The times are kept; a null guid gets a generated one.
    public static AccessCommentBean convertAccessCommentStubToBean(AccessCommentStub stub)
    {
        // A null body gives a null bean, which createAccessComment and updateAccessComment pass on
        // to the service as it is.
        if(stub == null) {
            return null;
        }
        // Fields are passed by position, so their order must match the AccessCommentDataObject
        // constructor. Swapping two fields of the same type, such as the four Integer ratings,
        // would still compile.
        return new AccessCommentBean(new AccessCommentDataObject(stub.getGuid(), stub.getAccessRecord(), stub.getExtraInfo(), stub.getMarker(), stub.getReason(), stub.getPreUserRating(), stub.getPostUserRating(), stub.getPreSiteRating(), stub.getPostSiteRating(), stub.getPreComment(), stub.getPostComment(), stub.getExitTime(), stub.getCreatedTime(), stub.getModifiedTime()));
    }

    public static List<AccessCommentBean> convertAccessCommentListStubToBeanList(AccessCommentListStub listStub)
    {
        List<AccessCommentBean> beans = new ArrayList<AccessCommentBean>();
        // A null list stub or a null inner list gives an empty list rather than an error.
        if(listStub != null && listStub.getList() != null) {
            for(AccessCommentStub stub : listStub.getList()) {
                // A stub without a guid is left out, as fixture data needs its own guids.
                if(stub.getGuid() == null) {
                    log.warning("Skipping a AccessComment without a guid.");
                } else {
                    beans.add(convertAccessCommentStubToBean(stub));
                }
            }
        }
        return beans;
    }

    @Override
    public Response getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The same cursor object goes to the service and is read afterwards for the response's
            // web-safe string. Reading it before the call would miss anything the service sets.
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<AccessComment> beans = ServiceManager.getAccessCommentService().getAllAccessComments(ordering, offset, count, cursor);
            return Response.ok(new AccessCommentListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The forwardCursor goes to the service as received, without getForwardCursor, and no
            // cursor string comes back with the keys.
            return getKeysResponse(ServiceManager.getAccessCommentService().getAllAccessCommentKeys(ordering, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            return getKeysResponse(ServiceManager.getAccessCommentService().findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getAccessCommentKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Fetches the full records for the listed guids and returns them as a list stub with
            // no cursor.
            return Response.ok(new AccessCommentListStub(convertBeansToStubs(ServiceManager.getAccessCommentService().getAccessComments(guids)))).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            return getNumberResponse(ServiceManager.getAccessCommentService().getCount(filter, params, values, aggregate));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getAccessComment(String guid) throws BaseResourceException
    {
        try {
            // The bean is turned into a stub before getRecordResponse builds the reply.
            return getRecordResponse(AccessCommentStub.convertBeanToStub(ServiceManager.getAccessCommentService().getAccessComment(guid)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response getAccessComment(String guid, String field) throws BaseResourceException
    {
        try {
            // Gives the value of the single field named by field, without converting the whole
            // record.
            return getFieldResponse(ServiceManager.getAccessCommentService().getAccessComment(guid, field));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            StringCursor cursor = getForwardCursor(forwardCursor);
            List<AccessComment> beans = ServiceManager.getAccessCommentService().findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, cursor);
            return Response.ok(new AccessCommentListStub(convertBeansToStubs(beans), cursor.getWebSafeString())).build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response createAccessComment(AccessCommentStub accessComment) throws BaseResourceException
    {
        try {
            // The value the service returns for the new record goes to getCreatedResponse, which
            // builds the reply.
            return getCreatedResponse(ServiceManager.getAccessCommentService().createAccessComment(convertAccessCommentStubToBean(accessComment)));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response updateAccessComment(String guid, AccessCommentStub accessComment) throws BaseResourceException
    {
        try {
            // The guid in the path must agree with the one in the body, and this is checked before
            // anything is written. A null body counts as a null guid, so checkGuid decides that
            // case.
            checkGuid(guid, (accessComment == null) ? null : accessComment.getGuid());
            ServiceManager.getAccessCommentService().updateAccessComment(convertAccessCommentStubToBean(accessComment));
            // A successful update answers 204 No Content, with no body.
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseResourceException
    {
        try {
            // Each field comes separately rather than as a stub. The guid comes only from the
            // path, so there is no body guid to check.
            ServiceManager.getAccessCommentService().updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
            return Response.noContent().build();
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response deleteAccessComment(String guid) throws BaseResourceException
    {
        try {
            // The service's result for the delete goes to getDeletedResponse, which chooses the
            // reply.
            return getDeletedResponse(ServiceManager.getAccessCommentService().deleteAccessComment(guid));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

    @Override
    public Response deleteAccessComments(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Deletes the records matching the filter and answers with the number the service
            // returns.
            return getNumberResponse(ServiceManager.getAccessCommentService().deleteAccessComments(filter, params, values));
        } catch(Exception ex) {
            throw getResourceException(ex);
        }
    }

}
