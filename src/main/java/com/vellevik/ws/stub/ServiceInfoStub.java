/*
 * Holds one service-info record, made of five strings and three Long time values, as a bean that
 * JAXB can marshal to XML and Jackson to JSON. The copy constructor and convertBeanToStub turn any
 * ServiceInfo implementation into this concrete type, so code holding only the interface can hand
 * it to either serializer. equals and hashCode both cover all eight fields in the same order.
 * toString, toJsonString and fromJsonString share the mapper from JsonUtil, and each failure is
 * logged and turned into null.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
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
 * Null fields are left out of the JSON, and unknown JSON properties are ignored on read.
 */
@XmlRootElement(name = "serviceInfo")
@XmlType(propOrder = {"guid", "title", "content", "type", "status", "scheduledTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceInfoStub implements ServiceInfo, Serializable
{
    // Fixed so Java serialization stays compatible across recompiles as long as the fields keep
    // compatible types.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ServiceInfoStub.class.getName());

    // Every field starts null and stays so until set. With NON_NULL inclusion, a null field is
    // left out of the JSON instead of being written as null.
    private String guid;
    private String title;
    private String content;
    private String type;
    private String status;
    // Boxed Long rather than long, so an unset time stays null instead of reading as 0. Callers
    // who unbox it must check for null first.
    private Long scheduledTime;
    private Long createdTime;
    private Long modifiedTime;

    public ServiceInfoStub()
    {
        // Passing null takes the copy constructor's empty branch, which leaves all eight fields
        // null.
        this(null);
    }
    // Copies every property from any ServiceInfo implementation; null leaves every field null.
    public ServiceInfoStub(ServiceInfo bean)
    {
        if(bean != null) {
            // Copies references only. String and Long are immutable, so the stub shares no
            // changeable state with the source bean.
            this.guid = bean.getGuid();
            this.title = bean.getTitle();
            this.content = bean.getContent();
            this.type = bean.getType();
            this.status = bean.getStatus();
            this.scheduledTime = bean.getScheduledTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // Each getter carries @XmlElement so JAXB maps the property through the accessor pair. The
    // element order comes from the class-level propOrder, which must be updated if a property is
    // renamed.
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
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    @XmlElement
    public String getContent()
    {
        return this.content;
    }
    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    @XmlElement
    public String getType()
    {
        return this.type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getScheduledTime()
    {
        return this.scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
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

    @Override
    public int hashCode()
    {
        // Starts at 7 and folds each field in as 31*hash+delta, where a null field adds 0. For
        // example, guid "a" (hash 97) gives 31*7+97 = 314 after the first step. Each later null
        // field only multiplies by 31, and int overflow wraps silently.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (title == null) ? 0 : title.hashCode();
        _hash = 31 * _hash + delta;
        delta = (content == null) ? 0 : content.hashCode();
        _hash = 31 * _hash + delta;
        delta = (type == null) ? 0 : type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (scheduledTime == null) ? 0 : scheduledTime.hashCode();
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
        // Compares exact classes rather than using instanceof. A subclass, or another ServiceInfo
        // implementation with identical values, is therefore never equal to this stub.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        ServiceInfoStub thatObj = (ServiceInfoStub) obj;
        // Objects.equals counts two nulls as equal, so two freshly built stubs compare equal and
        // also hash alike.
        return Objects.equals(guid, thatObj.guid)
                && Objects.equals(title, thatObj.title)
                && Objects.equals(content, thatObj.content)
                && Objects.equals(type, thatObj.type)
                && Objects.equals(status, thatObj.status)
                && Objects.equals(scheduledTime, thatObj.scheduledTime)
                && Objects.equals(createdTime, thatObj.createdTime)
                && Objects.equals(modifiedTime, thatObj.modifiedTime);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static ServiceInfoStub convertBeanToStub(ServiceInfo bean)
    {
        // Stays null when the bean is null, because instanceof is false for null and the else
        // branch also rejects it.
        ServiceInfoStub stub = null;
        if(bean instanceof ServiceInfoStub) {
            // Hands back the same instance, not a copy, so later setter calls through either
            // reference affect both.
            stub = (ServiceInfoStub) bean;
        } else if(bean != null) {
            stub = new ServiceInfoStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // Only non-null properties are written, because of the class-level inclusion setting.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ServiceInfoStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        }
        // Reached only after a logged failure, so toString can also return null.
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static ServiceInfoStub fromJsonString(String jsonStr)
    {
        try {
            // JSON keys with no matching property are skipped instead of failing, because the
            // class sets ignoreUnknown.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ServiceInfoStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        }
        return null;
    }

}
