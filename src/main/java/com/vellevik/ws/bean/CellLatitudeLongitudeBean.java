/*
 * Adapts a CellLatitudeLongitudeDataObject to the CellLatitudeLongitude interface, forwarding
 * scale, latitude and longitude to it. Unlike the other beans it extends no base class, has no
 * guid, and its getDataObject carries no Override annotation. With a null data object, accessors
 * log a warning and return null, toString gives an empty string, hashCode gives 0, and equals
 * matches only another bean with no data object.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.CellLatitudeLongitude;
import com.vellevik.ws.data.CellLatitudeLongitudeDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combination.
public class CellLatitudeLongitudeBean implements CellLatitudeLongitude
{
    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeBean.class.getName());

    // Embedded data object.
    private CellLatitudeLongitudeDataObject dobj = null;

    public CellLatitudeLongitudeBean()
    {
        this(new CellLatitudeLongitudeDataObject());
    }
    /**
     * The given object is stored by reference. A null argument sends every accessor to its warning
     * branch.
     */
    public CellLatitudeLongitudeBean(CellLatitudeLongitudeDataObject dobj)
    {
        this.dobj = dobj;
    }

    public CellLatitudeLongitudeDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Returns a boxed Integer that is null when there is no data object, so callers must check
     * before unboxing.
     */
    @Override
    public Integer getScale()
    {
        if(getDataObject() != null) {
            return getDataObject().getScale();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
            return null;
        }
    }
    public void setScale(Integer scale)
    {
        if(getDataObject() != null) {
            getDataObject().setScale(scale);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }

    @Override
    public Integer getLatitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
            return null;
        }
    }
    public void setLatitude(Integer latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }

    @Override
    public Integer getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
            return null;
        }
    }
    public void setLongitude(Integer longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
        }
    }


    /**
     * Emptiness is decided by the data object. In the fallback branch each getter also finds no
     * data object and returns null, so the result there is always true, after four warnings in
     * total: one here and one from each getter.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded CellLatitudeLongitudeDataObject is null!");
            // The flag starts false and flips on the first non-null field. Each later check runs
            // only while it is still false, so the first set field ends the search.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty) {
                if (getScale() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if (getLatitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(!atLeastOneFieldNonEmpty) {
                if (getLongitude() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // Inverted so that true means no field holds a value.
            return !atLeastOneFieldNonEmpty;
        }
    }

    /**
     * Returns the same live object as getDataObject, under the name used elsewhere when unwrapping
     * beans.
     */
    public CellLatitudeLongitudeDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Agrees with equals, and a missing data object hashes to 0.
        return (getDataObject() == null) ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // An exact class match is required, so a subclass or a bare data object never compares
        // equal, and the cast below cannot fail.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when neither has one.
        Object thatDataObject = ((CellLatitudeLongitudeBean) obj).getDataObject();
        return (getDataObject() == null) ? (thatDataObject == null) : getDataObject().equals(thatDataObject);
    }


}
