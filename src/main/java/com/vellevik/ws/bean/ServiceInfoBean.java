/*
 * Wraps one ServiceInfoDataObject and forwards guid, title, content, type, status and scheduled
 * time in both directions. The created and modified times are inherited from BeanBase, which reads
 * them through getDataObject, so they have getters but no setters here. toString, hashCode and
 * equals delegate to the wrapped object.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.data.ServiceInfoDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean view over a ServiceInfoDataObject, with the same forwarding rules as the other beans.
 * While the embedded object is null, getters return null and setters drop the value, each with a
 * warning.
 */
public class ServiceInfoBean extends BeanBase implements ServiceInfo
{
    private static final Logger log = Logger.getLogger(ServiceInfoBean.class.getName());

    // Embedded data object.
    private ServiceInfoDataObject dobj = null;

    /**
     * Starts from a fresh data object, so the getters and setters forward instead of warning.
     */
    public ServiceInfoBean()
    {
        this(new ServiceInfoDataObject());
    }
    /**
     * A literal null argument is ambiguous between this and the data-object constructor and needs
     * a cast; a String-typed null goes on to the data object's guid constructor.
     */
    public ServiceInfoBean(String guid)
    {
        this(new ServiceInfoDataObject(guid));
    }
    /**
     * Stores the reference as given: setters on this bean mutate an object the caller may still
     * hold, and a null argument leaves every accessor in warning mode.
     */
    public ServiceInfoBean(ServiceInfoDataObject serviceInfo)
    {
        this.dobj = serviceInfo;
    }

    /**
     * Covariant override of BeanBase's method; dobj is assigned only in a constructor, so the null
     * check and the call after it in each accessor see the same object.
     */
    @Override
    public ServiceInfoDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getContent();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setContent(String content)
    {
        if(getDataObject() != null) {
            getDataObject().setContent(content);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    /**
     * Boxed Long: null both when the bean has no data object and whenever the data object itself
     * returns null.
     */
    @Override
    public Long getScheduledTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getScheduledTime();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    /**
     * No ordering against the created or modified time is enforced here; the value goes to the
     * data object unchanged.
     */
    public void setScheduledTime(Long scheduledTime)
    {
        if(getDataObject() != null) {
            getDataObject().setScheduledTime(scheduledTime);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    /**
     * The same instance getDataObject() returns.
     */
    public ServiceInfoDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // Empty string rather than null, so logging or concatenating a bean without a data object
        // adds no text.
        return (getDataObject() == null) ? "" : getDataObject().toString();
    }

    @Override
    public int hashCode()
    {
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Class equality check: a ServiceInfoBean subclass never equals a plain ServiceInfoBean,
        // which also guarantees the cast below.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when neither has one.
        Object thatDataObject = ((ServiceInfoBean) obj).getDataObject();
        // Example: two beans built from (ServiceInfoDataObject) null compare equal and both hash
        // to 0; one null and one not compare unequal.
        return (getDataObject() == null) ? (thatDataObject == null) : getDataObject().equals(thatDataObject);
    }

}
