/*
 * Wraps a list of PublicCertificateInfoStub items and an optional forward cursor so that JAXB and
 * Jackson can write and read them as one document. The same list is exposed twice:
 * getPublicCertificateInfo carries the element name used in output, while getList is hidden from
 * both XML and JSON and serves code that works with the list directly. JSON conversion in both
 * directions goes through the shared mapper from JsonUtil. A failed conversion logs a WARNING and
 * yields null.
 */
package com.vellevik.ws.cert.stub;

import com.vellevik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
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
 * The XML root is "publicCertificateInfos"; each item is written under "publicCertificateInfo" through getPublicCertificateInfo.
 */
@XmlRootElement(name = "publicCertificateInfos")
@XmlType(propOrder = {"publicCertificateInfo", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class PublicCertificateInfoListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PublicCertificateInfoListStub.class.getName());

    // Held by reference: the constructors and setters store the given list without copying it, so
    // later changes to that list show here.
    private List<PublicCertificateInfoStub> publicCertificateInfos;
    // Null unless set; the shorter constructors pass null for it.
    private String forwardCursor;

    public PublicCertificateInfoListStub()
    {
        // The no-argument form, which JAXB needs to create the object when reading, starts with an
        // empty list rather than null.
        this(new ArrayList<PublicCertificateInfoStub>());
    }
    public PublicCertificateInfoListStub(List<PublicCertificateInfoStub> publicCertificateInfos)
    {
        this(publicCertificateInfos, null);
    }
    public PublicCertificateInfoListStub(List<PublicCertificateInfoStub> publicCertificateInfos, String forwardCursor)
    {
        this.publicCertificateInfos = publicCertificateInfos;
        this.forwardCursor = forwardCursor;
    }

    @XmlElement(name = "publicCertificateInfo")
    public List<PublicCertificateInfoStub> getPublicCertificateInfo()
    {
        // Delegates to getList, so both names always see the same field.
        return getList();
    }
    public void setPublicCertificateInfo(List<PublicCertificateInfoStub> publicCertificateInfos)
    {
        // Paired with the annotated getter, so a read fills the list from the
        // publicCertificateInfo property.
        setList(publicCertificateInfos);
    }
    // @XmlTransient and @JsonIgnore keep this second view of the list out of output, so the items
    // are not written twice.
    @XmlTransient
    @JsonIgnore
    public List<PublicCertificateInfoStub> getList()
    {
        return publicCertificateInfos;
    }
    public void setList(List<PublicCertificateInfoStub> publicCertificateInfos)
    {
        this.publicCertificateInfos = publicCertificateInfos;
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

    @Override
    public String toString()
    {
        // Can return null, because toJsonString does so when writing fails.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // Jackson takes the array name publicCertificateInfo from the getter and skips getList
            // because of @JsonIgnore.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Guarded so the JSON is only concatenated into a message when FINER is on.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of PublicCertificateInfoListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", e);
        }
        // Each of the three catch blocks falls through to this null.
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static PublicCertificateInfoListStub fromJsonString(String jsonStr)
    {
        try {
            // ignoreUnknown on the class lets input carry extra properties without a mapping
            // failure.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, PublicCertificateInfoListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", e);
        }
        return null;
    }

}
