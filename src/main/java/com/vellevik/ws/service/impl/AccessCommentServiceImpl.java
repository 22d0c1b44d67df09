/*
 * Service layer for access comments that hands every lookup, search, count, create, update and
 * delete to the AccessComment DAO, which it fetches from DAOFactoryManager on each call. Reads
 * wrap each returned AccessCommentDataObject in an AccessCommentBean. Writes accept any
 * AccessComment and turn it into a data object before passing it to the DAO. Shorter overloads
 * chain into the fullest variant, passing null for omitted ordering, paging, grouping, uniqueness
 * and cursor arguments. Apart from the static logger no state is held, so the methods can be
 * called in any order.
 */
package com.vellevik.ws.service.impl;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.bean.AccessCommentBean;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.DAOFactory;
import com.vellevik.ws.data.AccessCommentDataObject;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.service.AccessCommentService;
import com.vellevik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each public method either delegates to a longer overload of itself or makes exactly one DAO
 * call, logging around it.
 */
public class AccessCommentServiceImpl implements AccessCommentService
{
    private static final Logger log = Logger.getLogger(AccessCommentServiceImpl.class.getName());

    // Obtain the DAO "factory" instance.
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }


    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null result from the DAO is treated as "not found": a warning is logged and null is
        // returned instead of throwing.
        AccessCommentDataObject dataObj = getDAOFactory().getAccessCommentDAO().getAccessComment(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AccessCommentDataObject for guid = " + guid);
            return null;
        }
        // The bean wraps the data object, so callers receive the bean type instead of the DAO's
        // data object.
        AccessCommentBean bean = new AccessCommentBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        AccessCommentDataObject dataObj = getDAOFactory().getAccessCommentDAO().getAccessComment(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AccessCommentDataObject for guid = " + guid);
            return null;
        }

        // The field is compared only after a record has been found, so a null field throws
        // NullPointerException from equals only when the guid exists. The match is exact and
        // case-sensitive: "Guid" does not match "guid".
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("accessRecord")) {
            return dataObj.getAccessRecord();
        } else if(field.equals("extraInfo")) {
            return dataObj.getExtraInfo();
        } else if(field.equals("marker")) {
            return dataObj.getMarker();
        } else if(field.equals("reason")) {
            return dataObj.getReason();
        } else if(field.equals("preUserRating")) {
            return dataObj.getPreUserRating();
        } else if(field.equals("postUserRating")) {
            return dataObj.getPostUserRating();
        } else if(field.equals("preSiteRating")) {
            return dataObj.getPreSiteRating();
        } else if(field.equals("postSiteRating")) {
            return dataObj.getPostSiteRating();
        } else if(field.equals("preComment")) {
            return dataObj.getPreComment();
        } else if(field.equals("postComment")) {
            return dataObj.getPostComment();
        } else if(field.equals("exitTime")) {
            return dataObj.getExitTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } 
        // Reached for any name not listed above, for example "createdtime" or "foo".
        return null;
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The result list is created before the DAO call, so a null from the DAO yields an empty
        // list and callers never receive null here.
        List<AccessComment> list = new ArrayList<AccessComment>();
        // Each data object is wrapped one to one in order, so a DAO result of three records
        // becomes a list of three beans in the same order.
        List<AccessCommentDataObject> dataObjs = getDAOFactory().getAccessCommentDAO().getAccessComments(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AccessCommentDataObject list.");
        } else {
            Iterator<AccessCommentDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AccessCommentDataObject dataObj = it.next();
                list.add(new AccessCommentBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        // All-null ordering, offset and count leave the choice of order and page size to the DAO.
        return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
		// A null cursor means no forward cursor is passed to the DAO.
		return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The level check avoids building the concatenated message when FINER logging is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessComments(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AccessComment> list = new ArrayList<AccessComment>();

        // The cursor object goes to the DAO unchanged, so any continuation position the DAO
        // records in it is visible to the caller after the call.
        List<AccessCommentDataObject> dataObjs = getDAOFactory().getAccessCommentDAO().getAllAccessComments(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AccessCommentDataObject list.");
        } else {
        	Iterator<AccessCommentDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	AccessCommentDataObject dataObj = it.next();
                list.add(new AccessCommentBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
		// Same chaining as for full records, adding a null forward cursor.
		return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllAccessCommentKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getAccessCommentDAO().getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
        // Unlike the record lists, a null key list is logged and then returned as null, so callers
        // must check for it.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AccessComment key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Omitted grouping, uniqueness, offset, count and cursor are all passed on as null.
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
		return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AccessCommentServiceImpl.findAccessComments(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AccessComment> list = new ArrayList<AccessComment>();

        // The filter, params and values strings are forwarded as given, so their syntax is
        // whatever the DAO expects.
        List<AccessCommentDataObject> dataObjs = getDAOFactory().getAccessCommentDAO().findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find accessComments for the given criterion.");
        } else {
        	// As with getAllAccessComments, a null DAO result leaves the list empty instead of
        	// returning null.
        	Iterator<AccessCommentDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	AccessCommentDataObject dataObj = it.next();
                list.add(new AccessCommentBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
		return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AccessCommentServiceImpl.findAccessCommentKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params  + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // The key list is returned exactly as the DAO produced it, including null.
        List<String> keys = getDAOFactory().getAccessCommentDAO().findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AccessComment keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AccessCommentServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is passed through unchanged, so a null from the DAO reaches the caller
        // as null.
        Long count = getDAOFactory().getAccessCommentDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // The guid argument is null here because none is supplied. The returned identifier is
        // whatever the DAO's create call returns.
        AccessCommentDataObject dataObj = new AccessCommentDataObject(null, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        return createAccessComment(dataObj);
    }

    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected with BadRequestException, unlike the getters, which answer a
        // missing record with null.
        if(accessComment == null) {
            log.log(Level.INFO, "Param accessComment is null!");
            throw new BadRequestException("Param accessComment object is null!");
        }
        AccessCommentDataObject dataObj = null;
        // Three input shapes are handled. A data object is passed to the DAO as the same instance.
        // A bean is converted through toDataObject. Any other AccessComment is copied through its
        // getters from guid to exitTime into a new data object, which leaves createdTime and
        // modifiedTime out of the copy.
        if(accessComment instanceof AccessCommentDataObject) {
            dataObj = (AccessCommentDataObject) accessComment;
        } else if(accessComment instanceof AccessCommentBean) {
            dataObj = ((AccessCommentBean) accessComment).toDataObject();
        } else {
            dataObj = new AccessCommentDataObject(accessComment.getGuid(), accessComment.getAccessRecord(), accessComment.getExtraInfo(), accessComment.getMarker(), accessComment.getReason(), accessComment.getPreUserRating(), accessComment.getPostUserRating(), accessComment.getPreSiteRating(), accessComment.getPostSiteRating(), accessComment.getPreComment(), accessComment.getPostComment(), accessComment.getExitTime());
        }
        // Create does not require a guid, since the identifier of the stored record comes back
        // from this call.
        String guid = getDAOFactory().getAccessCommentDAO().createAccessComment(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Unlike create, the caller's guid is put into the data object, and it must be non-null or
        // the next overload rejects the call.
        AccessCommentDataObject dataObj = new AccessCommentDataObject(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        return updateAccessComment(dataObj);
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs a guid to name the record, so both a null object and a null guid are
        // rejected before any DAO call.
        if(accessComment == null || accessComment.getGuid() == null) {
            log.log(Level.INFO, "Param accessComment or its guid is null!");
            throw new BadRequestException("Param accessComment object or its guid is null!");
        }
        AccessCommentDataObject dataObj = null;
        // Uses the same conversion as createAccessComment, so a data-object argument reaches the
        // DAO as the same instance.
        if(accessComment instanceof AccessCommentDataObject) {
            dataObj = (AccessCommentDataObject) accessComment;
        } else if(accessComment instanceof AccessCommentBean) {
            dataObj = ((AccessCommentBean) accessComment).toDataObject();
        } else {
            dataObj = new AccessCommentDataObject(accessComment.getGuid(), accessComment.getAccessRecord(), accessComment.getExtraInfo(), accessComment.getMarker(), accessComment.getReason(), accessComment.getPreUserRating(), accessComment.getPostUserRating(), accessComment.getPreSiteRating(), accessComment.getPostSiteRating(), accessComment.getPreComment(), accessComment.getPostComment(), accessComment.getExitTime());
        }
        // The DAO's Boolean is returned as is; this method adds no meaning of its own to true,
        // false or null.
        Boolean suc = getDAOFactory().getAccessCommentDAO().updateAccessComment(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected here instead of being passed to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getAccessCommentDAO().deleteAccessComment(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object requires the same non-null guid check as update.
        if(accessComment == null || accessComment.getGuid() == null) {
            log.log(Level.INFO, "Param accessComment or its guid is null!");
            throw new BadRequestException("Param accessComment object or its guid is null!");
        }
        // The full object is converted and handed to the DAO's object-based delete, not reduced to
        // its guid here.
        AccessCommentDataObject dataObj = null;
        if(accessComment instanceof AccessCommentDataObject) {
            dataObj = (AccessCommentDataObject) accessComment;
        } else if(accessComment instanceof AccessCommentBean) {
            dataObj = ((AccessCommentBean) accessComment).toDataObject();
        } else {
            dataObj = new AccessCommentDataObject(accessComment.getGuid(), accessComment.getAccessRecord(), accessComment.getExtraInfo(), accessComment.getMarker(), accessComment.getReason(), accessComment.getPreUserRating(), accessComment.getPostUserRating(), accessComment.getPreSiteRating(), accessComment.getPostSiteRating(), accessComment.getPreComment(), accessComment.getPostComment(), accessComment.getExitTime());
        }
        Boolean suc = getDAOFactory().getAccessCommentDAO().deleteAccessComment(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter; the arguments are forwarded unchecked and the DAO's count of
        // deleted records is returned unchanged.
        Long count = getDAOFactory().getAccessCommentDAO().deleteAccessComments(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
