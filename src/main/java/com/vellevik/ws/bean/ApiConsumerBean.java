/*
 * Wraps an ApiConsumerDataObject behind the ApiConsumer interface, forwarding the guid, aery id,
 * name, description, app key, app secret and status to it. Every read and write goes to the one
 * embedded object, so changes through the bean are visible to any other holder of that object. A
 * null data object makes getters log a warning and return null and makes setters log and do
 * nothing. toString, hashCode and equals defer to the data object, with fixed results when it is
 * null.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.data.ApiConsumerDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * dobj is the bean's only state; there is no caching or validation between the interface and the
 * data object.
 */
public class ApiConsumerBean extends BeanBase implements ApiConsumer
{
    private static final Logger log = Logger.getLogger(ApiConsumerBean.class.getName());

    // Embedded data object.
    private ApiConsumerDataObject dobj = null;

    public ApiConsumerBean()
    {
        this(new ApiConsumerDataObject());
    }
    /**
     * The data object is created with the given guid, and the bean never holds a null data object.
     */
    public ApiConsumerBean(String guid)
    {
        this(new ApiConsumerDataObject(guid));
    }
    /**
     * The object is kept by reference without copying. A null argument makes every accessor take
     * its warning branch.
     */
    public ApiConsumerBean(ApiConsumerDataObject apiConsumer)
    {
        this.dobj = apiConsumer;
    }

    /**
     * Returns the live embedded object, so changes made to it show up through the bean's getters.
     */
    @Override
    public ApiConsumerDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    /**
     * Reports each guid change at INFO before forwarding. The isLoggable guard skips building the
     * message when that level is off.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            if(log.isLoggable(Level.INFO))
                log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAeryId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryId();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setAeryId(String aeryId)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryId(aeryId);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAppKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppKey();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setAppKey(String appKey)
    {
        if(getDataObject() != null) {
            getDataObject().setAppKey(appKey);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAppSecret()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppSecret();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    /**
     * Forwards the value unchanged like the other string setters. The bean performs no encoding or
     * masking of its own.
     */
    public void setAppSecret(String appSecret)
    {
        if(getDataObject() != null) {
            getDataObject().setAppSecret(appSecret);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }


    public ApiConsumerDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * An empty string stands in for a missing data object, so the result is never null.
     */
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * Matches equals: equal data objects give equal hashes, and a missing data object hashes to 0.
     */
    @Override
    public int hashCode()
    {
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only an instance of exactly this class can be equal, which also guards the cast below.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when neither has one.
        Object thatDataObject = ((ApiConsumerBean) obj).getDataObject();
        return (getDataObject() == null) ? (thatDataObject == null) : getDataObject().equals(thatDataObject);
    }


}
