/*
 * Stores a user's auth domain, federated identity, nickname, user id and email in a mutable,
 * serializable bean that bridges any GaeUserStruct, JAXB XML and Jackson JSON. The copying
 * constructor and convertBeanToStub take values from another implementation, and the setters or
 * fromJsonString fill a new stub. The getters, toJsonString and toString read the values back out.
 * JSON conversion never throws: problems are logged at WARNING and the method returns null.
 * isEmpty, equals and hashCode all use the same five fields.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.GaeUserStruct;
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
@XmlRootElement(name = "gaeUserStruct")
@XmlType(propOrder = {"authDomain", "federatedIdentity", "nickname", "userId", "email"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GaeUserStructStub implements GaeUserStruct, Serializable
{
    // Java serialization compares this fixed value, so it must stay the same for stored stubs to
    // deserialize.
    private static final long serialVersionUID = 1L;
    // One logger per class; it writes the full JSON at FINER and the exception at WARNING when
    // conversion fails.
    private static final Logger log = Logger.getLogger(GaeUserStructStub.class.getName());

    // All five are nullable Strings; an unset field is null and is skipped when the stub is
    // written as JSON.
    private String authDomain;
    private String federatedIdentity;
    private String nickname;
    private String userId;
    private String email;

    // JAXB and Jackson build instances through this constructor and then set fields one by one;
    // passing null skips the copy.
    public GaeUserStructStub()
    {
        this(null);
    }
    // Copies every property from any GaeUserStruct implementation; null leaves every field null.
    public GaeUserStructStub(GaeUserStruct bean)
    {
        // Each getter of the source is called once and its String reference kept, so values the
        // source later returns do not reach this stub.
        if(bean != null) {
            this.authDomain = bean.getAuthDomain();
            this.federatedIdentity = bean.getFederatedIdentity();
            this.nickname = bean.getNickname();
            this.userId = bean.getUserId();
            this.email = bean.getEmail();
        }
    }

    @Override
    @XmlElement
    public String getAuthDomain()
    {
        return this.authDomain;
    }
    public void setAuthDomain(String authDomain)
    {
        this.authDomain = authDomain;
    }

    @Override
    @XmlElement
    public String getFederatedIdentity()
    {
        return this.federatedIdentity;
    }
    public void setFederatedIdentity(String federatedIdentity)
    {
        this.federatedIdentity = federatedIdentity;
    }

    @Override
    @XmlElement
    public String getNickname()
    {
        return this.nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    @XmlElement
    public String getUserId()
    {
        return this.userId;
    }
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlElement
    public String getEmail()
    {
        return this.email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    // True while every field is null.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Checks null only, so a stub holding just an email is non-empty even with the other four
        // unset. The two annotations keep this method out of both the XML and the JSON output.
        return this.authDomain == null
            && this.federatedIdentity == null
            && this.nickname == null
            && this.userId == null
            && this.email == null;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in declaration order with hash = 31 * hash + fieldHash, starting from 7
        // and using 0 for null; five nulls give 7 * 31^5 = 200404057.
        int _hash = 7;
        int delta = 0;
        delta = (authDomain == null) ? 0 : authDomain.hashCode();
        _hash = 31 * _hash + delta;
        delta = (federatedIdentity == null) ? 0 : federatedIdentity.hashCode();
        _hash = 31 * _hash + delta;
        delta = (nickname == null) ? 0 : nickname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userId == null) ? 0 : userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Uses getClass rather than instanceof, so only another GaeUserStructStub of exactly this
        // class can be equal, which keeps the relation symmetric.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        GaeUserStructStub thatObj = (GaeUserStructStub) obj;
        // Null-safe per field: two null emails match, and null against any address does not.
        return Objects.equals(authDomain, thatObj.authDomain)
                && Objects.equals(federatedIdentity, thatObj.federatedIdentity)
                && Objects.equals(nickname, thatObj.nickname)
                && Objects.equals(userId, thatObj.userId)
                && Objects.equals(email, thatObj.email);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static GaeUserStructStub convertBeanToStub(GaeUserStruct bean)
    {
        GaeUserStructStub stub = null;
        // An argument that is already a stub is returned unchanged, not copied, so the caller and
        // the result are the same object.
        if(bean instanceof GaeUserStructStub) {
            stub = (GaeUserStructStub) bean;
        } else if(bean != null) {
            stub = new GaeUserStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // toString is the JSON form, so it returns null on the same failures as toJsonString.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // With NON_NULL in effect, a stub with only nickname set writes a single property; the
            // FINER check below avoids building the log message when that level is off.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GaeUserStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static GaeUserStructStub fromJsonString(String jsonStr)
    {
        try {
            // The mapper uses the no-argument constructor and the setters, so fields that are
            // absent from the input stay null and isEmpty reflects only what was present.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, GaeUserStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", e);
        }
        return null;
    }

}
