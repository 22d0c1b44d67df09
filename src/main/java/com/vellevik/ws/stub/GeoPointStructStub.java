/*
 * Keeps a latitude and longitude pair in a mutable, serializable bean that converts between any
 * GeoPointStruct, JAXB XML and Jackson JSON. Points come from the copying constructor,
 * convertBeanToStub, the setters or fromJsonString. They are read through the getters or as JSON
 * via toJsonString and toString. Both JSON methods log a failure at WARNING and return null rather
 * than throwing. isEmpty, equals and hashCode all read the same two fields.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.GeoPointStruct;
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
@XmlRootElement(name = "geoPointStruct")
@XmlType(propOrder = {"latitude", "longitude"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GeoPointStructStub implements GeoPointStruct, Serializable
{
    // A fixed serialization version, so stubs serialized by one build can be read by another.
    private static final long serialVersionUID = 1L;
    // Logs the JSON at FINER and conversion failures at WARNING.
    private static final Logger log = Logger.getLogger(GeoPointStructStub.class.getName());

    // Boxed Double instead of double, so a missing coordinate is null and is omitted from JSON,
    // while 0.0 is a real value and is written.
    private Double latitude;
    private Double longitude;

    // JAXB and Jackson need this constructor; it leaves both coordinates null.
    public GeoPointStructStub()
    {
        this(null);
    }
    // Copies every property from any GeoPointStruct implementation; null leaves every field null.
    public GeoPointStructStub(GeoPointStruct bean)
    {
        // Double is immutable, so copying the references gives a stub independent of the source.
        if(bean != null) {
            this.latitude = bean.getLatitude();
            this.longitude = bean.getLongitude();
        }
    }

    @Override
    @XmlElement
    public Double getLatitude()
    {
        return this.latitude;
    }
    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    @XmlElement
    public Double getLongitude()
    {
        return this.longitude;
    }
    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    // True while every field is null.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // A coordinate of 0.0 is not null, so a point at latitude 0.0 is not empty. @XmlTransient
        // and @JsonIgnore keep this method out of the serialized forms.
        return this.latitude == null
            && this.longitude == null;
    }

    @Override
    public int hashCode()
    {
        // Computes 31 * (31 * 7 + latHash) + lonHash with 0 for null, so an all-null point hashes
        // to 6727. Double.hashCode is derived from the bit pattern, so 0.0 and -0.0 give different
        // hashes.
        int _hash = 7;
        int delta = 0;
        delta = (latitude == null) ? 0 : latitude.hashCode();
        _hash = 31 * _hash + delta;
        delta = (longitude == null) ? 0 : longitude.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only an object of exactly this class can be equal; another GeoPointStruct with the same
        // coordinates is not.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        GeoPointStructStub thatObj = (GeoPointStructStub) obj;
        // Double.equals compares bit patterns, so NaN equals NaN and 0.0 does not equal -0.0,
        // which agrees with hashCode above.
        return Objects.equals(latitude, thatObj.latitude)
                && Objects.equals(longitude, thatObj.longitude);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static GeoPointStructStub convertBeanToStub(GeoPointStruct bean)
    {
        GeoPointStructStub stub = null;
        // Stubs pass through unchanged, so the result may be the caller's own object.
        if(bean instanceof GeoPointStructStub) {
            stub = (GeoPointStructStub) bean;
        } else if(bean != null) {
            stub = new GeoPointStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON text; for a point with only latitude 1.5 set, the NON_NULL rule leaves
        // longitude out.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // The FINER check prevents the string concatenation when that level is disabled.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GeoPointStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GeoPointStructStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static GeoPointStructStub fromJsonString(String jsonStr)
    {
        try {
            // Missing coordinates in the input stay null, so the result can have isEmpty true
            // instead of the read failing.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, GeoPointStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GeoPointStructStub object.", e);
        }
        return null;
    }

}
