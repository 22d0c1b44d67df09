/*
 * Holds one user's settings as a bean that JAXB can marshal to XML and Jackson to JSON: strings
 * for the identifiers and text, three Boolean flags, and two Long time values. The copy
 * constructor and convertBeanToStub bring any UserSetting implementation into this concrete type,
 * reading the flags through the is-prefixed getters. equals and hashCode walk all eleven fields in
 * the same order. The JSON helpers share the mapper from JsonUtil, and each failure is logged and
 * turned into null.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.UserSetting;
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
@XmlRootElement(name = "userSetting")
@XmlType(propOrder = {"guid", "user", "profileAccess", "seoTrackingCode", "seoEnabled", "shareEnabled", "startPage", "defaultAnonymous", "defaultAccess", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserSettingStub implements UserSetting, Serializable
{
    // Fixed so Java serialization stays compatible across recompiles as long as the fields keep
    // compatible types.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserSettingStub.class.getName());

    // All eleven fields start null. A null field is dropped from the JSON because of NON_NULL
    // inclusion.
    private String guid;
    private String user;
    private String profileAccess;
    private String seoTrackingCode;
    // Boxed Boolean, so an unset flag stays null instead of defaulting to false. Unboxing a null
    // value into a boolean throws NullPointerException, so callers must check first.
    private Boolean seoEnabled;
    private Boolean shareEnabled;
    private String startPage;
    private Boolean defaultAnonymous;
    private String defaultAccess;
    // Boxed Long, so an unset time stays null rather than reading as 0.
    private Long createdTime;
    private Long modifiedTime;

    public UserSettingStub()
    {
        // Passing null takes the copy constructor's empty branch, so every setting starts unset.
        this(null);
    }
    // Copies every property from any UserSetting implementation; null leaves every field null.
    public UserSettingStub(UserSetting bean)
    {
        if(bean != null) {
            // Copies references only. String, Boolean and Long are immutable, so the stub holds no
            // changeable state shared with the source.
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.profileAccess = bean.getProfileAccess();
            this.seoTrackingCode = bean.getSeoTrackingCode();
            // The flags are read through is-prefixed getters that return the boxed type, so a null
            // flag in the source stays null here.
            this.seoEnabled = bean.isSeoEnabled();
            this.shareEnabled = bean.isShareEnabled();
            this.startPage = bean.getStartPage();
            this.defaultAnonymous = bean.isDefaultAnonymous();
            this.defaultAccess = bean.getDefaultAccess();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // @XmlElement on each getter maps the property through its accessor pair. The class-level
    // propOrder fixes the element order and must change if a property is renamed.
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
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getProfileAccess()
    {
        return this.profileAccess;
    }
    public void setProfileAccess(String profileAccess)
    {
        this.profileAccess = profileAccess;
    }

    @Override
    @XmlElement
    public String getSeoTrackingCode()
    {
        return this.seoTrackingCode;
    }
    public void setSeoTrackingCode(String seoTrackingCode)
    {
        this.seoTrackingCode = seoTrackingCode;
    }

    // Returns the boxed value itself, which may be null when the flag was never set.
    @Override
    @XmlElement
    public Boolean isSeoEnabled()
    {
        return this.seoEnabled;
    }
    public void setSeoEnabled(Boolean seoEnabled)
    {
        this.seoEnabled = seoEnabled;
    }

    @Override
    @XmlElement
    public Boolean isShareEnabled()
    {
        return this.shareEnabled;
    }
    public void setShareEnabled(Boolean shareEnabled)
    {
        this.shareEnabled = shareEnabled;
    }

    @Override
    @XmlElement
    public String getStartPage()
    {
        return this.startPage;
    }
    public void setStartPage(String startPage)
    {
        this.startPage = startPage;
    }

    @Override
    @XmlElement
    public Boolean isDefaultAnonymous()
    {
        return this.defaultAnonymous;
    }
    public void setDefaultAnonymous(Boolean defaultAnonymous)
    {
        this.defaultAnonymous = defaultAnonymous;
    }

    @Override
    @XmlElement
    public String getDefaultAccess()
    {
        return this.defaultAccess;
    }
    public void setDefaultAccess(String defaultAccess)
    {
        this.defaultAccess = defaultAccess;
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
        // Starts at 7 and applies 31*hash+delta per field, with null adding 0. With guid, user,
        // profileAccess and seoTrackingCode all null, the value goes 7, 217, 6727, 208537,
        // 6464647. seoEnabled TRUE (Boolean hash 1231) then gives 31*6464647+1231 = 200405288.
        // Overflow wraps silently.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (profileAccess == null) ? 0 : profileAccess.hashCode();
        _hash = 31 * _hash + delta;
        delta = (seoTrackingCode == null) ? 0 : seoTrackingCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (seoEnabled == null) ? 0 : seoEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (shareEnabled == null) ? 0 : shareEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (startPage == null) ? 0 : startPage.hashCode();
        _hash = 31 * _hash + delta;
        delta = (defaultAnonymous == null) ? 0 : defaultAnonymous.hashCode();
        _hash = 31 * _hash + delta;
        delta = (defaultAccess == null) ? 0 : defaultAccess.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        // The field order fixes the hash value. Reordering these steps changes every hash but
        // keeps equal objects agreeing, as long as the same eleven fields are used.
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Exact class comparison means a subclass, or another UserSetting implementation with the
        // same values, is never equal to this stub.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        UserSettingStub thatObj = (UserSettingStub) obj;
        // Objects.equals counts two nulls as equal, so an unset flag equals only another unset
        // flag, never FALSE.
        return Objects.equals(guid, thatObj.guid)
                && Objects.equals(user, thatObj.user)
                && Objects.equals(profileAccess, thatObj.profileAccess)
                && Objects.equals(seoTrackingCode, thatObj.seoTrackingCode)
                && Objects.equals(seoEnabled, thatObj.seoEnabled)
                && Objects.equals(shareEnabled, thatObj.shareEnabled)
                && Objects.equals(startPage, thatObj.startPage)
                && Objects.equals(defaultAnonymous, thatObj.defaultAnonymous)
                && Objects.equals(defaultAccess, thatObj.defaultAccess)
                && Objects.equals(createdTime, thatObj.createdTime)
                && Objects.equals(modifiedTime, thatObj.modifiedTime);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static UserSettingStub convertBeanToStub(UserSetting bean)
    {
        // Stays null when the bean is null, since instanceof is false for null and the else branch
        // also requires non-null.
        UserSettingStub stub = null;
        if(bean instanceof UserSettingStub) {
            // Returns the same object, not a copy, so later setter calls through either reference
            // are shared.
            stub = (UserSettingStub) bean;
        } else if(bean != null) {
            stub = new UserSettingStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // Only non-null properties are written, so unset flags and times are absent from the
            // text instead of appearing as null.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserSettingStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        }
        // Reached only after a logged failure, so toString can also return null.
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static UserSettingStub fromJsonString(String jsonStr)
    {
        try {
            // JSON keys with no matching property are skipped rather than raising an error,
            // because the class sets ignoreUnknown.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserSettingStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        }
        return null;
    }

}
