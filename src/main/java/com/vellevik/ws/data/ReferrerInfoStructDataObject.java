/*
 * Holds details of one incoming request as six optional strings that JDO embeds in the owning
 * entity: referer, user agent, language, hostname, IP address and a free-text note. The setters
 * replace fields with no checks. equals and hashCode read all six fields directly and treat null
 * as a comparable value.
 */
package com.vellevik.ws.data;

import com.vellevik.ws.ReferrerInfoStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.EmbeddedOnly;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only value of ReferrerInfoStruct; the owner stores its fields in its own entity.
 */
@PersistenceCapable(detachable = "true")
@EmbeddedOnly
public class ReferrerInfoStructDataObject implements ReferrerInfoStruct
{
    private static final Logger log = Logger.getLogger(ReferrerInfoStructDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String referer;

    @Persistent(defaultFetchGroup = "true")
    private String userAgent;

    @Persistent(defaultFetchGroup = "true")
    private String language;

    @Persistent(defaultFetchGroup = "true")
    private String hostname;

    @Persistent(defaultFetchGroup = "true")
    private String ipAddress;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * No-argument form that JDO needs; every field starts null.
     */
    public ReferrerInfoStructDataObject()
    {
        this(null, null, null, null, null, null);
    }
    /**
     * Takes six strings in the order referer, userAgent, language, hostname, ipAddress, note;
     * since all share one type, a swapped pair compiles and is stored without notice.
     */
    public ReferrerInfoStructDataObject(String referer, String userAgent, String language, String hostname, String ipAddress, String note)
    {
        this.referer = referer;
        this.userAgent = userAgent;
        this.language = language;
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        this.note = note;
    }

    @Override
    public String getReferer()
    {
        return this.referer;
    }
    /**
     * Each setter changes equality and hash at once, so change an instance only while it is
     * outside any hash-based set or map.
     */
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    public String getUserAgent()
    {
        return this.userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    public String getHostname()
    {
        return this.hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Only the exact runtime class can match; another ReferrerInfoStruct implementation with
        // the same values is not equal.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        ReferrerInfoStruct thatObj = (ReferrerInfoStruct) obj;
        // Compares null-safely per field in declaration order and stops at the first mismatch. The
        // comparisons are plain case-sensitive String.equals, so hostnames or language tags that
        // differ only in case are unequal, and IP address text is not normalised.
        if((this.referer == null && thatObj.getReferer() != null)
                || (this.referer != null && thatObj.getReferer() == null)
                || (this.referer != null && !this.referer.equals(thatObj.getReferer())))
            return false;
        if((this.userAgent == null && thatObj.getUserAgent() != null)
                || (this.userAgent != null && thatObj.getUserAgent() == null)
                || (this.userAgent != null && !this.userAgent.equals(thatObj.getUserAgent())))
            return false;
        if((this.language == null && thatObj.getLanguage() != null)
                || (this.language != null && thatObj.getLanguage() == null)
                || (this.language != null && !this.language.equals(thatObj.getLanguage())))
            return false;
        if((this.hostname == null && thatObj.getHostname() != null)
                || (this.hostname != null && thatObj.getHostname() == null)
                || (this.hostname != null && !this.hostname.equals(thatObj.getHostname())))
            return false;
        if((this.ipAddress == null && thatObj.getIpAddress() != null)
                || (this.ipAddress != null && thatObj.getIpAddress() == null)
                || (this.ipAddress != null && !this.ipAddress.equals(thatObj.getIpAddress())))
            return false;
        if((this.note == null && thatObj.getNote() != null)
                || (this.note != null && thatObj.getNote() == null)
                || (this.note != null && !this.note.equals(thatObj.getNote())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Combines the six fields with multiplier 31 and null as 0, in the same order as equals,
        // and the int arithmetic wraps. With all six null this gives 7*31^6 = 6212525767, which
        // wraps to 1917558471.
        int _hash = 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.referer == null) ? 0 : this.referer.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.userAgent == null) ? 0 : this.userAgent.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.hostname == null) ? 0 : this.hostname.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
