/*
 * Forwards every comment operation to another AccessCommentService handed to the constructor,
 * adding only java.util.logging traces around the calls. Shorter overloads fill the missing
 * arguments with null and call the next longer overload on this object, so the work lands in the
 * longest form, which is the one that reaches the delegate. No state is shared beyond the single
 * delegate reference, and results and BaseException pass through unchanged. Subclasses must be
 * made concrete and reach the wrapped instance through getDecoratedService().
 */
package com.vellevik.ws.service.mock;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.service.AccessCommentService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wraps the actual service instance.
public abstract class AccessCommentMockService implements AccessCommentService
{
    /**
     * One logger for the class; most traces use FINER, so they only appear when that level is
     * enabled for this logger name.
     */
    private static final Logger log = Logger.getLogger(AccessCommentMockService.class.getName());

    /**
     * Every forwarded call dereferences this, so it must be non-null before any service method
     * runs; the constructor stores it without checking.
     */
    private AccessCommentService decoratedService;
    public AccessCommentMockService(AccessCommentService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Lets subclasses reach the wrapped service directly, bypassing the logging done here.
     */
    protected AccessCommentService getDecoratedService()
    {
        return decoratedService;
    }
    

    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        // The level check avoids building the concatenated message when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAccessComment(): guid = " + guid);

        AccessComment bean = decoratedService.getAccessComment(guid);
        // Constant message, so no guard is needed; if the delegate throws, this END line is never
        // written.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        // Field-level lookup is forwarded with no tracing at all.
        Object obj = decoratedService.getAccessComment(guid, field);
        return obj;
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        // Batch fetch logs its entry at FINE, one level above the other traces, and does not log
        // the guid list.
        log.fine("getAccessComments()");

        List<AccessComment> accessComments = decoratedService.getAccessComments(guids);
        log.finer("END");
        return accessComments;
    }

    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        // Example: getAllAccessComments() becomes (null, null, null), which the next overload
        // turns into (null, null, null, null) before the delegate sees it.
        return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        // Calls through this, so a subclass override of the four-argument form also handles these
        // calls.
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The cursor is concatenated as an object, so its toString() decides what appears in the
        // trace.
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessComments(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<AccessComment> accessComments = decoratedService.getAllAccessComments(ordering, offset, count, forwardCursor);
        log.finer("END");
        return accessComments;
    }


    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // A null cursor is passed on, leaving the delegate to treat it as no cursor.
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessCommentKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset and count all become null, then the nine-argument form adds a
        // null cursor.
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
        // The values list is left out of the trace; only the other query arguments are logged.
        if(log.isLoggable(Level.FINER)) log.finer("AccessCommentMockService.findAccessComments(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AccessComment> accessComments = decoratedService.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return accessComments;
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccessCommentMockService.findAccessCommentKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Values are again not logged; the returned count is logged after the call.
        if(log.isLoggable(Level.FINER)) log.finer("AccessCommentMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);

        return count;
    }

    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // The field-by-field create is passed straight through without tracing; argument order
        // must match the delegate's signature exactly.
        return decoratedService.createAccessComment(accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }
    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");

        // Returns whatever identifier the delegate produces; nothing here assigns or checks it.
        String guid = decoratedService.createAccessComment(accessComment);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);

        return guid;        
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Untraced pass-through; guid comes first, followed by the same field order as the create.
        return decoratedService.updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }
    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");

        // The Boolean is returned as given, so null is possible if the delegate returns it.
        Boolean suc = decoratedService.updateAccessComment(accessComment);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;        
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Unlike the bean form below, the result is not included in the END trace.
        Boolean suc = decoratedService.deleteAccessComment(guid);
        log.finer("END");

        return suc;        
    }
    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteAccessComment(accessComment);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;        
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter is forwarded without any logging, returning the delegate's count
        // unchanged.
        Long count = decoratedService.deleteAccessComments(filter, params, values);

        return count;        
    }

}
