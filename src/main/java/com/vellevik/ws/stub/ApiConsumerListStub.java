/*
 * Bundles a list of ApiConsumerStub items with an optional forward cursor so JAXB and Jackson can
 * write and read them as one document, and converts the whole wrapper to and from JSON with the
 * mapper JsonUtil supplies. Both accessor pairs, the item-named one and getList/setList, read and
 * write the same field, and the list is stored by reference, never copied. Conversion errors are
 * logged and turned into null, which toString then also returns.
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
 * The XML root is "apiConsumers"; each item is written under "apiConsumer" through getApiConsumer.
 */
@XmlRootElement(name = "apiConsumers")
@XmlType(propOrder = {"apiConsumer", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ApiConsumerListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ApiConsumerListStub.class.getName());

    // Starts as an empty ArrayList only through the no-argument constructor; the other
    // constructors and setters store whatever list they get, null included.
    private List<ApiConsumerStub> apiConsumers;
    // Stays null unless a constructor or setter supplies it; this class only stores and returns
    // it.
    private String forwardCursor;

    public ApiConsumerListStub()
    {
        this(new ArrayList<ApiConsumerStub>());
    }
    public ApiConsumerListStub(List<ApiConsumerStub> apiConsumers)
    {
        this(apiConsumers, null);
    }
    public ApiConsumerListStub(List<ApiConsumerStub> apiConsumers, String forwardCursor)
    {
        this.apiConsumers = apiConsumers;
        this.forwardCursor = forwardCursor;
    }

    // Jackson also names the JSON property after this getter, so the array appears as apiConsumer
    // in JSON too.
    @XmlElement(name = "apiConsumer")
    public List<ApiConsumerStub> getApiConsumer()
    {
        return getList();
    }
    public void setApiConsumer(List<ApiConsumerStub> apiConsumers)
    {
        setList(apiConsumers);
    }
    // Marked transient for XML and ignored for JSON so the list is written once, under the
    // apiConsumer name, and not a second time as list.
    @XmlTransient
    @JsonIgnore
    public List<ApiConsumerStub> getList()
    {
        return apiConsumers;
    }
    public void setList(List<ApiConsumerStub> apiConsumers)
    {
        this.apiConsumers = apiConsumers;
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
        // JsonGenerationException and JsonMappingException are subclasses of IOException, so they
        // must be caught before it; all three are only logged, leaving null as the result.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ApiConsumerListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static ApiConsumerListStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties in the input are skipped because of the class-level ignoreUnknown
            // setting.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ApiConsumerListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        }
        return null;
    }

}
