/*
 * Pairs an application id with its domain in a mutable, serializable bean that converts between
 * any GaeAppStruct, JAXB XML and Jackson JSON. A stub is created by copying another bean, by
 * convertBeanToStub, through the setters or by fromJsonString. It is read back through the getters
 * or as JSON from toJsonString and toString. The JSON methods catch every Jackson and I/O
 * exception, log it and return null.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Null fields are left out of the JSON, and unknown JSON properties are ignored on read.
 */
@XmlRootElement(name = "gaeAppStruct")
@XmlType(propOrder = {"appId", "appDomain"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GaeAppStructStub implements GaeAppStruct, Serializable
{
    // Kept constant so that serialized stubs stay readable by Java serialization across builds.
    private static final long serialVersionUID = 1L;
    // Shared by every instance for the FINER trace and the WARNING messages on failure.
    private static final Logger log = Logger.getLogger(GaeAppStructStub.class.getName());

    // Both fields start null and stay null until set; null values are left out of the JSON.
    private String appId;
    private String appDomain;

    // Needed by JAXB and Jackson, which create the bean empty and then call the setters.
    public GaeAppStructStub()
    {
        this(null);
    }
    // Copies every property from any GaeAppStruct implementation; null leaves every field null.
    public GaeAppStructStub(GaeAppStruct bean)
    {
        // The two String references are copied directly; since Strings cannot change, the new stub
        // does not depend on the source afterwards.
        if(bean != null) {
            this.appId = bean.getAppId();
            this.appDomain = bean.getAppDomain();
        }
    }

    @Override
    @XmlElement
    public String getAppId()
    {
        return this.appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    @XmlElement
    public String getAppDomain()
    {
        return this.appDomain;
    }
    public void setAppDomain(String appDomain)
    {
        this.appDomain = appDomain;
    }

    // True while every field is null.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Tests for null only, so an appId of "x" with no domain is already non-empty. @JsonIgnore
        // and @XmlTransient stop this method from appearing as an "empty" element or property.
        return this.appId == null
            && this.appDomain == null;
    }

    @Override
    public int hashCode()
    {
        // Seeds 7, then applies hash = 31 * hash + fieldHash to appId and then appDomain, with
        // null as 0; both null gives 7 * 31 * 31 = 6727.
        int _hash = 7;
        int delta = 0;
        delta = (appId == null) ? 0 : appId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appDomain == null) ? 0 : appDomain.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // An exact class match is required, so subclasses and other GaeAppStruct implementations
        // never compare equal to this stub.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        GaeAppStructStub thatObj = (GaeAppStructStub) obj;
        return Objects.equals(appId, thatObj.appId)
                && Objects.equals(appDomain, thatObj.appDomain);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static GaeAppStructStub convertBeanToStub(GaeAppStruct bean)
    {
        GaeAppStructStub stub = null;
        // An instance that is already a stub is passed straight through, so it stays shared with
        // the caller.
        if(bean instanceof GaeAppStructStub) {
            stub = (GaeAppStructStub) bean;
        } else if(bean != null) {
            stub = new GaeAppStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Mirrors toJsonString, including its null result on failure.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // The isLoggable guard on the next line keeps the string concatenation out of the
            // normal path.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GaeAppStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GaeAppStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GaeAppStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GaeAppStructStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static GaeAppStructStub fromJsonString(String jsonStr)
    {
        try {
            // Deserializes through the default constructor and the setters; a property missing
            // from the JSON leaves its field null.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, GaeAppStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeAppStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeAppStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeAppStructStub object.", e);
        }
        return null;
    }

}
