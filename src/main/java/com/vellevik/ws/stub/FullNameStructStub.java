/*
 * Carries a three-part name (first, middle, last) as a mutable, serializable bean that can be
 * built from any FullNameStruct and written as JAXB XML or Jackson JSON. Values arrive through the
 * copying constructor, convertBeanToStub, the setters or fromJsonString. They leave through the
 * getters, toJsonString or toString, and both JSON methods log failures and return null instead of
 * throwing. isEmpty, equals and hashCode all read the same three fields.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.FullNameStruct;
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
@XmlRootElement(name = "fullNameStruct")
@XmlType(propOrder = {"firstName", "middleName", "lastName"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class FullNameStructStub implements FullNameStruct, Serializable
{
    // A fixed serialization version; Java deserialization of stored stubs depends on it staying
    // the same.
    private static final long serialVersionUID = 1L;
    // Used only for the FINER JSON trace and for WARNING messages on conversion failures.
    private static final Logger log = Logger.getLogger(FullNameStructStub.class.getName());

    // Any of the three may be null independently; null parts are omitted from JSON, and only an
    // all-null stub counts as empty.
    private String firstName;
    private String middleName;
    private String lastName;

    // The no-argument form that JAXB and Jackson call before using the setters; it passes null so
    // the copying constructor does no work.
    public FullNameStructStub()
    {
        this(null);
    }
    // Copies every property from any FullNameStruct implementation; null leaves every field null.
    public FullNameStructStub(FullNameStruct bean)
    {
        // The copy shares String references, which is harmless because Strings are immutable.
        if(bean != null) {
            this.firstName = bean.getFirstName();
            this.middleName = bean.getMiddleName();
            this.lastName = bean.getLastName();
        }
    }

    @Override
    @XmlElement
    public String getFirstName()
    {
        return this.firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @Override
    @XmlElement
    public String getMiddleName()
    {
        return this.middleName;
    }
    public void setMiddleName(String middleName)
    {
        this.middleName = middleName;
    }

    @Override
    @XmlElement
    public String getLastName()
    {
        return this.lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    // True while every field is null.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Only null counts as unset, so a stub whose firstName is a single space is not empty. The
        // @XmlTransient and @JsonIgnore annotations keep this getter-shaped method from being
        // written out as an "empty" property.
        return this.firstName == null
            && this.middleName == null
            && this.lastName == null;
    }

    @Override
    public int hashCode()
    {
        // The seed is 7, then hash = 31 * hash + fieldHash for first, middle and last name in that
        // order, with null counting as 0; an all-null stub hashes to 7 * 31^3 = 208537.
        int _hash = 7;
        int delta = 0;
        delta = (firstName == null) ? 0 : firstName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (middleName == null) ? 0 : middleName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (lastName == null) ? 0 : lastName.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Requiring the exact same runtime class means another FullNameStruct implementation with
        // equal names does not compare equal.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        FullNameStructStub thatObj = (FullNameStructStub) obj;
        return Objects.equals(firstName, thatObj.firstName)
                && Objects.equals(middleName, thatObj.middleName)
                && Objects.equals(lastName, thatObj.lastName);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static FullNameStructStub convertBeanToStub(FullNameStruct bean)
    {
        FullNameStructStub stub = null;
        // A stub passed in comes back as the same object, not a copy, so later changes through
        // either reference are shared.
        if(bean instanceof FullNameStructStub) {
            stub = (FullNameStructStub) bean;
        } else if(bean != null) {
            stub = new FullNameStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns JSON, so a write failure makes toString null; an all-null stub serializes with
        // none of the three properties.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // The debug string is only concatenated when FINER logging is enabled.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of FullNameStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FullNameStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FullNameStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FullNameStructStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static FullNameStructStub fromJsonString(String jsonStr)
    {
        try {
            // Fields absent from the input remain null after reading, so parsing a JSON object
            // that has no known names yields a stub for which isEmpty is true.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, FullNameStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FullNameStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FullNameStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FullNameStructStub object.", e);
        }
        return null;
    }

}
