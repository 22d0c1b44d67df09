/*
 * Wraps one FiveTenDataObject and forwards the FiveTen getters and matching setters to it. The
 * created and modified times come from BeanBase, which reads them through getDataObject. toString,
 * hashCode and equals all delegate to the wrapped object, so the bean behaves as a value only as
 * far as that object does.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.FiveTen;
import com.vellevik.ws.data.FiveTenDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean view over a FiveTenDataObject, with the same forwarding rules as the other beans.
 * While the embedded object is null, getters return null and setters drop the value, each with a
 * warning.
 */
public class FiveTenBean extends BeanBase implements FiveTen
{
    /**
     * A logger separate from BeanBase's, so warnings from this class's own accessors are logged
     * under FiveTenBean.
     */
    private static final Logger log = Logger.getLogger(FiveTenBean.class.getName());

    // Embedded data object.
    private FiveTenDataObject dobj = null;

    /**
     * This constructor and the guid constructor both build a fresh data object, so neither can
     * leave the bean empty.
     */
    public FiveTenBean()
    {
        this(new FiveTenDataObject());
    }
    public FiveTenBean(String guid)
    {
        this(new FiveTenDataObject(guid));
    }
    /**
     * The only way to get a null data object; the reference is stored as given, and a literal null
     * needs a cast because the String constructor also accepts it.
     */
    public FiveTenBean(FiveTenDataObject fiveTen)
    {
        this.dobj = fiveTen;
    }

    /**
     * Narrows BeanBase's return type so callers reach the FiveTen setters without a cast.
     */
    @Override
    public FiveTenDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    @Override
    public Integer getCounter()
    {
        if(getDataObject() != null) {
            return getDataObject().getCounter();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }
    /**
     * Stores the value as given, null included; no range check happens here.
     */
    public void setCounter(Integer counter)
    {
        if(getDataObject() != null) {
            getDataObject().setCounter(counter);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    @Override
    public String getRequesterIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequesterIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }
    public void setRequesterIpAddress(String requesterIpAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setRequesterIpAddress(requesterIpAddress);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    /**
     * The same instance getDataObject() returns.
     */
    public FiveTenDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        return (getDataObject() == null) ? "" : getDataObject().toString();
    }

    @Override
    public int hashCode()
    {
        // Zero for a bean without a data object, which matches equals treating two such beans as
        // equal.
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Exact class match rather than instanceof, so a subclass instance is never equal to a
        // FiveTenBean, and the cast below cannot fail.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when neither has one.
        Object thatDataObject = ((FiveTenBean) obj).getDataObject();
        return (getDataObject() == null) ? (thatDataObject == null) : getDataObject().equals(thatDataObject);
    }

}
