/*
 * Holds an application id and domain pair that JDO embeds in the owning entity's record instead of
 * storing it on its own. Plain accessors change the two fields, and isEmpty, equals and hashCode
 * read them directly, treating null as a comparable value.
 */
package com.vellevik.ws.data;

import com.vellevik.ws.GaeAppStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.EmbeddedOnly;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only value of GaeAppStruct; the owner stores its fields in its own entity.
 */
@PersistenceCapable(detachable = "true")
@EmbeddedOnly
public class GaeAppStructDataObject implements GaeAppStruct
{
    private static final Logger log = Logger.getLogger(GaeAppStructDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String appId;

    @Persistent(defaultFetchGroup = "true")
    private String appDomain;

    /**
     * No-argument form that JDO needs; both fields start null, so isEmpty is true.
     */
    public GaeAppStructDataObject()
    {
        this(null, null);
    }
    public GaeAppStructDataObject(String appId, String appDomain)
    {
        this.appId = appId;
        this.appDomain = appDomain;
    }

    @Override
    public String getAppId()
    {
        return this.appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    public String getAppDomain()
    {
        return this.appDomain;
    }
    public void setAppDomain(String appDomain)
    {
        this.appDomain = appDomain;
    }

    @Override
    public boolean isEmpty()
    {
        // Empty while every field is null.
        return this.appId == null
            && this.appDomain == null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so another GaeAppStruct implementation never
        // compares equal.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        GaeAppStruct thatObj = (GaeAppStruct) obj;
        // Null-safe check per field: two nulls match and a single null fails; otherwise
        // String.equals decides, case-sensitively.
        if((this.appId == null && thatObj.getAppId() != null)
                || (this.appId != null && thatObj.getAppId() == null)
                || (this.appId != null && !this.appId.equals(thatObj.getAppId())))
            return false;
        if((this.appDomain == null && thatObj.getAppDomain() != null)
                || (this.appDomain != null && thatObj.getAppDomain() == null)
                || (this.appDomain != null && !this.appDomain.equals(thatObj.getAppDomain())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines appId and then appDomain with multiplier 31 and null as 0; with both null this
        // gives 7*31*31 = 6727.
        int _hash = 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.appId == null) ? 0 : this.appId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.appDomain == null) ? 0 : this.appDomain.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
