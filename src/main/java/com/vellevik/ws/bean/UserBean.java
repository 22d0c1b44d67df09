/*
 * Wraps one UserDataObject and forwards every User getter and a matching setter to it, including
 * the struct-typed fields for name, app, GaeUser, street address and geo point, which pass through
 * as interface references. The created and modified times, which the User interface also declares,
 * are supplied by BeanBase through getDataObject. toString, hashCode and equals delegate to the
 * wrapped object, with a missing object mapped to an empty string, to zero and to equality with
 * other empty beans.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.User;
import com.vellevik.ws.data.UserDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean view over a UserDataObject, with the same forwarding rules as the other beans.
 * While the embedded object is null, getters return null and setters drop the value, each with a
 * warning.
 */
public class UserBean extends BeanBase implements User
{
    /**
     * Its own logger, so warnings from these accessors are logged under UserBean rather than
     * BeanBase.
     */
    private static final Logger log = Logger.getLogger(UserBean.class.getName());

    // Embedded data object.
    private UserDataObject dobj = null;

    /**
     * Builds a fresh UserDataObject, so a default bean forwards at once instead of logging
     * warnings.
     */
    public UserBean()
    {
        this(new UserDataObject());
    }
    /**
     * A bare null argument is ambiguous with the UserDataObject constructor and does not compile
     * without a cast.
     */
    public UserBean(String guid)
    {
        this(new UserDataObject(guid));
    }
    /**
     * Keeps the caller's reference: later setter calls on the bean change that same
     * UserDataObject, and a null argument leaves every accessor logging warnings.
     */
    public UserBean(UserDataObject user)
    {
        this.dobj = user;
    }

    /**
     * Narrows BeanBase's KeyedDataObject return type; because dobj is written only by a
     * constructor, the repeated getDataObject calls in each accessor return one object.
     */
    @Override
    public UserDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        // A null result has two causes, no data object or no stored guid; only getDataObject tells
        // them apart.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Changes the guid on the shared data object; whether that changes hashCode depends on
            // the data object's own hashCode.
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getManagerApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getManagerApp();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setManagerApp(String managerApp)
    {
        if(getDataObject() != null) {
            getDataObject().setManagerApp(managerApp);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Long getAppAcl()
    {
        // Boxed Long passed through untouched; this bean does not interpret or check the value.
        if(getDataObject() != null) {
            return getDataObject().getAppAcl();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAppAcl(Long appAcl)
    {
        if(getDataObject() != null) {
            getDataObject().setAppAcl(appAcl);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public GaeAppStruct getGaeApp()
    {
        // Returns whatever GaeAppStruct the data object gives back, so callers must check for null
        // before calling isEmpty on it.
        if(getDataObject() != null) {
            return getDataObject().getGaeApp();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        if(getDataObject() != null) {
            // Any GaeAppStruct implementation is accepted, null included; this bean neither checks
            // it nor calls isEmpty.
            getDataObject().setGaeApp(gaeApp);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getAeryId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAeryId(String aeryId)
    {
        if(getDataObject() != null) {
            // Forwarded as is; this bean does not check the id's format.
            getDataObject().setAeryId(aeryId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getSessionId()
    {
        if(getDataObject() != null) {
            return getDataObject().getSessionId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setSessionId(String sessionId)
    {
        if(getDataObject() != null) {
            // Stored on the data object like any other field; this bean keeps no session state of
            // its own.
            getDataObject().setSessionId(sessionId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getAncestorGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getAncestorGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAncestorGuid(String ancestorGuid)
    {
        if(getDataObject() != null) {
            // Forwarded unchanged; the bean does not check that the guid refers to an existing
            // record.
            getDataObject().setAncestorGuid(ancestorGuid);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public FullNameStruct getName()
    {
        if(getDataObject() != null) {
            // The FullNameStruct comes straight from the data object; a struct that is present may
            // still report isEmpty as true.
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setName(FullNameStruct name)
    {
        if(getDataObject() != null) {
            // Replaces the whole name struct in one call; there is no setter for a single name
            // part.
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getUsercode()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsercode();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setUsercode(String usercode)
    {
        if(getDataObject() != null) {
            // Usercode, username and nickname are three separate fields; setting one never updates
            // the others here.
            getDataObject().setUsercode(usercode);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getNickname()
    {
        if(getDataObject() != null) {
            return getDataObject().getNickname();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setNickname(String nickname)
    {
        if(getDataObject() != null) {
            // Independent of the nickname inside GaeUserStruct; this bean never synchronizes the
            // two.
            getDataObject().setNickname(nickname);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getAvatar()
    {
        if(getDataObject() != null) {
            return getDataObject().getAvatar();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAvatar(String avatar)
    {
        if(getDataObject() != null) {
            getDataObject().setAvatar(avatar);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            // No format check; the email verified time is a separate field that this setter leaves
            // unchanged.
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            // Setting the OpenID leaves getOpenIdVerifiedTime untouched; any link between the two
            // is left to callers.
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public GaeUserStruct getGaeUser()
    {
        if(getDataObject() != null) {
            // Returns the stored GaeUserStruct, which can be null; check before calling isEmpty.
            return getDataObject().getGaeUser();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        if(getDataObject() != null) {
            // Replaces the GaeUserStruct reference held by the data object; null is forwarded too.
            getDataObject().setGaeUser(gaeUser);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getEntityType()
    {
        if(getDataObject() != null) {
            return getDataObject().getEntityType();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEntityType(String entityType)
    {
        if(getDataObject() != null) {
            // Any string is passed through; the bean defines no allowed values for the entity
            // type.
            getDataObject().setEntityType(entityType);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Boolean isSurrogate()
    {
        // Boxed Boolean with three outcomes, true, false or null; writing if(bean.isSurrogate())
        // throws NullPointerException on null.
        if(getDataObject() != null) {
            return getDataObject().isSurrogate();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setSurrogate(Boolean surrogate)
    {
        if(getDataObject() != null) {
            // Null is passed on as is rather than turned into false.
            getDataObject().setSurrogate(surrogate);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Boolean isObsolete()
    {
        // The same three-valued Boolean as isSurrogate; comparing with Boolean.TRUE.equals treats
        // null as false.
        if(getDataObject() != null) {
            return getDataObject().isObsolete();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setObsolete(Boolean obsolete)
    {
        if(getDataObject() != null) {
            getDataObject().setObsolete(obsolete);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getTimeZone()
    {
        if(getDataObject() != null) {
            return getDataObject().getTimeZone();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setTimeZone(String timeZone)
    {
        if(getDataObject() != null) {
            // Stored as a plain string; this bean does not parse it into a java.util.TimeZone.
            getDataObject().setTimeZone(timeZone);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getLocation()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocation();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setLocation(String location)
    {
        if(getDataObject() != null) {
            // Free-text location, kept separate from the structured street address and geo point
            // and not derived from them here.
            getDataObject().setLocation(location);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public StreetAddressStruct getStreetAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreetAddress();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        if(getDataObject() != null) {
            // Replaces the whole StreetAddressStruct at once; individual address lines have no
            // setters on this bean.
            getDataObject().setStreetAddress(streetAddress);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public GeoPointStruct getGeoPoint()
    {
        if(getDataObject() != null) {
            // The GeoPointStruct's coordinates are boxed Doubles, so both the struct and each
            // coordinate may be null.
            return getDataObject().getGeoPoint();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        if(getDataObject() != null) {
            getDataObject().setGeoPoint(geoPoint);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getIpAddress()
    {
        if(getDataObject() != null) {
            // Forwarded untouched; no address parsing or validation happens here.
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getReferer()
    {
        if(getDataObject() != null) {
            // A single stored referer string, independent of ReferrerInfoStruct, which this bean
            // does not use.
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            // Any status string is forwarded; this bean defines no status values or transitions.
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Long getEmailVerifiedTime()
    {
        if(getDataObject() != null) {
            // Boxed Long timestamps: null means either the data object has no value or there is no
            // data object.
            return getDataObject().getEmailVerifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setEmailVerifiedTime(emailVerifiedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Long getOpenIdVerifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenIdVerifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        if(getDataObject() != null) {
            // No check that this time is at or after the created time; the value is stored as
            // given.
            getDataObject().setOpenIdVerifiedTime(openIdVerifiedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    @Override
    public Long getAuthenticatedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthenticatedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        if(getDataObject() != null) {
            // Set only by explicit calls; this bean never stamps the time itself.
            getDataObject().setAuthenticatedTime(authenticatedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    /**
     * The same instance getDataObject() returns.
     */
    public UserDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // Empty string, not null, so a bean without a data object prints as nothing.
        return (getDataObject() == null) ? "" : getDataObject().toString();
    }

    @Override
    public int hashCode()
    {
        // Follows the data object's hash, so setter calls can change it if that hash reads the
        // mutated fields; avoid mutating beans held as keys in hash-based collections.
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // getClass comparison: instances of a UserBean subclass are never equal to a UserBean, and
        // the cast below cannot throw.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when neither has one.
        Object thatDataObject = ((UserBean) obj).getDataObject();
        // Example: new UserBean((UserDataObject) null) equals another such bean and both hash to
        // 0; against new UserBean() it compares unequal.
        return (getDataObject() == null) ? (thatDataObject == null) : getDataObject().equals(thatDataObject);
    }

}
