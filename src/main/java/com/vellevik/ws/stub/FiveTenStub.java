/*
 * Holds the five FiveTen properties in a mutable, serializable bean so they can move between other
 * FiveTen implementations, JAXB XML and Jackson JSON. Data comes in through the copying
 * constructor, convertBeanToStub, the setters or fromJsonString. It goes out through the getters,
 * toJsonString, or toString, which returns the same JSON. JSON work in both directions uses the
 * shared mapper from JsonUtil, and neither direction throws: a failure is logged at WARNING and
 * null is returned. equals and hashCode read the same five fields, so two stubs that compare equal
 * always hash alike.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.FiveTen;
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
@XmlRootElement(name = "fiveTen")
@XmlType(propOrder = {"guid", "counter", "requesterIpAddress", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class FiveTenStub implements FiveTen, Serializable
{
    // Java serialization checks this value when reading, so it stays 1 until someone changes it by
    // hand, whatever happens to the fields.
    private static final long serialVersionUID = 1L;
    // A single logger shared by all instances; it records only JSON output at FINER and conversion
    // failures at WARNING.
    private static final Logger log = Logger.getLogger(FiveTenStub.class.getName());

    // Every field is a reference type, so null means unset and the NON_NULL rule can drop it from
    // JSON; a counter of 0 is still written, while a null counter is not.
    private String guid;
    private Integer counter;
    private String requesterIpAddress;
    private Long createdTime;
    private Long modifiedTime;

    // JAXB and Jackson need this no-argument constructor to create an instance before filling it
    // through the setters; delegating with null reuses the copying constructor's null branch.
    public FiveTenStub()
    {
        this(null);
    }
    // Copies every property from any FiveTen implementation; null leaves every field null.
    public FiveTenStub(FiveTen bean)
    {
        // Only references are copied, but String, Integer and Long are immutable, so a later
        // setter call on either object never shows up in the other.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.counter = bean.getCounter();
            this.requesterIpAddress = bean.getRequesterIpAddress();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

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
    public Integer getCounter()
    {
        return this.counter;
    }
    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }

    @Override
    @XmlElement
    public String getRequesterIpAddress()
    {
        return this.requesterIpAddress;
    }
    public void setRequesterIpAddress(String requesterIpAddress)
    {
        this.requesterIpAddress = requesterIpAddress;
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

    // Starts at 7 and folds each field in declaration order as hash = 31 * hash + fieldHash, with
    // 0 for null; with every field null the result is 7 * 31^5 = 200404057. Overflow on larger
    // inputs just wraps, which a hash tolerates.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (counter == null) ? 0 : counter.hashCode();
        _hash = 31 * _hash + delta;
        delta = (requesterIpAddress == null) ? 0 : requesterIpAddress.hashCode();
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
        // Comparing exact classes instead of using instanceof keeps equals symmetric: a subclass,
        // or another FiveTen implementation holding the same values, is never equal to a
        // FiveTenStub.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        FiveTenStub thatObj = (FiveTenStub) obj;
        // Objects.equals treats two nulls as equal and null against a value as unequal, which
        // matches the 0 that hashCode uses for null.
        return Objects.equals(guid, thatObj.guid)
                && Objects.equals(counter, thatObj.counter)
                && Objects.equals(requesterIpAddress, thatObj.requesterIpAddress)
                && Objects.equals(createdTime, thatObj.createdTime)
                && Objects.equals(modifiedTime, thatObj.modifiedTime);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static FiveTenStub convertBeanToStub(FiveTen bean)
    {
        FiveTenStub stub = null;
        // No copy is made here, so a caller who modifies the returned stub also modifies the
        // argument.
        if(bean instanceof FiveTenStub) {
            stub = (FiveTenStub) bean;
        } else if(bean != null) {
            stub = new FiveTenStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Because this delegates, toString returns null whenever serialization fails; under
        // NON_NULL, a stub with only counter set to 3 prints just that one property.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // Jackson reads the values through the public getters; checking isLoggable first
            // avoids building the concatenated message when FINER is off.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of FiveTenStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static FiveTenStub fromJsonString(String jsonStr)
    {
        try {
            // The mapper creates the object with the no-argument constructor and fills it through
            // the setters, so any property missing from the JSON stays null.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, FiveTenStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        }
        return null;
    }

}
