/*
 * Wraps a list of UserStub items and an optional forward cursor for JAXB XML and Jackson JSON
 * transfer. The mapped getUser/setUser pair and the plain getList/setList pair act on one shared
 * field, and getList is hidden from both formats. JSON conversion in both directions uses the
 * mapper from JsonUtil, and toString returns the JSON text.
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
 * The XML root is "users"; each item is written under "user" through getUser.
 */
@XmlRootElement(name = "users")
@XmlType(propOrder = {"user", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserListStub implements Serializable
{
    // Fixed so Java serialization stays compatible across recompiles as long as the fields keep
    // compatible types.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserListStub.class.getName());

    // Keeps the caller's list reference with no copy. It becomes null only if null is passed in.
    private List<UserStub> users;
    private String forwardCursor;

    public UserListStub()
    {
        // Starts with an empty ArrayList, so a default-built wrapper returns a usable list from
        // getList instead of null.
        this(new ArrayList<UserStub>());
    }
    public UserListStub(List<UserStub> users)
    {
        this(users, null);
    }
    public UserListStub(List<UserStub> users, String forwardCursor)
    {
        this.users = users;
        this.forwardCursor = forwardCursor;
    }

    @XmlElement(name = "user")
    public List<UserStub> getUser()
    {
        // Routes through getList so both accessor pairs always agree. The returned list is the
        // live field, so edits to it change this object.
        return getList();
    }
    public void setUser(List<UserStub> users)
    {
        setList(users);
    }
    // Hidden from JAXB and Jackson so the list is written once, under "user", instead of also as
    // "list".
    @XmlTransient
    @JsonIgnore
    public List<UserStub> getList()
    {
        return users;
    }
    public void setList(List<UserStub> users)
    {
        this.users = users;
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
            // Serialization uses the getters, so the items appear under "user" and the cursor
            // under "forwardCursor".
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        }
        // Reached only after a logged failure, so callers, toString among them, must handle null.
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static UserListStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        }
        return null;
    }

}
