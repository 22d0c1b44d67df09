/*
 * Holds one access-comment record as a JDO persistence-capable object for the App Engine
 * datastore, keyed by a string built from its guid. Public getters and setters send every read and
 * write through private static jdoGet/jdoSet helpers. Each helper goes through the attached
 * StateManager, checks the detached-state bitsets, or touches the field directly. The two comment
 * texts are stored as lists of chunks of at most 500 characters and joined again on read. The
 * replace, provide and copy switches and the static name, type and flag tables share one field
 * numbering: position in jdoFieldNames plus the superclass's managed-field count.
 */
package com.vellevik.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.core.GUID;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Detachable, so an instance can leave its persistence manager and still record in
 * jdoDetachedState which fields came with it and which were written afterwards.
 */
@PersistenceCapable(detachable="true")    
public class AccessCommentDataObject extends KeyedDataObject implements AccessComment, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    /**
     * Used only by generatePK, and only at FINE level, to report the guid it assigned.
     */
    private static final Logger log = Logger.getLogger(AccessCommentDataObject.class.getName());

    /**
     * The guid is the source of the datastore key; composeKey turns it into the key string, so
     * changing it must go through generatePK to rebuild the key.
     */
    @Persistent(defaultFetchGroup="true")
    private String guid;
    @Persistent(defaultFetchGroup="true")
    private String accessRecord;
    @Persistent(defaultFetchGroup="true")
    private String extraInfo;
    @Persistent(defaultFetchGroup="true")
    private Integer marker;
    @Persistent(defaultFetchGroup="true")
    private String reason;
    @Persistent(defaultFetchGroup="true")
    private Integer preUserRating;
    @Persistent(defaultFetchGroup="true")
    private Integer postUserRating;
    @Persistent(defaultFetchGroup="true")
    private Integer preSiteRating;
    @Persistent(defaultFetchGroup="true")
    private Integer postSiteRating;
    /**
     * Outside the default fetch group, so a fetch may leave this list unloaded; jdoGetpreComment
     * then asks the StateManager for it on first read.
     */
    @Persistent(defaultFetchGroup="false")
    private List<String> preComment;        // stored in chunks of 500 chars
    @Persistent(defaultFetchGroup="false")
    private List<String> postComment;       // stored in chunks of 500 chars
    @Persistent(defaultFetchGroup="true")
    private Long exitTime;
    /**
     * Null unless the object has been detached; slot 2 holds a BitSet of the absolute field
     * numbers that were detached and may be read, slot 3 a BitSet of those written while detached.
     */
    protected Object[] jdoDetachedState;
    /**
     * One flag byte per entry of jdoFieldNames, in the same order, passed to JDOImplHelper when
     * the class registers.
     */
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * Filled by its own initializer, which precedes the static block in the source, so the names
     * exist before registerClass reads them.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Number of fields KeyedDataObject manages; each own field's absolute number is its
     * jdoFieldNames position plus this offset.
     */
    private static final int jdoInheritedFieldCount;

    static {
        // These tables must all be built before registerClass below, which receives them with a
        // prototype instance.
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // The prototype comes from the no-argument constructor, so loading this class already
        // draws one guid from GUID.generate and calls rebuildKey once.
        JDOImplHelper.registerClass(___jdo$loadClass("com.vellevik.ws.data.AccessCommentDataObject"), jdoFieldNames,
                jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AccessCommentDataObject());
    }

    /**
     * Uses the simple class name as the kind and the guid as the name, so the same guid always
     * yields the same key string; createKey returns exactly this for the instance's current guid.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(AccessCommentDataObject.class.getSimpleName(), guid);
        return key;
    }
    
    /**
     * Passing a null guid makes generatePK draw a new one, so even this constructor ends with a
     * guid and a key; every other field stays null.
     */
    public AccessCommentDataObject()
    {
        this((String) null);
    }
    public AccessCommentDataObject(String guid)
    {
        // Every data field and both timestamps are null here; only the guid is set.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public AccessCommentDataObject(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime)
    {
        // Passes null for both the created and modified times.
        this(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime, null, null);
    }
    /**
     * Timestamps go to the superclass first, then the guid and key are set, then the data fields,
     * so the key exists before any field is filled.
     */
    public AccessCommentDataObject(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        
        // A null guid is replaced by GUID.generate(), a given one is kept as is; rebuildKey runs
        // in both cases.
        generatePK(guid);

        this.accessRecord = accessRecord;
        this.extraInfo = extraInfo;
        this.marker = marker;
        this.reason = reason;
        this.preUserRating = preUserRating;
        this.postUserRating = postUserRating;
        this.preSiteRating = preSiteRating;
        this.postSiteRating = postSiteRating;
        // The setters are used instead of plain assignment so the texts are split into chunk lists
        // here too; a null text stays null.
        this.setPreComment(preComment);
        this.setPostComment(postComment);
        this.exitTime = exitTime;
    }

    @Override
    public String getGuid()
    {
        // Reading through the helper means an unloaded guid is fetched from the StateManager and a
        // detached object without it throws JDODetachedFieldAccessException.
        return jdoGetguid(this);
    }
    /**
     * Not a plain write: a null argument gets a fresh guid, and the key is rebuilt either way.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
    /**
     * The guid must be stored before rebuildKey runs, because createKey reads it back through
     * getGuid.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        rebuildKey();
    }
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    /**
     * Like the other scalar accessors, delegates to the static helper so lazy loading,
     * detached-field checks and change tracking all apply.
     */
    @Override
    public String getAccessRecord() {
    	return jdoGetaccessRecord(this);
    }
    public void setAccessRecord(String accessRecord)
    {
    	jdoSetaccessRecord(this, accessRecord);
    }
    
    @Override
    public String getExtraInfo() {
    	return jdoGetextraInfo(this);
    }
    public void setExtraInfo(String extraInfo)
    {
    	jdoSetextraInfo(this, extraInfo);
    }

    @Override
    public Integer getMarker() {
    	return jdoGetmarker(this);
    }
    public void setMarker(Integer marker)
    {
    	jdoSetmarker(this, marker);
    }
    
    @Override
    public String getReason() {
    	return jdoGetreason(this);
    }
    public void setReason(String reason)
    {
    	jdoSetreason(this, reason);
    }
    
    @Override
    public Integer getPreUserRating() {
    	return jdoGetpreUserRating(this);
    }
    public void setPreUserRating(Integer preUserRating)
    {
    	jdoSetpreUserRating(this, preUserRating);
    }
    
    @Override
    public Integer getPostUserRating() {
    	return jdoGetpostUserRating(this);
    }
    public void setPostUserRating(Integer postUserRating)
    {
    	jdoSetpostUserRating(this, postUserRating);
    }
    
    @Override
    public Integer getPreSiteRating() {
    	return jdoGetpreSiteRating(this);
    }
    public void setPreSiteRating(Integer preSiteRating)
    {
    	jdoSetpreSiteRating(this, preSiteRating);
    }
    
    @Override
    public Integer getPostSiteRating() {
    	return jdoGetpostSiteRating(this);
    }
    public void setPostSiteRating(Integer postSiteRating)
    {
    	jdoSetpostSiteRating(this, postSiteRating);
    }

    /**
     * Joins the stored chunks in list order: chunks of 500, 500 and 203 characters give back the
     * 1203-character text. A null list gives null, an empty list gives an empty string.
     */
    @Override
    public String getPreComment() {
        if(jdoGetpreComment(this) == null) return null;
        StringBuffer sb = new StringBuffer();
        // The helper returns a raw List, hence the cast; the helper runs again here, so a
        // StateManager may be asked twice.
        for(String v : (List<String>) jdoGetpreComment(this)) {
            sb.append(v);
        }
        return sb.toString();
    }
    /**
     * Splits the text into consecutive chunks and stores a new list, replacing the old one. For
     * 1203 characters the chunks are [0,500), [500,1000) and [1000,1203); an empty string stores
     * an empty list rather than null.
     */
    public void setPreComment(String preComment)
    {
        if(preComment == null) {
            jdoSetpreComment(this, null);
        } else {
            // Split the text into chunks of at most 500 characters.
            List<String> _list = new ArrayList<String>();
            int _beg = 0;
            int _rem = preComment.length();
            while(_rem > 0) {
                int _sz = 0;
                // The test uses >= 0, so a remainder of exactly 500 still takes a full chunk and
                // leaves _rem at 0, ending the loop without an empty trailing chunk.
                if(_rem - 500 >= 0) {
                    _sz = 500;
                    _rem -= 500;
                } else {
                    _sz = _rem;
                    _rem = 0;
                }
                // The chunk sizes add up to the text length, so _beg + _sz never passes the end of
                // the string.
                _list.add(preComment.substring(_beg, _beg + _sz));
                _beg += _sz;
            }
            jdoSetpreComment(this, _list);
        }
    }

    /**
     * Same joining rule as getPreComment: null stays null, and an empty chunk list gives an empty
     * string.
     */
    @Override
    public String getPostComment() {
        if(jdoGetpostComment(this) == null) return null;
        StringBuffer sb = new StringBuffer();
        for(String v : (List<String>) jdoGetpostComment(this)) {
            sb.append(v);
        }
        return sb.toString();
    }
    /**
     * Same 500-character split as setPreComment; 1000 characters give exactly two chunks.
     */
    public void setPostComment(String postComment)
    {
        if(postComment == null) {
            jdoSetpostComment(this, null);
        } else {
            // Split the text into chunks of at most 500 characters.
            List<String> _list = new ArrayList<String>();
            int _beg = 0;
            int _rem = postComment.length();
            while(_rem > 0) {
                int _sz = 0;
                if(_rem - 500 >= 0) {
                    _sz = 500;
                    _rem -= 500;
                } else {
                    _sz = _rem;
                    _rem = 0;
                }
                _list.add(postComment.substring(_beg, _beg + _sz));
                _beg += _sz;
            }
            jdoSetpostComment(this, _list);
        }
    }
    
    @Override
    public Long getExitTime() {
    	return jdoGetexitTime(this);
    }
    public void setExitTime(Long exitTime)
    {
    	jdoSetexitTime(this, exitTime);
    }


    /**
     * Adds this class's twelve fields to the superclass map; the comments go in as their stored
     * chunk lists, not as joined text.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("accessRecord", jdoGetaccessRecord(this));
        dataMap.put("extraInfo", jdoGetextraInfo(this));
        dataMap.put("marker", jdoGetmarker(this));
        dataMap.put("reason", jdoGetreason(this));
        dataMap.put("preUserRating", jdoGetpreUserRating(this));
        dataMap.put("postUserRating", jdoGetpostUserRating(this));
        dataMap.put("preSiteRating", jdoGetpreSiteRating(this));
        dataMap.put("postSiteRating", jdoGetpostSiteRating(this));
        dataMap.put("preComment", jdoGetpreComment(this));
        dataMap.put("postComment", jdoGetpostComment(this));
        dataMap.put("exitTime", jdoGetexitTime(this));
        return dataMap;
    }
    
    /**
     * Needs the exact same runtime class and superclass equality first; then each of the twelve
     * fields is compared null-safely. The other object is read through its public getters, so its
     * lazy fields may be loaded.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // getClass rather than instanceof keeps equality symmetric: a subclass instance never
        // equals an instance of this class.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        if (!super.equals(obj)) return false;
        AccessComment thatObj = (AccessComment) obj;
        
        // Each block fails when exactly one side is null, or when both are present and differ.
        if((jdoGetguid(this) == null && thatObj.getGuid() != null)
            || (jdoGetguid(this) != null && thatObj.getGuid() == null)
            || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) return false;
        if((jdoGetaccessRecord(this) == null && thatObj.getAccessRecord() != null)
            || (jdoGetaccessRecord(this) != null && thatObj.getAccessRecord() == null)
            || (jdoGetaccessRecord(this) != null && !jdoGetaccessRecord(this).equals(thatObj.getAccessRecord()))) return false;
        if((jdoGetextraInfo(this) == null && thatObj.getExtraInfo() != null)
            || (jdoGetextraInfo(this) != null && thatObj.getExtraInfo() == null)
            || (jdoGetextraInfo(this) != null && !jdoGetextraInfo(this).equals(thatObj.getExtraInfo()))) return false;
        if((jdoGetmarker(this) == null && thatObj.getMarker() != null)
            || (jdoGetmarker(this) != null && thatObj.getMarker() == null)
            || (jdoGetmarker(this) != null && !jdoGetmarker(this).equals(thatObj.getMarker()))) return false;
        if((jdoGetreason(this) == null && thatObj.getReason() != null)
            || (jdoGetreason(this) != null && thatObj.getReason() == null)
            || (jdoGetreason(this) != null && !jdoGetreason(this).equals(thatObj.getReason()))) return false;
        if((jdoGetpreUserRating(this) == null && thatObj.getPreUserRating() != null)
            || (jdoGetpreUserRating(this) != null && thatObj.getPreUserRating() == null)
            || (jdoGetpreUserRating(this) != null && !jdoGetpreUserRating(this).equals(thatObj.getPreUserRating()))) return false;
        if((jdoGetpostUserRating(this) == null && thatObj.getPostUserRating() != null)
            || (jdoGetpostUserRating(this) != null && thatObj.getPostUserRating() == null)
            || (jdoGetpostUserRating(this) != null && !jdoGetpostUserRating(this).equals(thatObj.getPostUserRating()))) return false;
        if((jdoGetpreSiteRating(this) == null && thatObj.getPreSiteRating() != null)
            || (jdoGetpreSiteRating(this) != null && thatObj.getPreSiteRating() == null)
            || (jdoGetpreSiteRating(this) != null && !jdoGetpreSiteRating(this).equals(thatObj.getPreSiteRating()))) return false;
        if((jdoGetpostSiteRating(this) == null && thatObj.getPostSiteRating() != null)
            || (jdoGetpostSiteRating(this) != null && thatObj.getPostSiteRating() == null)
            || (jdoGetpostSiteRating(this) != null && !jdoGetpostSiteRating(this).equals(thatObj.getPostSiteRating()))) return false;
        // Presence is tested on the raw chunk list, but the values are compared as joined text.
        if((jdoGetpreComment(this) == null && thatObj.getPreComment() != null)
            || (jdoGetpreComment(this) != null && thatObj.getPreComment() == null)
            || (jdoGetpreComment(this) != null && !getPreComment().equals(thatObj.getPreComment()))) return false;
        if((jdoGetpostComment(this) == null && thatObj.getPostComment() != null)
            || (jdoGetpostComment(this) != null && thatObj.getPostComment() == null)
            || (jdoGetpostComment(this) != null && !getPostComment().equals(thatObj.getPostComment()))) return false;
        if((jdoGetexitTime(this) == null && thatObj.getExitTime() != null)
            || (jdoGetexitTime(this) != null && thatObj.getExitTime() == null)
            || (jdoGetexitTime(this) != null && !jdoGetexitTime(this).equals(thatObj.getExitTime()))) return false;

        return true;
    }
    /**
     * Starts from super.hashCode() + 7 and folds each field in as 31 * hash + fieldHash, with null
     * counting as 0. With all twelve fields null the result is (super.hashCode() + 7) multiplied
     * by 31 twelve times, wrapping on int overflow.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;

        int delta = 0;

        delta = jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        
        delta = jdoGetaccessRecord(this) == null ? 0 : jdoGetaccessRecord(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = jdoGetextraInfo(this) == null ? 0 : jdoGetextraInfo(this).hashCode();
        _hash = 31 * _hash + delta;
 
        delta = jdoGetmarker(this) == null ? 0 : jdoGetmarker(this).hashCode();
        _hash = 31 * _hash + delta;
 
        delta = jdoGetreason(this) == null ? 0 : jdoGetreason(this).hashCode();
        _hash = 31 * _hash + delta;
 
        delta = jdoGetpreUserRating(this) == null ? 0 : jdoGetpreUserRating(this).hashCode();
        _hash = 31 * _hash + delta;
 
        delta = jdoGetpostUserRating(this) == null ? 0 : jdoGetpostUserRating(this).hashCode();
        _hash = 31 * _hash + delta;
 
        delta = jdoGetpreSiteRating(this) == null ? 0 : jdoGetpreSiteRating(this).hashCode();
        _hash = 31 * _hash + delta;
 
        delta = jdoGetpostSiteRating(this) == null ? 0 : jdoGetpostSiteRating(this).hashCode();
        _hash = 31 * _hash + delta;
 
        // The comment fields are hashed as their chunk lists, not as joined text.
        delta = jdoGetpreComment(this) == null ? 0 : jdoGetpreComment(this).hashCode();
        _hash = 31 * _hash + delta;
 
        delta = jdoGetpostComment(this) == null ? 0 : jdoGetpostComment(this).hashCode();
        _hash = 31 * _hash + delta;
 
        delta = jdoGetexitTime(this) == null ? 0 : jdoGetexitTime(this).hashCode();
        _hash = 31 * _hash + delta;
         
        return _hash;
    }

    /**
     * Lets the attached StateManager swap in a new detached-state array; without a manager there
     * is nothing to ask, so it throws.
     */
    public final synchronized void jdoReplaceDetachedState() {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    /**
     * The StateManager, if any, is told first. On a detached object, a name matching an own field
     * either sets its written bit (when it was detached) or throws. Names that match no own field,
     * and all attached objects, fall through to the superclass.
     */
    @Override
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
        if (jdoIsDetached() && fieldName != null) {
            String fldName = null;
            // If the name contains the character with code 46, only the part after its last
            // occurrence is compared with the simple field names.
            if (fieldName.indexOf(46) >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf(46) + 1);
            } else {
                fldName = fieldName;
            }
            for (int i = 0; i < jdoFieldNames.length; i++) {
                if (jdoFieldNames[i].equals(fldName)) {
                    // i is the position in jdoFieldNames, so the inherited count is added to reach
                    // the absolute bit number.
                    if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    }
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }

    /**
     * Detached means no StateManager attached but a detached-state array present; a new object
     * built with neither counts as not detached.
     */
    @Override
    public boolean jdoIsDetached() {
        if (jdoStateManager == null && jdoDetachedState != null) {
            return true;
        }
        return false;
    }

    /**
     * Builds the instance with the no-argument constructor, so it starts with a newly drawn guid
     * until the manager replaces its fields; flags 1 and the given manager route its accessors
     * through that manager.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        AccessCommentDataObject result = new AccessCommentDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        AccessCommentDataObject result = new AccessCommentDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Additionally copies the key fields out of the given object id into the new instance.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Takes a field's new value from the StateManager. The case numbers follow jdoFieldNames
     * order: if KeyedDataObject manages 3 fields, absolute index 6 gives case 3 and sets guid.
     * Lower indices reach the default and go to the superclass.
     */
    @Override
    public void jdoReplaceField(int index) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount) {
            case 0:
                accessRecord = jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                exitTime = (Long) jdoStateManager.replacingObjectField(this, index);
                break;
            case 2:
                extraInfo = jdoStateManager.replacingStringField(this, index);
                break;
            case 3:
                guid = jdoStateManager.replacingStringField(this, index);
                break;
            case 4:
                marker = (Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 5:
                postComment = (List) jdoStateManager.replacingObjectField(this, index);
                break;
            case 6:
                postSiteRating = (Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 7:
                postUserRating = (Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 8:
                preComment = (List) jdoStateManager.replacingObjectField(this, index);
                break;
            case 9:
                preSiteRating = (Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 10:
                preUserRating = (Integer) jdoStateManager.replacingObjectField(this, index);
                break;
            case 11:
                reason = jdoStateManager.replacingStringField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
                break;
        }
    }

    /**
     * The reverse of jdoReplaceField: hands the field's current value to the StateManager, with
     * the same numbering and the same fall-through for inherited fields.
     */
    @Override
    public void jdoProvideField(int index) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount) {
            case 0:
                jdoStateManager.providedStringField(this, index, accessRecord);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, index, exitTime);
                break;
            case 2:
                jdoStateManager.providedStringField(this, index, extraInfo);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index, guid);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, index, marker);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, index, postComment);
                break;
            case 6:
                jdoStateManager.providedObjectField(this, index, postSiteRating);
                break;
            case 7:
                jdoStateManager.providedObjectField(this, index, postUserRating);
                break;
            case 8:
                jdoStateManager.providedObjectField(this, index, preComment);
                break;
            case 9:
                jdoStateManager.providedObjectField(this, index, preSiteRating);
                break;
            case 10:
                jdoStateManager.providedObjectField(this, index, preUserRating);
                break;
            case 11:
                jdoStateManager.providedStringField(this, index, reason);
                break;
            default:
                super.jdoProvideField(index);
                break;
        }
    }

    /**
     * Copies references straight from another instance, so both objects then share the same
     * comment lists; inherited numbers go to the superclass.
     */
    protected final void jdoCopyField(AccessCommentDataObject obj, int index) {
        switch (index - jdoInheritedFieldCount) {
            case 0:
                accessRecord = obj.accessRecord;
                break;
            case 1:
                exitTime = obj.exitTime;
                break;
            case 2:
                extraInfo = obj.extraInfo;
                break;
            case 3:
                guid = obj.guid;
                break;
            case 4:
                marker = obj.marker;
                break;
            case 5:
                postComment = obj.postComment;
                break;
            case 6:
                postSiteRating = obj.postSiteRating;
                break;
            case 7:
                postUserRating = obj.postUserRating;
                break;
            case 8:
                preComment = obj.preComment;
                break;
            case 9:
                preSiteRating = obj.preSiteRating;
                break;
            case 10:
                preUserRating = obj.preUserRating;
                break;
            case 11:
                reason = obj.reason;
                break;
            default:
                super.jdoCopyField(obj, index);
                break;
        }
    }

    /**
     * Both objects must be of this class and share one StateManager. An empty index array copies
     * nothing; a null one throws.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] indices) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof AccessCommentDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.vellevik.ws.data.AccessCommentDataObject");
        }
        AccessCommentDataObject other = (AccessCommentDataObject) obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the indices from last to first; the do-while runs only when at least one index is
        // present.
        int i = indices.length - 1;
        if (i >= 0) {
            do {
                jdoCopyField(other, indices[i]);
            } while (--i >= 0);
        }
    }

    /**
     * Alphabetical order fixes the field numbers; the switches and the constant offsets in every
     * jdoGet/jdoSet helper depend on it.
     */
    private static final String[] __jdoFieldNamesInit() {
        return new String[]{"accessRecord", "exitTime", "extraInfo", "guid", "marker", "postComment", "postSiteRating",
                "postUserRating", "preComment", "preSiteRating", "preUserRating", "reason"};
    }

    /**
     * Types in the same order as jdoFieldNames; both comment fields are declared as List here.
     */
    private static final Class[] __jdoFieldTypesInit() {
        return new Class[]{___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"),
                ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
                ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.util.List"),
                ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"),
                ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.Integer"),
                ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String")};
    }

    /**
     * Parallel to jdoFieldNames; the two comment lists carry a different flag value from the ten
     * other fields.
     */
    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[]{21, 21, 21, 21, 21, 10, 21, 21, 10, 21, 21, 21};
    }

    /**
     * The superclass's managed count is the offset added to every own field number.
     */
    protected static int __jdoGetInheritedFieldCount() {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * The 12 matches the twelve names in jdoFieldNames, counted on top of the superclass's fields.
     */
    protected static int jdoGetManagedFieldCount() {
        return 12 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.vellevik.ws.data.KeyedDataObject");
    }

    /**
     * A missing class becomes a NoClassDefFoundError carrying the same message, so static setup
     * fails with an Error rather than a checked exception.
     */
    public static Class ___jdo$loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears flags and StateManager on the copy, so its helpers read and write its fields directly
     * instead of through this object's manager.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException {
        AccessCommentDataObject o = (AccessCommentDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    /**
     * With non-zero positive flags and an attached manager that has not loaded the field, the
     * manager supplies the value. On a detached object without this field it throws. Otherwise the
     * field is returned as stored.
     */
    private static String jdoGetaccessRecord(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.accessRecord);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"accessRecord\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.accessRecord;
    }

    /**
     * With non-zero flags and an attached manager, the manager receives the old and new value.
     * Otherwise the field is written directly and, if detached, its written bit in slot 3 is set.
     */
    private static void jdoSetaccessRecord(AccessCommentDataObject objPC, String val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.accessRecord, val);
        } else {
            objPC.accessRecord = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Relative number 1, the position of exitTime in jdoFieldNames; same three-way rule as the
     * accessRecord reader.
     */
    private static Long jdoGetexitTime(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.exitTime);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"exitTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.exitTime;
    }

    /**
     * Same write rule as jdoSetaccessRecord, for field number 1.
     */
    private static void jdoSetexitTime(AccessCommentDataObject objPC, Long val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.exitTime, val);
        } else {
            objPC.exitTime = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Field number 2; an unloaded value comes from the manager as a string field.
     */
    private static String jdoGetextraInfo(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.extraInfo);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"extraInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.extraInfo;
    }

    /**
     * Field number 2; a detached write is recorded in slot 3 so the change can be found later.
     */
    private static void jdoSetextraInfo(AccessCommentDataObject objPC, String val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.extraInfo, val);
        } else {
            objPC.extraInfo = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Field number 3. getGuid, equals, hashCode and getDataMap all read the guid through here.
     */
    private static String jdoGetguid(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.guid);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.guid;
    }

    /**
     * Field number 3; generatePK reaches the field only through this helper.
     */
    private static void jdoSetguid(AccessCommentDataObject objPC, String val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.guid, val);
        } else {
            objPC.guid = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Field number 4; the manager's object-field accessor is used because marker is an Integer.
     */
    private static Integer jdoGetmarker(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
            return (Integer) objPC.jdoStateManager.getObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.marker);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"marker\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.marker;
    }

    /**
     * Field number 4, same rule as the other scalar writers.
     */
    private static void jdoSetmarker(AccessCommentDataObject objPC, Integer val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.marker, val);
        } else {
            objPC.marker = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Unlike the scalar readers, this ignores jdoFlags: any attached manager that has not loaded
     * the list is asked. A detached object may read it if it was detached or written since, so a
     * list set after detaching can be read back.
     */
    private static List jdoGetpostComment(AccessCommentDataObject objPC) {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
            return (List) objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.postComment);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)
                && !((BitSet) objPC.jdoDetachedState[3]).get(5 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"postComment\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.postComment;
    }

    /**
     * Writes directly whenever no manager is attached, whatever the flags. The detached written
     * bit is set after either path.
     */
    private static void jdoSetpostComment(AccessCommentDataObject objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.postComment = val;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.postComment, val);
        }
        if (objPC.jdoIsDetached()) {
            ((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
        }
    }

    /**
     * Field number 6; same three-way rule as the other scalar readers.
     */
    private static Integer jdoGetpostSiteRating(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
            return (Integer) objPC.jdoStateManager.getObjectField(objPC, 6 + jdoInheritedFieldCount,
                    objPC.postSiteRating);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"postSiteRating\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.postSiteRating;
    }

    /**
     * Field number 6, same rule as the other scalar writers.
     */
    private static void jdoSetpostSiteRating(AccessCommentDataObject objPC, Integer val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.postSiteRating, val);
        } else {
            objPC.postSiteRating = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Field number 7; a detached object without it throws rather than returning null.
     */
    private static Integer jdoGetpostUserRating(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
            return (Integer) objPC.jdoStateManager.getObjectField(objPC, 7 + jdoInheritedFieldCount,
                    objPC.postUserRating);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"postUserRating\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.postUserRating;
    }

    /**
     * Field number 7, same rule as the other scalar writers.
     */
    private static void jdoSetpostUserRating(AccessCommentDataObject objPC, Integer val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.postUserRating, val);
        } else {
            objPC.postUserRating = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Field number 8, with the same flag-free load and either-bit detached rule as
     * jdoGetpostComment.
     */
    private static List jdoGetpreComment(AccessCommentDataObject objPC) {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
            return (List) objPC.jdoStateManager.getObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.preComment);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount)
                && !((BitSet) objPC.jdoDetachedState[3]).get(8 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"preComment\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.preComment;
    }

    /**
     * Field number 8; like jdoSetpostComment, the choice of path depends only on whether a manager
     * is attached.
     */
    private static void jdoSetpreComment(AccessCommentDataObject objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.preComment = val;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.preComment, val);
        }
        if (objPC.jdoIsDetached()) {
            ((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
        }
    }

    /**
     * Field number 9; same three-way rule as the other scalar readers.
     */
    private static Integer jdoGetpreSiteRating(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount)) {
            return (Integer) objPC.jdoStateManager.getObjectField(objPC, 9 + jdoInheritedFieldCount,
                    objPC.preSiteRating);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"preSiteRating\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.preSiteRating;
    }

    /**
     * Field number 9, same rule as the other scalar writers.
     */
    private static void jdoSetpreSiteRating(AccessCommentDataObject objPC, Integer val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.preSiteRating, val);
        } else {
            objPC.preSiteRating = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Field number 10; same three-way rule as the other scalar readers.
     */
    private static Integer jdoGetpreUserRating(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount)) {
            return (Integer) objPC.jdoStateManager.getObjectField(objPC, 10 + jdoInheritedFieldCount,
                    objPC.preUserRating);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"preUserRating\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.preUserRating;
    }

    /**
     * Field number 10, same rule as the other scalar writers.
     */
    private static void jdoSetpreUserRating(AccessCommentDataObject objPC, Integer val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.preUserRating, val);
        } else {
            objPC.preUserRating = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Field number 11, the last entry in jdoFieldNames; same three-way rule as the other scalar
     * readers.
     */
    private static String jdoGetreason(AccessCommentDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
                && !objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 11 + jdoInheritedFieldCount, objPC.reason);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"reason\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.reason;
    }

    /**
     * Field number 11; the detached write bit is the highest own field number, 11 plus the
     * inherited count.
     */
    private static void jdoSetreason(AccessCommentDataObject objPC, String val) {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 11 + jdoInheritedFieldCount, objPC.reason, val);
        } else {
            objPC.reason = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
            }
        }
    }
}
