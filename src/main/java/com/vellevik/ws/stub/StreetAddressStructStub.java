/*
 * Holds a postal address as six string fields in a bean that JAXB can marshal to XML and Jackson
 * to JSON. The copy constructor and convertBeanToStub bring any StreetAddressStruct implementation
 * into this concrete type. isEmpty reports whether anything has been set, and it is kept out of
 * both output formats. equals and hashCode cover the same six fields in the same order, and the
 * JSON helpers share the mapper from JsonUtil and log each failure.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.StreetAddressStruct;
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
@XmlRootElement(name = "streetAddressStruct")
@XmlType(propOrder = {"street1", "street2", "city", "state", "postalCode", "country"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class StreetAddressStructStub implements StreetAddressStruct, Serializable
{
    // Fixed so Java serialization stays compatible across recompiles as long as the fields keep
    // compatible types.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(StreetAddressStructStub.class.getName());

    // All six fields start null. A null field is left out of the JSON, while an empty string is
    // written and counts as set.
    private String street1;
    private String street2;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    public StreetAddressStructStub()
    {
        // Passing null takes the copy constructor's empty branch, so a new stub starts with
        // isEmpty true.
        this(null);
    }
    // Copies every property from any StreetAddressStruct implementation; null leaves every field null.
    public StreetAddressStructStub(StreetAddressStruct bean)
    {
        if(bean != null) {
            // Copies string references only. Strings are immutable, so later changes to the source
            // bean's fields are not seen here.
            this.street1 = bean.getStreet1();
            this.street2 = bean.getStreet2();
            this.city = bean.getCity();
            this.state = bean.getState();
            this.postalCode = bean.getPostalCode();
            this.country = bean.getCountry();
        }
    }

    // @XmlElement on each getter maps the property through its accessor pair. propOrder on the
    // class fixes the element order and must list any renamed property.
    @Override
    @XmlElement
    public String getStreet1()
    {
        return this.street1;
    }
    public void setStreet1(String street1)
    {
        this.street1 = street1;
    }

    @Override
    @XmlElement
    public String getStreet2()
    {
        return this.street2;
    }
    public void setStreet2(String street2)
    {
        this.street2 = street2;
    }

    @Override
    @XmlElement
    public String getCity()
    {
        return this.city;
    }
    public void setCity(String city)
    {
        this.city = city;
    }

    @Override
    @XmlElement
    public String getState()
    {
        return this.state;
    }
    public void setState(String state)
    {
        this.state = state;
    }

    @Override
    @XmlElement
    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    @XmlElement
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    // True while every field is null.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Tests for null only, so a stub whose city is "" is not empty. Being @XmlTransient and
        // @JsonIgnore keeps this derived flag from being written as an "empty" property.
        return this.street1 == null
            && this.street2 == null
            && this.city == null
            && this.state == null
            && this.postalCode == null
            && this.country == null;
    }

    @Override
    public int hashCode()
    {
        // Folds each field in as 31*hash+delta from a start of 7, where null adds 0. With street1
        // and street2 null, the running value goes 7, 217, 6727. City "a" (hash 97) then gives
        // 31*6727+97 = 208634. Overflow wraps silently.
        int _hash = 7;
        int delta = 0;
        delta = (street1 == null) ? 0 : street1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (street2 == null) ? 0 : street2.hashCode();
        _hash = 31 * _hash + delta;
        delta = (city == null) ? 0 : city.hashCode();
        _hash = 31 * _hash + delta;
        delta = (state == null) ? 0 : state.hashCode();
        _hash = 31 * _hash + delta;
        delta = (postalCode == null) ? 0 : postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (country == null) ? 0 : country.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Exact class comparison, so a subclass or another StreetAddressStruct implementation is
        // never equal, even with the same six values.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        StreetAddressStructStub thatObj = (StreetAddressStructStub) obj;
        // Objects.equals treats null as equal to null, so two empty stubs are equal and their
        // hashes match.
        return Objects.equals(street1, thatObj.street1)
                && Objects.equals(street2, thatObj.street2)
                && Objects.equals(city, thatObj.city)
                && Objects.equals(state, thatObj.state)
                && Objects.equals(postalCode, thatObj.postalCode)
                && Objects.equals(country, thatObj.country);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static StreetAddressStructStub convertBeanToStub(StreetAddressStruct bean)
    {
        StreetAddressStructStub stub = null;
        // instanceof is false for null, so a null bean skips both branches and null is returned.
        if(bean instanceof StreetAddressStructStub) {
            // Returns the caller's own instance, so any change through the result is visible
            // through the argument too.
            stub = (StreetAddressStructStub) bean;
        } else if(bean != null) {
            stub = new StreetAddressStructStub(bean);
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
            // Non-null fields only are written, because of the class-level inclusion setting.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of StreetAddressStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", e);
        }
        // Reached only after a logged failure, so toString can also yield null.
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static StreetAddressStructStub fromJsonString(String jsonStr)
    {
        try {
            // Keys the class does not map are skipped rather than treated as errors, because of
            // ignoreUnknown.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, StreetAddressStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", e);
        }
        return null;
    }

}
