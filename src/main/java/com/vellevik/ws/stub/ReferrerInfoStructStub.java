/*
 * Records details about an incoming request (referer, user agent, language, hostname, IP address
 * and a note) in a mutable, serializable bean that converts between any ReferrerInfoStruct, JAXB
 * XML and Jackson JSON. Values come in through the copying constructor, convertBeanToStub, the
 * setters or fromJsonString. They go out through the getters, toJsonString or toString. The JSON
 * methods swallow every Jackson and I/O exception, log it and return null. equals and hashCode
 * read all six fields in the same order.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.ReferrerInfoStruct;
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
@XmlRootElement(name = "referrerInfoStruct")
@XmlType(propOrder = {"referer", "userAgent", "language", "hostname", "ipAddress", "note"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ReferrerInfoStructStub implements ReferrerInfoStruct, Serializable
{
    // Java serialization matches stored stubs against this constant, so it has to stay fixed for
    // them to load.
    private static final long serialVersionUID = 1L;
    // Writes each JSON string at FINER, which includes fields such as ipAddress, and conversion
    // failures at WARNING.
    private static final Logger log = Logger.getLogger(ReferrerInfoStructStub.class.getName());

    // Six independent nullable Strings; any left null is omitted from the JSON.
    private String referer;
    private String userAgent;
    private String language;
    private String hostname;
    private String ipAddress;
    private String note;

    // The constructor JAXB and Jackson call before setting the properties; it passes null, so no
    // copy takes place.
    public ReferrerInfoStructStub()
    {
        this(null);
    }
    // Copies every property from any ReferrerInfoStruct implementation; null leaves every field null.
    public ReferrerInfoStructStub(ReferrerInfoStruct bean)
    {
        // Copies the six String references in order; because Strings are immutable, the two
        // objects share no changeable state.
        if(bean != null) {
            this.referer = bean.getReferer();
            this.userAgent = bean.getUserAgent();
            this.language = bean.getLanguage();
            this.hostname = bean.getHostname();
            this.ipAddress = bean.getIpAddress();
            this.note = bean.getNote();
        }
    }

    @Override
    @XmlElement
    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    @XmlElement
    public String getUserAgent()
    {
        return this.userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    @XmlElement
    public String getHostname()
    {
        return this.hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    @XmlElement
    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    public int hashCode()
    {
        // Starts at 7 and applies hash = 31 * hash + fieldHash six times, with 0 for null. For an
        // all-null stub that is 7 * 31^6 = 6212525767, which is outside the int range and wraps to
        // 1917558471; the wrap is expected.
        int _hash = 7;
        int delta = 0;
        delta = (referer == null) ? 0 : referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userAgent == null) ? 0 : userAgent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (language == null) ? 0 : language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (hostname == null) ? 0 : hostname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ipAddress == null) ? 0 : ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact same class, so a ReferrerInfoStruct from another implementation never
        // compares equal even when all six values match.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        ReferrerInfoStructStub thatObj = (ReferrerInfoStructStub) obj;
        // Each field is compared with Objects.equals, which matches two nulls and is consistent
        // with the 0 that hashCode uses for null.
        return Objects.equals(referer, thatObj.referer)
                && Objects.equals(userAgent, thatObj.userAgent)
                && Objects.equals(language, thatObj.language)
                && Objects.equals(hostname, thatObj.hostname)
                && Objects.equals(ipAddress, thatObj.ipAddress)
                && Objects.equals(note, thatObj.note);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static ReferrerInfoStructStub convertBeanToStub(ReferrerInfoStruct bean)
    {
        ReferrerInfoStructStub stub = null;
        // A stub argument is returned as the same object, not a copy, so later edits to the result
        // reach the caller's bean.
        if(bean instanceof ReferrerInfoStructStub) {
            stub = (ReferrerInfoStructStub) bean;
        } else if(bean != null) {
            stub = new ReferrerInfoStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON form, so it is null whenever toJsonString fails.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // Jackson reads through the public getters and, under NON_NULL, a stub with only
            // userAgent set produces one property; the next line builds the log message only when
            // FINER is enabled.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ReferrerInfoStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static ReferrerInfoStructStub fromJsonString(String jsonStr)
    {
        try {
            // The mapper uses the default constructor and the setters; a property that does not
            // appear in the JSON leaves its field null rather than causing an error.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReferrerInfoStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        }
        return null;
    }

}
