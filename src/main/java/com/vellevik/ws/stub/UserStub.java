/*
 * A mutable User bean that can be filled field by field, copied from any other User, and written
 * to or read from XML through JAXB and JSON through Jackson. The five struct-valued properties are
 * stored as their stub classes: setters taking the interface type convert the argument with the
 * matching convertBeanToStub, and getters of the interface type return the stored stub, so one
 * field serves the User view and both serializers. equals and hashCode cover the same thirty
 * fields. The JSON methods share the ObjectMapper held by JsonUtil, and they log and return null
 * instead of throwing when Jackson fails.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.User;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Struct properties are written to XML through their stub-typed getters (the "...Stub" names in
 * propOrder) under the plain property name. Null fields are left out of the JSON, and unknown JSON
 * properties are ignored on read.
 */
@XmlRootElement(name = "user")
@XmlType(propOrder = {"guid", "managerApp", "appAcl", "gaeAppStub", "aeryId", "sessionId", "ancestorGuid", "nameStub", "usercode", "username", "nickname", "avatar", "email", "openId", "gaeUserStub", "entityType", "surrogate", "obsolete", "timeZone", "location", "streetAddressStub", "geoPointStub", "ipAddress", "referer", "status", "emailVerifiedTime", "openIdVerifiedTime", "authenticatedTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserStub implements User, Serializable
{
    private static final long serialVersionUID = 1L;
    // Used only by the JSON methods, which report Jackson failures at WARNING and the produced
    // string at FINER.
    private static final Logger log = Logger.getLogger(UserStub.class.getName());

    private String guid;
    private String managerApp;
    private Long appAcl;
    // Held as the stub class, not the GaeAppStruct interface, so the JAXB element and equals and
    // hashCode work on a concrete type.
    private GaeAppStructStub gaeApp;
    private String aeryId;
    private String sessionId;
    private String ancestorGuid;
    private FullNameStructStub name;
    private String usercode;
    private String username;
    private String nickname;
    private String avatar;
    private String email;
    private String openId;
    private GaeUserStructStub gaeUser;
    private String entityType;
    // A Boolean wrapper, so null can mean "not set" and is left out of the JSON instead of being
    // written as false.
    private Boolean surrogate;
    private Boolean obsolete;
    private String timeZone;
    private String location;
    private StreetAddressStructStub streetAddress;
    private GeoPointStructStub geoPoint;
    private String ipAddress;
    private String referer;
    private String status;
    // Nullable like the other times, so an unset time is omitted from JSON rather than written as
    // zero.
    private Long emailVerifiedTime;
    private Long openIdVerifiedTime;
    private Long authenticatedTime;
    private Long createdTime;
    private Long modifiedTime;

    // The no-argument constructor that JAXB and Jackson use to build an empty stub before calling
    // the setters; passing null leaves every field null.
    public UserStub()
    {
        this(null);
    }
    // Copies every property from any User implementation; null leaves every field null.
    public UserStub(User bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.managerApp = bean.getManagerApp();
            this.appAcl = bean.getAppAcl();
            // Each struct value is run through its stub class's convertBeanToStub so the field
            // keeps its stub type whatever User implementation the source is.
            this.gaeApp = GaeAppStructStub.convertBeanToStub(bean.getGaeApp());
            this.aeryId = bean.getAeryId();
            this.sessionId = bean.getSessionId();
            this.ancestorGuid = bean.getAncestorGuid();
            this.name = FullNameStructStub.convertBeanToStub(bean.getName());
            this.usercode = bean.getUsercode();
            this.username = bean.getUsername();
            this.nickname = bean.getNickname();
            this.avatar = bean.getAvatar();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            this.gaeUser = GaeUserStructStub.convertBeanToStub(bean.getGaeUser());
            this.entityType = bean.getEntityType();
            // Copied as a Boolean with no unboxing, so a null from the source stays null here.
            this.surrogate = bean.isSurrogate();
            this.obsolete = bean.isObsolete();
            this.timeZone = bean.getTimeZone();
            this.location = bean.getLocation();
            this.streetAddress = StreetAddressStructStub.convertBeanToStub(bean.getStreetAddress());
            this.geoPoint = GeoPointStructStub.convertBeanToStub(bean.getGeoPoint());
            this.ipAddress = bean.getIpAddress();
            this.referer = bean.getReferer();
            this.status = bean.getStatus();
            this.emailVerifiedTime = bean.getEmailVerifiedTime();
            this.openIdVerifiedTime = bean.getOpenIdVerifiedTime();
            this.authenticatedTime = bean.getAuthenticatedTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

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
    public String getManagerApp()
    {
        return this.managerApp;
    }
    public void setManagerApp(String managerApp)
    {
        this.managerApp = managerApp;
    }

    @Override
    @XmlElement
    public Long getAppAcl()
    {
        return this.appAcl;
    }
    public void setAppAcl(Long appAcl)
    {
        this.appAcl = appAcl;
    }

    // The XML side of the gaeApp property; @JsonIgnore keeps it out of JSON, where the
    // interface-typed getter below stands for the property instead.
    @XmlElement(name = "gaeApp")
    @JsonIgnore
    public GaeAppStructStub getGaeAppStub()
    {
        return this.gaeApp;
    }
    public void setGaeAppStub(GaeAppStructStub gaeApp)
    {
        this.gaeApp = gaeApp;
    }
    // @XmlTransient keeps this out of XML so the element is not written twice, and
    // @JsonDeserialize gives Jackson a concrete class to build for the interface-typed property
    // when reading.
    @Override
    @XmlTransient
    @JsonDeserialize(as=GaeAppStructStub.class)
    public GaeAppStruct getGaeApp()
    {
        return getGaeAppStub();
    }
    // A GaeAppStruct of any other class is converted to a stub before it is stored, so
    // getGaeAppStub never returns a non-stub value.
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        setGaeAppStub(GaeAppStructStub.convertBeanToStub(gaeApp));
    }

    @Override
    @XmlElement
    public String getAeryId()
    {
        return this.aeryId;
    }
    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
    }

    @Override
    @XmlElement
    public String getSessionId()
    {
        return this.sessionId;
    }
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    @Override
    @XmlElement
    public String getAncestorGuid()
    {
        return this.ancestorGuid;
    }
    public void setAncestorGuid(String ancestorGuid)
    {
        this.ancestorGuid = ancestorGuid;
    }

    // Same pairing as gaeApp: this stub getter carries the XML element named "name" and is hidden
    // from JSON.
    @XmlElement(name = "name")
    @JsonIgnore
    public FullNameStructStub getNameStub()
    {
        return this.name;
    }
    public void setNameStub(FullNameStructStub name)
    {
        this.name = name;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as=FullNameStructStub.class)
    public FullNameStruct getName()
    {
        return getNameStub();
    }
    // Goes through setNameStub after conversion, so name always holds a FullNameStructStub or
    // null.
    public void setName(FullNameStruct name)
    {
        setNameStub(FullNameStructStub.convertBeanToStub(name));
    }

    @Override
    @XmlElement
    public String getUsercode()
    {
        return this.usercode;
    }
    public void setUsercode(String usercode)
    {
        this.usercode = usercode;
    }

    @Override
    @XmlElement
    public String getUsername()
    {
        return this.username;
    }
    public void setUsername(String username)
    {
        this.username = username;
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
    public String getAvatar()
    {
        return this.avatar;
    }
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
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

    @Override
    @XmlElement
    public String getOpenId()
    {
        return this.openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    @XmlElement(name = "gaeUser")
    @JsonIgnore
    public GaeUserStructStub getGaeUserStub()
    {
        return this.gaeUser;
    }
    public void setGaeUserStub(GaeUserStructStub gaeUser)
    {
        this.gaeUser = gaeUser;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as=GaeUserStructStub.class)
    public GaeUserStruct getGaeUser()
    {
        return getGaeUserStub();
    }
    // Converting here keeps the gaeUser field of stub type even when callers pass another
    // GaeUserStruct implementation.
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        setGaeUserStub(GaeUserStructStub.convertBeanToStub(gaeUser));
    }

    @Override
    @XmlElement
    public String getEntityType()
    {
        return this.entityType;
    }
    public void setEntityType(String entityType)
    {
        this.entityType = entityType;
    }

    // Jackson and JAXB see this Boolean "is" getter through its explicit annotations and the
    // interface; it returns null when the flag was never set.
    @Override
    @XmlElement
    public Boolean isSurrogate()
    {
        return this.surrogate;
    }
    public void setSurrogate(Boolean surrogate)
    {
        this.surrogate = surrogate;
    }

    @Override
    @XmlElement
    public Boolean isObsolete()
    {
        return this.obsolete;
    }
    public void setObsolete(Boolean obsolete)
    {
        this.obsolete = obsolete;
    }

    @Override
    @XmlElement
    public String getTimeZone()
    {
        return this.timeZone;
    }
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    @XmlElement
    public String getLocation()
    {
        return this.location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    @XmlElement(name = "streetAddress")
    @JsonIgnore
    public StreetAddressStructStub getStreetAddressStub()
    {
        return this.streetAddress;
    }
    public void setStreetAddressStub(StreetAddressStructStub streetAddress)
    {
        this.streetAddress = streetAddress;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as=StreetAddressStructStub.class)
    public StreetAddressStruct getStreetAddress()
    {
        return getStreetAddressStub();
    }
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        // Converted before storing, so streetAddress keeps its stub type.
        setStreetAddressStub(StreetAddressStructStub.convertBeanToStub(streetAddress));
    }

    @XmlElement(name = "geoPoint")
    @JsonIgnore
    public GeoPointStructStub getGeoPointStub()
    {
        return this.geoPoint;
    }
    public void setGeoPointStub(GeoPointStructStub geoPoint)
    {
        this.geoPoint = geoPoint;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as=GeoPointStructStub.class)
    public GeoPointStruct getGeoPoint()
    {
        return getGeoPointStub();
    }
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        // Converted before storing, so geoPoint keeps its stub type.
        setGeoPointStub(GeoPointStructStub.convertBeanToStub(geoPoint));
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
    public Long getEmailVerifiedTime()
    {
        return this.emailVerifiedTime;
    }
    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        this.emailVerifiedTime = emailVerifiedTime;
    }

    @Override
    @XmlElement
    public Long getOpenIdVerifiedTime()
    {
        return this.openIdVerifiedTime;
    }
    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        this.openIdVerifiedTime = openIdVerifiedTime;
    }

    @Override
    @XmlElement
    public Long getAuthenticatedTime()
    {
        return this.authenticatedTime;
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        this.authenticatedTime = authenticatedTime;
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

    // Folds the thirty fields in declaration order with the multiply-by-31 step, a null field
    // adding 0. For example, if only guid is set and its hashCode is 5, the first step gives
    // 31*7+5 = 222 and each later null field just multiplies by 31; int overflow wraps silently,
    // which is harmless for a hash. It reads the same fields equals compares, so equal stubs hash
    // alike, and a field added to one method must be added to the other.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (managerApp == null) ? 0 : managerApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (appAcl == null) ? 0 : appAcl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (gaeApp == null) ? 0 : gaeApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (aeryId == null) ? 0 : aeryId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (sessionId == null) ? 0 : sessionId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ancestorGuid == null) ? 0 : ancestorGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (name == null) ? 0 : name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (usercode == null) ? 0 : usercode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (username == null) ? 0 : username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (nickname == null) ? 0 : nickname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (avatar == null) ? 0 : avatar.hashCode();
        _hash = 31 * _hash + delta;
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (openId == null) ? 0 : openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (gaeUser == null) ? 0 : gaeUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = (entityType == null) ? 0 : entityType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (surrogate == null) ? 0 : surrogate.hashCode();
        _hash = 31 * _hash + delta;
        delta = (obsolete == null) ? 0 : obsolete.hashCode();
        _hash = 31 * _hash + delta;
        delta = (timeZone == null) ? 0 : timeZone.hashCode();
        _hash = 31 * _hash + delta;
        delta = (location == null) ? 0 : location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (streetAddress == null) ? 0 : streetAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (geoPoint == null) ? 0 : geoPoint.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ipAddress == null) ? 0 : ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (referer == null) ? 0 : referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (emailVerifiedTime == null) ? 0 : emailVerifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (openIdVerifiedTime == null) ? 0 : openIdVerifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (authenticatedTime == null) ? 0 : authenticatedTime.hashCode();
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
        // The exact-class check means a subclass, or another User implementation with the same
        // values, is never equal; convert it with convertBeanToStub first to compare by value.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        UserStub thatObj = (UserStub) obj;
        // Objects.equals treats two nulls as equal, and struct fields compare through their stub
        // classes' own equals.
        return Objects.equals(guid, thatObj.guid)
                && Objects.equals(managerApp, thatObj.managerApp)
                && Objects.equals(appAcl, thatObj.appAcl)
                && Objects.equals(gaeApp, thatObj.gaeApp)
                && Objects.equals(aeryId, thatObj.aeryId)
                && Objects.equals(sessionId, thatObj.sessionId)
                && Objects.equals(ancestorGuid, thatObj.ancestorGuid)
                && Objects.equals(name, thatObj.name)
                && Objects.equals(usercode, thatObj.usercode)
                && Objects.equals(username, thatObj.username)
                && Objects.equals(nickname, thatObj.nickname)
                && Objects.equals(avatar, thatObj.avatar)
                && Objects.equals(email, thatObj.email)
                && Objects.equals(openId, thatObj.openId)
                && Objects.equals(gaeUser, thatObj.gaeUser)
                && Objects.equals(entityType, thatObj.entityType)
                && Objects.equals(surrogate, thatObj.surrogate)
                && Objects.equals(obsolete, thatObj.obsolete)
                && Objects.equals(timeZone, thatObj.timeZone)
                && Objects.equals(location, thatObj.location)
                && Objects.equals(streetAddress, thatObj.streetAddress)
                && Objects.equals(geoPoint, thatObj.geoPoint)
                && Objects.equals(ipAddress, thatObj.ipAddress)
                && Objects.equals(referer, thatObj.referer)
                && Objects.equals(status, thatObj.status)
                && Objects.equals(emailVerifiedTime, thatObj.emailVerifiedTime)
                && Objects.equals(openIdVerifiedTime, thatObj.openIdVerifiedTime)
                && Objects.equals(authenticatedTime, thatObj.authenticatedTime)
                && Objects.equals(createdTime, thatObj.createdTime)
                && Objects.equals(modifiedTime, thatObj.modifiedTime);
    }

    // An existing stub is returned as is; null gives null, and any other bean is copied.
    public static UserStub convertBeanToStub(User bean)
    {
        UserStub stub = null;
        if(bean instanceof UserStub) {
            // The same instance is returned, so later changes to the result also change the
            // argument.
            stub = (UserStub) bean;
        } else if(bean != null) {
            stub = new UserStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns null when JSON writing fails, since it delegates to toJsonString.
        return toJsonString();
    }

    public String toJsonString()
    {
        try {
            // NON_NULL drops unset fields, and because the stub getters are ignored by Jackson,
            // struct properties are written through the interface getters under their plain names.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            // JsonGenerationException and JsonMappingException both extend IOException in Jackson
            // 1, so they must be caught before the IOException clause or the code would not
            // compile.
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping failure is logged and gives null.
    public static UserStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson builds the object with the no-argument constructor and then calls setters;
            // the @JsonDeserialize on each interface getter tells it which stub class to create
            // for a struct property.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        }
        // Reached only after one of the caught failures has been logged.
        return null;
    }

}
