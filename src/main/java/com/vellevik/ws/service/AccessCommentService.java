/*
 * Declares the operations for reading, listing, searching, counting, creating, updating and
 * deleting AccessComment records, and every one of them can throw BaseException. Single records
 * are addressed by a String guid. The list and search methods come in widening overloads that add
 * ordering, offset and count, and finally a StringCursor argument. Each listing and search shape
 * has a twin that returns only a List of String keys instead of full AccessComment objects.
 */
package com.vellevik.ws.service;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

/**
 * AccessComment Service interface.
 */
public interface AccessCommentService extends Service
{
    AccessComment getAccessComment(String guid) throws BaseException;
    /**
     * Returns Object because the field is chosen by a String name, so the caller has to cast the
     * result to the field's real type.
     */
    Object getAccessComment(String guid, String field) throws BaseException;
    List<AccessComment> getAccessComments(List<String> guids) throws BaseException;
    List<AccessComment> getAllAccessComments() throws BaseException;
    List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Same paging arguments as the three-argument form plus a StringCursor; offset is a boxed Long
     * and count a boxed Integer, so either can be passed as null.
     */
    List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The short find form omits grouping, unique, offset and count; params is a single String kept
     * apart from the List of values.
     */
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes the filter, ordering and values of the find methods but no params string, plus an
     * aggregate String, and answers with a Long.
     */
    Long getCount(String filter, String ordering, List<String> values, String aggregate) throws BaseException;


    /**
     * Takes eleven positional values and no guid, and returns a String rather than the created
     * AccessComment.
     */
    String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException;
    String createAccessComment(AccessComment accessComment) throws BaseException;
    /**
     * Takes the guid first, then the same eleven values in the same order as the positional
     * createAccessComment, so a field change must be made in both signatures.
     */
    Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException;
    Boolean updateAccessComment(AccessComment accessComment) throws BaseException;
    Boolean deleteAccessComment(String guid) throws BaseException;
    Boolean deleteAccessComment(AccessComment accessComment) throws BaseException;
    /**
     * Selects records with filter, ordering and values but no params, and returns a Long where the
     * single-record deletes return Boolean.
     */
    Long deleteAccessComments(String filter, String ordering, List<String> values) throws BaseException;

}
