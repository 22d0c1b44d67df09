/*
 * Carries the fourteen values of one access comment as a serialisable bean that can be built from
 * any AccessComment, compared by value, and written to or read from JSON through the shared mapper
 * from JsonUtil. getDataMap gathers all fields under their property names and is the common basis
 * of equals and toDebugString, while hashCode combines the same fields directly. JAXB annotations
 * fix the XML element order, and null fields are left out of the JSON output. Conversion failures
 * are logged at WARNING and yield null instead of an exception.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder names every property, so a new field must be added here and also to the copy
 * constructor, getDataMap and hashCode, or XML order, copying, equality and hashing fall out of
 * step.
 */
@XmlRootElement(name = "accessComment")
@XmlType(propOrder = {"guid", "accessRecord", "extraInfo", "marker", "reason", "preUserRating", "postUserRating", "preSiteRating", "postSiteRating", "preComment", "postComment", "exitTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccessCommentStub implements AccessComment, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AccessCommentStub.class.getName());

    private String guid;
    private String accessRecord;
    private String extraInfo;
    // Numbers use wrapper types so each can be null, which the null checks in hashCode, the
    // NON_NULL output and the copy constructor all rely on.
    private Integer marker;
    private String reason;
    private Integer preUserRating;
    private Integer postUserRating;
    private Integer preSiteRating;
    private Integer postSiteRating;
    private String preComment;
    private String postComment;
    // The time values are held as Long so that null can mean not set; no unit or range is enforced
    // here.
    private Long exitTime;
    private Long createdTime;
    private Long modifiedTime;

    // Delegates with a null bean, which leaves every field null.
    public AccessCommentStub()
    {
        this(null);
    }
    // Copies each of the fourteen values through the interface getters, so any AccessComment
    // implementation can become a stub; the String, Integer and Long values are shared references,
    // and being immutable they cannot be changed through either object.
    public AccessCommentStub(AccessComment bean)
    {
        super();
        if(bean != null) {
            this.guid = bean.getGuid();
            this.accessRecord = bean.getAccessRecord();
            this.extraInfo = bean.getExtraInfo();
            this.marker = bean.getMarker();
            this.reason = bean.getReason();
            this.preUserRating = bean.getPreUserRating();
            this.postUserRating = bean.getPostUserRating();
            this.preSiteRating = bean.getPreSiteRating();
            this.postSiteRating = bean.getPostSiteRating();
            this.preComment = bean.getPreComment();
            this.postComment = bean.getPostComment();
            this.exitTime = bean.getExitTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // The getter and setter pairs below do no validation or conversion; any value, including null,
    // is stored and returned as given.
    @Override
    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getAccessRecord()
    {
        return this.accessRecord;
    }
    public void setAccessRecord(String accessRecord)
    {
        this.accessRecord = accessRecord;
    }

    @Override
    @XmlElement
    public String getExtraInfo()
    {
        return this.extraInfo;
    }
    public void setExtraInfo(String extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    @Override
    @XmlElement
    public Integer getMarker()
    {
        return this.marker;
    }
    public void setMarker(Integer marker)
    {
        this.marker = marker;
    }

    @Override
    @XmlElement
    public String getReason()
    {
        return this.reason;
    }
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    @Override
    @XmlElement
    public Integer getPreUserRating()
    {
        return this.preUserRating;
    }
    public void setPreUserRating(Integer preUserRating)
    {
        this.preUserRating = preUserRating;
    }

    @Override
    @XmlElement
    public Integer getPostUserRating()
    {
        return this.postUserRating;
    }
    public void setPostUserRating(Integer postUserRating)
    {
        this.postUserRating = postUserRating;
    }

    @Override
    @XmlElement
    public Integer getPreSiteRating()
    {
        return this.preSiteRating;
    }
    public void setPreSiteRating(Integer preSiteRating)
    {
        this.preSiteRating = preSiteRating;
    }

    @Override
    @XmlElement
    public Integer getPostSiteRating()
    {
        return this.postSiteRating;
    }
    public void setPostSiteRating(Integer postSiteRating)
    {
        this.postSiteRating = postSiteRating;
    }

    @Override
    @XmlElement
    public String getPreComment()
    {
        return this.preComment;
    }
    public void setPreComment(String preComment)
    {
        this.preComment = preComment;
    }

    @Override
    @XmlElement
    public String getPostComment()
    {
        return this.postComment;
    }
    public void setPostComment(String postComment)
    {
        this.postComment = postComment;
    }

    @Override
    @XmlElement
    public Long getExitTime()
    {
        return this.exitTime;
    }
    public void setExitTime(Long exitTime)
    {
        this.exitTime = exitTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Builds a fresh HashMap on each call with all fourteen keys always present and null values
    // kept as entries, so two maps differ only where a field value differs.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("guid", guid);
        map.put("accessRecord", accessRecord);
        map.put("extraInfo", extraInfo);
        map.put("marker", marker);
        map.put("reason", reason);
        map.put("preUserRating", preUserRating);
        map.put("postUserRating", postUserRating);
        map.put("preSiteRating", preSiteRating);
        map.put("postSiteRating", postSiteRating);
        map.put("preComment", preComment);
        map.put("postComment", postComment);
        map.put("exitTime", exitTime);
        map.put("createdTime", createdTime);
        map.put("modifiedTime", modifiedTime);
        return map;
    }

    // Entry order follows HashMap iteration and is not fixed; entries are joined with semicolons
    // and no trailing one, and null values print as empty, so the output might read
    // "guid:g1;marker:" with the keys in any order.
    public String toDebugString()
    {
        Map<String, Object> map = getDataMap();
        Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // Checking hasNext after taking the entry tells whether it was the last, which is how
            // the trailing separator is avoided.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }


    // Uses the common 31-multiplier scheme over the fields in propOrder sequence, with null
    // contributing 0 and int overflow wrapping. For example, with only guid set to "a" (hash 97),
    // the first step gives 31*7+97 = 314, and each of the thirteen remaining null fields then
    // multiplies by 31. Objects equal under equals share every field value and so get the same
    // hash.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (accessRecord == null) ? 0 : accessRecord.hashCode();
        _hash = 31 * _hash + delta;
        delta = (extraInfo == null) ? 0 : extraInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = (marker == null) ? 0 : marker.hashCode();
        _hash = 31 * _hash + delta;
        delta = (reason == null) ? 0 : reason.hashCode();
        _hash = 31 * _hash + delta;
        delta = (preUserRating == null) ? 0 : preUserRating.hashCode();
        _hash = 31 * _hash + delta;
        delta = (postUserRating == null) ? 0 : postUserRating.hashCode();
        _hash = 31 * _hash + delta;
        delta = (preSiteRating == null) ? 0 : preSiteRating.hashCode();
        _hash = 31 * _hash + delta;
        delta = (postSiteRating == null) ? 0 : postSiteRating.hashCode();
        _hash = 31 * _hash + delta;
        delta = (preComment == null) ? 0 : preComment.hashCode();
        _hash = 31 * _hash + delta;
        delta = (postComment == null) ? 0 : postComment.hashCode();
        _hash = 31 * _hash + delta;
        delta = (exitTime == null) ? 0 : exitTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // AccessCommentStub even with identical values.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Map equality compares entry by entry and handles null values, so two fields that are
        // both null count as equal.
        return getDataMap().equals(((AccessCommentStub) obj).getDataMap());
    }


    // Returns null for a null bean and a new copy for any other implementation; an existing stub
    // is returned as the same instance, so changes to the result affect the caller's object.
    public static AccessCommentStub convertBeanToStub(AccessComment bean)
    {
        // Will simply cast it if it is already a AccessCommentStub object...
        AccessCommentStub stub = null;
        if(bean instanceof AccessCommentStub) {
            stub = (AccessCommentStub) bean;
        } else if(bean != null) {
            stub = new AccessCommentStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // The JSON text is returned here, so this gives null when serialisation fails;
        // toDebugString offers a view that does not go through the mapper.
        return toJsonString();
    }
    public static AccessCommentStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Serialises with the shared mapper and logs the result at FINER; generation, mapping and I/O
    // errors are logged at WARNING and give null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of AccessCommentStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AccessCommentStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AccessCommentStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AccessCommentStub object as a string.", e);
        }
        return null;
    }
    // Parses JSON into a new stub; unknown properties are ignored because of the class annotation,
    // missing ones stay null, and input that cannot be parsed or mapped gives null after a WARNING
    // log.
    public static AccessCommentStub fromJsonString(String jsonStr)
    {
        try {
            AccessCommentStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AccessCommentStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessCommentStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessCommentStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessCommentStub object.", e);
        }
        return null;
    }

}
