/*
 * Holds a list of access-record stubs plus an optional forward cursor string, and converts the
 * holder to and from JSON through the shared mapper from JsonUtil. JAXB writes the list as
 * repeated accessRecord elements followed by forwardCursor, while getList and setList work on the
 * same field directly. isEmpty, getSize and toDebugString read a null list as empty. Failed
 * conversions are logged at WARNING and return null instead of throwing.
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
 * Unknown JSON properties are ignored on read, so extra keys in the input do not cause a mapping
 * failure.
 */
@XmlRootElement(name = "accessRecords")
@XmlType(propOrder = {"accessRecord", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccessRecordListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AccessRecordListStub.class.getName());

    // Can be null when a constructor or setList receives null; the no-argument constructor uses an
    // empty ArrayList instead.
    private List<AccessRecordStub> accessRecords;
    private String forwardCursor;

    public AccessRecordListStub()
    {
        this(new ArrayList<AccessRecordStub>());
    }
    public AccessRecordListStub(List<AccessRecordStub> accessRecords)
    {
        this(accessRecords, null);
    }
    // The given list is stored by reference, not copied, so this holder and the caller see each
    // other's changes to it.
    public AccessRecordListStub(List<AccessRecordStub> accessRecords, String forwardCursor)
    {
        super();
        this.accessRecords = accessRecords;
        this.forwardCursor = forwardCursor;
    }

    // Null and an empty list both report true, so callers can test emptiness without a null check.
    public boolean isEmpty()
    {
        if(accessRecords == null) {
            return true;
        } else {
            return accessRecords.isEmpty();
        }
    }
    // Returns 0 for a null list, in line with isEmpty.
    public int getSize()
    {
        if(accessRecords == null) {
            return 0;
        } else {
            return accessRecords.size();
        }
    }

    // Only this getter is written by JAXB, one accessRecord element per item; getList is hidden
    // from both XML and JSON so the list is not written twice.
    @XmlElement(name = "accessRecord")
    public List<AccessRecordStub> getAccessRecord()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<AccessRecordStub> getList()
    {
        return accessRecords;
    }
    public void setList(List<AccessRecordStub> accessRecords)
    {
        this.accessRecords = accessRecords;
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
        // Items are joined with commas and no trailing comma. For example, two items and a cursor
        // "c" give "{[a,b],forwardCursor:c}".
        // A null list prints as empty, as isEmpty and getSize treat it.
        for(Iterator<AccessRecordStub> it = (accessRecords == null) ? null : accessRecords.iterator(); it != null && it.hasNext(); ) {
            AccessRecordStub accessRecord = it.next();
            // Each item contributes whatever its toString returns; a null return is appended as
            // the text null.
            sb.append(accessRecord.toString());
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
    public static AccessRecordListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Logs the JSON at INFO when it is produced; generation, mapping and I/O errors are each
    // logged at WARNING and lead to a null result.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of AccessRecordListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AccessRecordListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AccessRecordListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AccessRecordListStub object as a string.", e);
        }
        return null;
    }
    // Gives a new holder parsed from JSON, or null after a WARNING log when parsing or mapping
    // fails, so the result must be checked for null.
    public static AccessRecordListStub fromJsonString(String jsonStr)
    {
        try {
            AccessRecordListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AccessRecordListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessRecordListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessRecordListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AccessRecordListStub object.", e);
        }
        return null;
    }

}
