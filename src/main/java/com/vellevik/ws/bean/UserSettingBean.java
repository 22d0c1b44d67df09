/*
 * Exposes a UserSettingDataObject through the UserSetting interface. Each accessor fetches the
 * object through getDataObject() and forwards to the same-named accessor on it. The object is
 * assigned only in a constructor and no method here replaces it, so a bean built around null keeps
 * warning on every access for its whole life. toString, hashCode and equals also defer to the
 * wrapped object, which keeps the three in agreement with each other.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.UserSetting;
import com.vellevik.ws.data.UserSettingDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean view over a UserSettingDataObject, with the same forwarding rules as the other beans.
 * While the embedded object is null, getters return null and setters drop the value, each with a
 * warning.
 */
public class UserSettingBean extends BeanBase implements UserSetting
{
    /**
     * Shared by every instance; it receives the WARNING entries written whenever an accessor finds
     * no data object.
     */
    private static final Logger log = Logger.getLogger(UserSettingBean.class.getName());

    // Embedded data object.
    private UserSettingDataObject dobj = null;

    /**
     * Starts with a fresh data object, so the getters take the forwarding branch rather than the
     * null branch.
     */
    public UserSettingBean()
    {
        this(new UserSettingDataObject());
    }
    /**
     * Hands the guid to the data object's one-argument constructor; what happens with a null guid
     * is decided there.
     */
    public UserSettingBean(String guid)
    {
        this(new UserSettingDataObject(guid));
    }
    /**
     * Stores the reference as given, with no copy. Passing null yields a bean whose getters all
     * return null and whose setters only log.
     */
    public UserSettingBean(UserSettingDataObject userSetting)
    {
        this.dobj = userSetting;
    }

    /**
     * Every accessor below reads the object through this method rather than the field. A subclass
     * that overrides it therefore changes what all of them forward to.
     */
    @Override
    public UserSettingDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public String getProfileAccess()
    {
        if(getDataObject() != null) {
            return getDataObject().getProfileAccess();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setProfileAccess(String profileAccess)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileAccess(profileAccess);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public String getSeoTrackingCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getSeoTrackingCode();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setSeoTrackingCode(String seoTrackingCode)
    {
        if(getDataObject() != null) {
            getDataObject().setSeoTrackingCode(seoTrackingCode);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * Returns Boolean, not boolean. Null can therefore mean an unset flag on the data object or a
     * missing data object, and callers that unbox must check for null first.
     */
    @Override
    public Boolean isSeoEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isSeoEnabled();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    /**
     * Null is forwarded unchanged, so a caller can clear the flag rather than set it to false.
     */
    public void setSeoEnabled(Boolean seoEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setSeoEnabled(seoEnabled);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public Boolean isShareEnabled()
    {
        if(getDataObject() != null) {
            return getDataObject().isShareEnabled();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setShareEnabled(Boolean shareEnabled)
    {
        if(getDataObject() != null) {
            getDataObject().setShareEnabled(shareEnabled);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public String getStartPage()
    {
        if(getDataObject() != null) {
            return getDataObject().getStartPage();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setStartPage(String startPage)
    {
        if(getDataObject() != null) {
            getDataObject().setStartPage(startPage);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public Boolean isDefaultAnonymous()
    {
        if(getDataObject() != null) {
            return getDataObject().isDefaultAnonymous();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setDefaultAnonymous(Boolean defaultAnonymous)
    {
        if(getDataObject() != null) {
            getDataObject().setDefaultAnonymous(defaultAnonymous);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    @Override
    public String getDefaultAccess()
    {
        if(getDataObject() != null) {
            return getDataObject().getDefaultAccess();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setDefaultAccess(String defaultAccess)
    {
        if(getDataObject() != null) {
            getDataObject().setDefaultAccess(defaultAccess);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * The same instance getDataObject() returns.
     */
    public UserSettingDataObject toDataObject()
    {
        // Returns the live object, so changes made through it show up in this bean's getters and
        // in equals and hashCode.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // A missing data object yields an empty string rather than null, so concatenating the bean
        // prints nothing instead of "null".
        return (getDataObject() == null) ? "" : getDataObject().toString();
    }

    @Override
    public int hashCode()
    {
        // Zero for a missing object matches equals, which counts two beans without data objects as
        // equal; equal beans thus always share a hash.
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Because of the exact-class test, a subclass bean never equals a UserSettingBean, even
        // when the data objects are equal. The test also guarantees that the cast below succeeds.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when neither has one.
        Object thatDataObject = ((UserSettingBean) obj).getDataObject();
        return (getDataObject() == null) ? (thatDataObject == null) : getDataObject().equals(thatDataObject);
    }

}
