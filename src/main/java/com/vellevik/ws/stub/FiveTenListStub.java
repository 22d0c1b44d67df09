/*
 * Holds a list of FiveTenStub items and an optional forward cursor as one object that JAXB and
 * Jackson can write and read, and converts it to and from JSON with the mapper JsonUtil supplies.
 * getFiveTen/setFiveTen and getList/setList share one field, and the list passed in is kept by
 * reference rather than copied. Any conversion error is logged and becomes null, which toString
 * then returns as well.
 */
package com.vellevik.ws.stub;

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
 * The XML root is "fiveTens"; each item is written under "fiveTen" through getFiveTen.
 */
@XmlRootElement(name = "fiveTens")
@XmlType(propOrder = {"fiveTen", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class FiveTenListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FiveTenListStub.class.getName());

    // Only the no-argument constructor sets an empty ArrayList; other constructors and setters may
    // leave it null.
    private List<FiveTenStub> fiveTens;
    private String forwardCursor;

    public FiveTenListStub()
    {
        this(new ArrayList<FiveTenStub>());
    }
    public FiveTenListStub(List<FiveTenStub> fiveTens)
    {
        this(fiveTens, null);
    }
    public FiveTenListStub(List<FiveTenStub> fiveTens, String forwardCursor)
    {
        this.fiveTens = fiveTens;
        this.forwardCursor = forwardCursor;
    }

    // Delegates to getList; with getList hidden, this is the only accessor through which the list
    // is serialized, as fiveTen in both XML and JSON.
    @XmlElement(name = "fiveTen")
    public List<FiveTenStub> getFiveTen()
    {
        return getList();
    }
    public void setFiveTen(List<FiveTenStub> fiveTens)
    {
        setList(fiveTens);
    }
    // Excluded from XML and JSON so the list is not written twice.
    @XmlTransient
    @JsonIgnore
    public List<FiveTenStub> getList()
    {
        return fiveTens;
    }
    public void setList(List<FiveTenStub> fiveTens)
    {
        this.fiveTens = fiveTens;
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
        return toJsonString();
    }

    public String toJsonString()
    {
        // The two Jackson exceptions caught first are IOException subclasses and must come before
        // it; every failure ends in the null return below.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of FiveTenListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static FiveTenListStub fromJsonString(String jsonStr)
    {
        try {
            // The class-level ignoreUnknown setting lets extra JSON properties pass without error.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, FiveTenListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", e);
        }
        return null;
    }

}
