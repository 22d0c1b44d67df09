/*
 * Wraps a list of ServiceInfoStub items and an optional forward cursor so they can be written as
 * XML by JAXB and as JSON by Jackson. getServiceInfo/setServiceInfo and getList/setList read and
 * write the same field. The first pair is the mapped property, and getList is kept out of both
 * formats. toJsonString and fromJsonString go through the shared mapper from JsonUtil, and
 * toString delegates to toJsonString.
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
 * The XML root is "serviceInfos"; each item is written under "serviceInfo" through getServiceInfo.
 */
@XmlRootElement(name = "serviceInfos")
@XmlType(propOrder = {"serviceInfo", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceInfoListStub implements Serializable
{
    // Fixed so Java serialization stays compatible across recompiles as long as the fields keep
    // compatible types.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ServiceInfoListStub.class.getName());

    // Stores the list reference exactly as given, with no copy. It is null only if a caller passes
    // null to a constructor or setter.
    private List<ServiceInfoStub> serviceInfos;
    private String forwardCursor;

    public ServiceInfoListStub()
    {
        // Starts with an empty, mutable ArrayList, so getList on a default-built wrapper returns a
        // list that can be added to rather than null.
        this(new ArrayList<ServiceInfoStub>());
    }
    public ServiceInfoListStub(List<ServiceInfoStub> serviceInfos)
    {
        this(serviceInfos, null);
    }
    public ServiceInfoListStub(List<ServiceInfoStub> serviceInfos, String forwardCursor)
    {
        this.serviceInfos = serviceInfos;
        this.forwardCursor = forwardCursor;
    }

    @XmlElement(name = "serviceInfo")
    public List<ServiceInfoStub> getServiceInfo()
    {
        // Delegates to getList so the mapped property and the plain accessor cannot diverge.
        // Callers receive the live list, so their changes show in this object.
        return getList();
    }
    public void setServiceInfo(List<ServiceInfoStub> serviceInfos)
    {
        setList(serviceInfos);
    }
    // Transient and ignored so the same list is not written a second time as a "list" property.
    // Under a propOrder, JAXB also expects every mapped property to be listed there.
    @XmlTransient
    @JsonIgnore
    public List<ServiceInfoStub> getList()
    {
        return serviceInfos;
    }
    public void setList(List<ServiceInfoStub> serviceInfos)
    {
        this.serviceInfos = serviceInfos;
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
        try {
            // Jackson reads through the getters, so the items come out under "serviceInfo" and the
            // cursor under "forwardCursor".
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ServiceInfoListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        }
        // Reached only after a logged failure, so callers, toString among them, must be ready for
        // null.
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static ServiceInfoListStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ServiceInfoListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        }
        return null;
    }

}
