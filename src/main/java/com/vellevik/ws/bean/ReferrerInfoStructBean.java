/*
 * Read-only wrapper over a ReferrerInfoStructDataObject. Unlike the other beans it does not extend
 * BeanBase, has no setters or timestamps, and reads the field directly. It keeps Object's equals
 * and hashCode, so two wrappers over the same data object are still unequal.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.data.ReferrerInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combination over a ReferrerInfoStructDataObject.
public class ReferrerInfoStructBean implements ReferrerInfoStruct
{
    /**
     * Each getter logs one warning per call while the data object is missing, so repeated reads
     * repeat the warning.
     */
    private static final Logger log = Logger.getLogger(ReferrerInfoStructBean.class.getName());

    // Embedded data object.
    private ReferrerInfoStructDataObject dobj = null;

    /**
     * The sole constructor; a null argument is accepted and makes every getter return null with a
     * warning.
     */
    public ReferrerInfoStructBean(ReferrerInfoStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public String getReferer()
    {
        // A null result looks the same whether the data object is missing or it returned null;
        // toDataObject tells the two apart.
        if(dobj != null) {
            return dobj.getReferer();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getUserAgent()
    {
        if(dobj != null) {
            return dobj.getUserAgent();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getLanguage()
    {
        if(dobj != null) {
            return dobj.getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getHostname()
    {
        if(dobj != null) {
            return dobj.getHostname();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getIpAddress()
    {
        if(dobj != null) {
            return dobj.getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    @Override
    public String getNote()
    {
        if(dobj != null) {
            return dobj.getNote();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }

    /**
     * The embedded instance itself, not a copy.
     */
    public ReferrerInfoStructDataObject toDataObject()
    {
        return dobj;
    }

}
