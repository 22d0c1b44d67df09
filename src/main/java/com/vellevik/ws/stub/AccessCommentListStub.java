/*
 * Holds a list of access-comment stubs plus an optional forward cursor string, and converts the
 * whole holder to and from JSON through the shared mapper from JsonUtil. JAXB writes the list as
 * repeated accessComment elements followed by forwardCursor, while getList and setList give plain
 * Java access to the same field. A null list is treated as empty by isEmpty, getSize and
 * toDebugString. Conversion failures are logged at WARNING and returned as null rather than
 * thrown.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;

/**
 * Unknown JSON properties are skipped on read instead of failing the parse, so input with extra
 * keys still maps.
 */
@XmlRootElement(name = "accessComments")
@XmlType(propOrder = {"accessComment", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccessCommentListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AccessCommentListStub.class.getName());

    // May be null if a constructor or setList is given null; the no-argument constructor starts it
    // as an empty ArrayList instead.
    private List<AccessCommentStub> accessComments;
    private String forwardCursor;

    public AccessCommentListStub()
    {
        this(new ArrayList<AccessCommentStub>());
    }
    public AccessCommentListStub(List<AccessCommentStub> accessComments)
    {
        this(accessComments, null);
    }
    // Stores the given list reference without copying, so later changes to the caller's list show
    // through this holder and the reverse.
    public AccessCommentListStub(List<AccessCommentStub> accessComments, String forwardCursor)
    {
        super();
        this.accessComments = accessComments;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(accessComments == null) {
            return true;
        } else {
            return accessComments.isEmpty();
        }
    }
    // Returns 0 for a null list, matching isEmpty, so callers need not check getList for null
    // first.
    public int getSize()
    {
        if(accessComments == null) {
            return 0;
        } else {
            return accessComments.size();
        }
    }

    // JAXB writes this getter as one accessComment element per item; getList is marked transient
    // and JSON-ignored so the same list is not emitted a second time under another name.
    @XmlElement(name = "accessComment")
    public List<AccessCommentStub> getAccessComment()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<AccessCommentStub> getList()
    {
        return accessComments;
    }
    public void setList(List<AccessCommentStub> accessComments)
    {
        this.accessComments = accessComments;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // Items are joined with commas and no trailing comma. For example, two items and no cursor
        // give "{[a,b],forwardCursor:null}".
        // A null list prints as empty, as isEmpty and getSize treat it.
        for(Iterator<AccessCommentStub> it = (accessComments == null) ? null : accessComments.iterator(); it != null && it.hasNext(); ) {
            AccessCommentStub accessComment = it.next();
            // Each item is rendered by its toString, which for AccessCommentStub is its JSON text,
            // so an item that fails to serialise appears as the text null.
            sb.append(accessComment.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:").append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static AccessCommentListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // On success the JSON is also logged at INFO; on any generation, mapping or I/O error the
    // exception is logged at WARNING and null is returned.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of AccessCommentListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AccessCommentListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AccessCommentListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AccessCommentListStub object as a string.", e);
        }
        return null;
    }
    // Returns a new holder parsed from JSON, or null after a WARNING log when the text cannot be
    // parsed or mapped, so callers must check for null.
    public static AccessCommentListStub fromJsonString(String jsonStr)
    {
        try {
            AccessCommentListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AccessCommentListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessCommentListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessCommentListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessCommentListStub object.", e);
        }
        return null;
    }

}
