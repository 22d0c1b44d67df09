/*
 * Wraps a list of UserSettingStub items and an optional forward cursor so they can be marshalled
 * to XML by JAXB and to JSON by Jackson. getUserSetting/setUserSetting form the mapped property,
 * and getList/setList give plain access to the same field, with getList excluded from both
 * formats. toJsonString and fromJsonString use the mapper from JsonUtil and log failures instead
 * of throwing. toString simply returns the JSON form.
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
 * The XML root is "userSettings"; each item is written under "userSetting" through getUserSetting.
 */
@XmlRootElement(name = "userSettings")
@XmlType(propOrder = {"userSetting", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserSettingListStub implements Serializable
{
    // Fixed so Java serialization stays compatible across recompiles as long as the fields keep
    // compatible types.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserSettingListStub.class.getName());

    // Keeps whatever list reference it is handed, with no defensive copy. A null passed to a
    // constructor or setter is stored as is.
    private List<UserSettingStub> userSettings;
    private String forwardCursor;

    public UserSettingListStub()
    {
        // Begins with an empty, mutable ArrayList, so getList on a default-built wrapper returns a
        // list rather than null.
        this(new ArrayList<UserSettingStub>());
    }
    public UserSettingListStub(List<UserSettingStub> userSettings)
    {
        this(userSettings, null);
    }
    public UserSettingListStub(List<UserSettingStub> userSettings, String forwardCursor)
    {
        this.userSettings = userSettings;
        this.forwardCursor = forwardCursor;
    }

    @XmlElement(name = "userSetting")
    public List<UserSettingStub> getUserSetting()
    {
        // Goes through getList so the mapped property and the plain accessor share one source.
        // Callers receive the live list, and changes to it are visible here.
        return getList();
    }
    public void setUserSetting(List<UserSettingStub> userSettings)
    {
        setList(userSettings);
    }
    // Kept out of both formats so the list is not emitted twice. JAXB also expects every mapped
    // property to appear in the propOrder.
    @XmlTransient
    @JsonIgnore
    public List<UserSettingStub> getList()
    {
        return userSettings;
    }
    public void setList(List<UserSettingStub> userSettings)
    {
        this.userSettings = userSettings;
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
            // Jackson reads the getters, so items come out under "userSetting" and the cursor
            // under "forwardCursor".
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserSettingListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserSettingListStub object as a string.", e);
        }
        // Reached only after a logged failure, so callers, toString among them, must be ready for
        // null.
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static UserSettingListStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserSettingListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingListStub object.", e);
        }
        return null;
    }

}
