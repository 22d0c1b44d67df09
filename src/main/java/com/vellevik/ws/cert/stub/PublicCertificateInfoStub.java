/*
 * Carries one PublicCertificateInfo record in a form that JAXB and Jackson can write and read,
 * with its ten properties in a fixed XML order. A stub can be built empty or by copying any
 * PublicCertificateInfo, and convertBeanToStub skips the copy when the bean is already a stub.
 * Equality and hashing both use all ten fields and handle nulls, so two stubs with the same values
 * match in hash-based collections. JSON text is produced and parsed through the shared JsonUtil
 * mapper, and failures are logged and turned into null.
 */
package com.vellevik.ws.cert.stub;

import com.vellevik.ws.cert.PublicCertificateInfo;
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
@XmlRootElement(name = "publicCertificateInfo")
@XmlType(propOrder = {"guid", "appId", "appUrl", "certName", "certInPemFormat", "note", "status", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class PublicCertificateInfoStub implements PublicCertificateInfo, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PublicCertificateInfoStub.class.getName());

    // Every property is a nullable reference type, so an unset value stays null rather than taking
    // a default such as 0.
    private String guid;
    private String appId;
    private String appUrl;
    private String certName;
    private String certInPemFormat;
    private String note;
    private String status;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    public PublicCertificateInfoStub()
    {
        // JAXB and Jackson build the stub through this no-argument constructor and then fill it
        // with setters; this(null) leaves every field null.
        this(null);
    }
    // Copies every property from any PublicCertificateInfo implementation; null leaves every field null.
    public PublicCertificateInfoStub(PublicCertificateInfo bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.appId = bean.getAppId();
            this.appUrl = bean.getAppUrl();
            this.certName = bean.getCertName();
            this.certInPemFormat = bean.getCertInPemFormat();
            this.note = bean.getNote();
            this.status = bean.getStatus();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // Each getter implements the PublicCertificateInfo interface, so a stub can be passed anywhere
    // a bean is expected, as the resource does.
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
    public String getAppUrl()
    {
        return this.appUrl;
    }
    public void setAppUrl(String appUrl)
    {
        this.appUrl = appUrl;
    }

    @Override
    @XmlElement
    public String getCertName()
    {
        return this.certName;
    }
    public void setCertName(String certName)
    {
        this.certName = certName;
    }

    @Override
    @XmlElement
    public String getCertInPemFormat()
    {
        return this.certInPemFormat;
    }
    public void setCertInPemFormat(String certInPemFormat)
    {
        this.certInPemFormat = certInPemFormat;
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
    public Long getExpirationTime()
    {
        return this.expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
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
        // Starts at 7 and folds in each of the ten fields as 31 * hash + fieldHash, with null
        // counting as 0; int overflow wraps silently. With guid null the first step gives 31 * 7 +
        // 0 = 217, and a null appId next gives 31 * 217 = 6727.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appId == null) ? 0 : appId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appUrl == null) ? 0 : appUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (certName == null) ? 0 : certName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (certInPemFormat == null) ? 0 : certInPemFormat.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (expirationTime == null) ? 0 : expirationTime.hashCode();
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
        // getClass rather than instanceof: a subclass, or a PublicCertificateInfoDataObject
        // holding the same values, is never equal to a stub.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        PublicCertificateInfoStub thatObj = (PublicCertificateInfoStub) obj;
        // Objects.equals treats two nulls as equal, which matches the null-as-0 rule in hashCode,
        // so equal stubs always hash alike.
        return Objects.equals(guid, thatObj.guid)
                && Objects.equals(appId, thatObj.appId)
                && Objects.equals(appUrl, thatObj.appUrl)
                && Objects.equals(certName, thatObj.certName)
                && Objects.equals(certInPemFormat, thatObj.certInPemFormat)
                && Objects.equals(note, thatObj.note)
                && Objects.equals(status, thatObj.status)
                && Objects.equals(expirationTime, thatObj.expirationTime)
                && Objects.equals(createdTime, thatObj.createdTime)
                && Objects.equals(modifiedTime, thatObj.modifiedTime);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static PublicCertificateInfoStub convertBeanToStub(PublicCertificateInfo bean)
    {
        PublicCertificateInfoStub stub = null;
        if(bean instanceof PublicCertificateInfoStub) {
            // The same instance is returned, so later changes to the result also change the
            // argument.
            stub = (PublicCertificateInfoStub) bean;
        } else if(bean != null) {
            stub = new PublicCertificateInfoStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // May be null when the mapper fails.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // Because of NON_NULL, a stub with every field null is written as an empty JSON
            // object.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of PublicCertificateInfoStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", e);
        }
        // Reached from each of the three catch blocks.
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static PublicCertificateInfoStub fromJsonString(String jsonStr)
    {
        try {
            // Properties absent from jsonStr stay null, as set by the no-argument constructor.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, PublicCertificateInfoStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", e);
        }
        return null;
    }

}
