/*
 * Carries the nine ApiConsumer properties as a plain serializable object with a getter and setter
 * per property for JAXB and Jackson. A stub is created empty or copied from any ApiConsumer.
 * Through convertBeanToStub, an input that already is a stub is taken as is. equals and hashCode
 * cover all nine fields in the same order, so equal stubs always hash alike. JSON conversion runs
 * through the mapper JsonUtil supplies; toString returns that JSON, which is null when writing
 * fails.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.ApiConsumer;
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
@XmlRootElement(name = "apiConsumer")
@XmlType(propOrder = {"guid", "aeryId", "name", "description", "appKey", "appSecret", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ApiConsumerStub implements ApiConsumer, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ApiConsumerStub.class.getName());

    // All nine fields stay null until set by the copy constructor or a setter; nothing here fills
    // defaults.
    private String guid;
    private String aeryId;
    private String name;
    private String description;
    private String appKey;
    private String appSecret;
    private String status;
    // Times are Long objects, so an unset time is null rather than zero.
    private Long createdTime;
    private Long modifiedTime;

    public ApiConsumerStub()
    {
        this(null);
    }
    // Copies every property from any ApiConsumer implementation; null leaves every field null.
    public ApiConsumerStub(ApiConsumer bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.aeryId = bean.getAeryId();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.appKey = bean.getAppKey();
            this.appSecret = bean.getAppSecret();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // Each getter carries @XmlElement, and the class-level propOrder fixes the XML element order,
    // guid first and modifiedTime last.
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
    public String getAeryId()
    {
        return this.aeryId;
    }
    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
    }

    @Override
    @XmlElement
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    @XmlElement
    public String getAppKey()
    {
        return this.appKey;
    }
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    @Override
    @XmlElement
    public String getAppSecret()
    {
        return this.appSecret;
    }
    public void setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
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
        // Starts at 7 and folds in each field as 31 * hash + fieldHash, with null counting as 0,
        // in the same order equals compares them; int overflow simply wraps. Example: if guid is
        // the only non-null field, the result is (7 * 31 + guid.hashCode()) * 31^8 in int
        // arithmetic.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (aeryId == null) ? 0 : aeryId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (name == null) ? 0 : name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (description == null) ? 0 : description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appKey == null) ? 0 : appKey.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appSecret == null) ? 0 : appSecret.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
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
        // Comparing getClass() exactly means a subclass instance, or any other ApiConsumer
        // implementation holding the same values, is never equal to this stub.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        ApiConsumerStub thatObj = (ApiConsumerStub) obj;
        // Objects.equals counts two nulls as equal, matching hashCode's treatment of null as 0.
        return Objects.equals(guid, thatObj.guid)
                && Objects.equals(aeryId, thatObj.aeryId)
                && Objects.equals(name, thatObj.name)
                && Objects.equals(description, thatObj.description)
                && Objects.equals(appKey, thatObj.appKey)
                && Objects.equals(appSecret, thatObj.appSecret)
                && Objects.equals(status, thatObj.status)
                && Objects.equals(createdTime, thatObj.createdTime)
                && Objects.equals(modifiedTime, thatObj.modifiedTime);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static ApiConsumerStub convertBeanToStub(ApiConsumer bean)
    {
        // instanceof is false for null, so a null bean skips both branches and the method returns
        // null.
        ApiConsumerStub stub = null;
        if(bean instanceof ApiConsumerStub) {
            // The same object comes back, not a copy, so setter calls on the result also change
            // the caller's stub.
            stub = (ApiConsumerStub) bean;
        } else if(bean != null) {
            // Other implementations are copied field by field through the copy constructor.
            stub = new ApiConsumerStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Gives the JSON text, so it returns null rather than a placeholder when serialization
        // fails.
        return toJsonString();
    }

    public String toJsonString()
    {
        // JsonGenerationException and JsonMappingException extend IOException and must precede its
        // catch; each failure is logged at WARNING and the method falls through to return null.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Guarded so the string concatenation is skipped unless FINER is enabled.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ApiConsumerStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static ApiConsumerStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are skipped, and absent ones leave their fields null.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ApiConsumerStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        }
        return null;
    }

}
