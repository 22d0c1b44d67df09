/*
 * Holds a user's sign-in details as five optional strings that JDO embeds in the owning entity:
 * auth domain, federated identity, nickname, user id and email. The setters replace a field with
 * no checks. isEmpty, equals and hashCode read all five fields directly, so changing one field
 * changes equality and hash at once. This matters while an instance sits in a hash-based set or
 * map, because there a change leaves it filed under its old hash.
 */
package com.vellevik.ws.data;

import com.vellevik.ws.GaeUserStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.EmbeddedOnly;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only value of GaeUserStruct; the owner stores its fields in its own entity.
 */
@PersistenceCapable(detachable = "true")
@EmbeddedOnly
public class GaeUserStructDataObject implements GaeUserStruct
{
    private static final Logger log = Logger.getLogger(GaeUserStructDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String authDomain;

    @Persistent(defaultFetchGroup = "true")
    private String federatedIdentity;

    @Persistent(defaultFetchGroup = "true")
    private String nickname;

    @Persistent(defaultFetchGroup = "true")
    private String userId;

    @Persistent(defaultFetchGroup = "true")
    private String email;

    /**
     * No-argument form that JDO needs; all five fields start null and isEmpty is true.
     */
    public GaeUserStructDataObject()
    {
        this(null, null, null, null, null);
    }
    /**
     * The argument order is authDomain, federatedIdentity, nickname, userId, email; all are
     * strings, so swapped arguments compile without complaint.
     */
    public GaeUserStructDataObject(String authDomain, String federatedIdentity, String nickname, String userId, String email)
    {
        this.authDomain = authDomain;
        this.federatedIdentity = federatedIdentity;
        this.nickname = nickname;
        this.userId = userId;
        this.email = email;
    }

    @Override
    public String getAuthDomain()
    {
        return this.authDomain;
    }
    public void setAuthDomain(String authDomain)
    {
        this.authDomain = authDomain;
    }

    @Override
    public String getFederatedIdentity()
    {
        return this.federatedIdentity;
    }
    public void setFederatedIdentity(String federatedIdentity)
    {
        this.federatedIdentity = federatedIdentity;
    }

    @Override
    public String getNickname()
    {
        return this.nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    public String getUserId()
    {
        return this.userId;
    }
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    @Override
    public String getEmail()
    {
        return this.email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * A field holding an empty string is not null, so it still makes the value non-empty.
     */
    @Override
    public boolean isEmpty()
    {
        // Empty while every field is null.
        return this.authDomain == null
            && this.federatedIdentity == null
            && this.nickname == null
            && this.userId == null
            && this.email == null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Exact-class check: an instance of a subclass or of another GaeUserStruct implementation
        // is never equal to this one.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        GaeUserStruct thatObj = (GaeUserStruct) obj;
        // Fields are compared in declaration order and the first mismatch returns false; each test
        // is null-safe and case-sensitive, so emails that differ only in letter case count as
        // different.
        if((this.authDomain == null && thatObj.getAuthDomain() != null)
                || (this.authDomain != null && thatObj.getAuthDomain() == null)
                || (this.authDomain != null && !this.authDomain.equals(thatObj.getAuthDomain())))
            return false;
        if((this.federatedIdentity == null && thatObj.getFederatedIdentity() != null)
                || (this.federatedIdentity != null && thatObj.getFederatedIdentity() == null)
                || (this.federatedIdentity != null && !this.federatedIdentity.equals(thatObj.getFederatedIdentity())))
            return false;
        if((this.nickname == null && thatObj.getNickname() != null)
                || (this.nickname != null && thatObj.getNickname() == null)
                || (this.nickname != null && !this.nickname.equals(thatObj.getNickname())))
            return false;
        if((this.userId == null && thatObj.getUserId() != null)
                || (this.userId != null && thatObj.getUserId() == null)
                || (this.userId != null && !this.userId.equals(thatObj.getUserId())))
            return false;
        if((this.email == null && thatObj.getEmail() != null)
                || (this.email != null && thatObj.getEmail() == null)
                || (this.email != null && !this.email.equals(thatObj.getEmail())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the five fields with multiplier 31 and null as 0, so equal instances share a hash;
        // all null gives 7*31^5 = 200404057, which still fits in an int.
        int _hash = 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.authDomain == null) ? 0 : this.authDomain.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.federatedIdentity == null) ? 0 : this.federatedIdentity.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.nickname == null) ? 0 : this.nickname.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.userId == null) ? 0 : this.userId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
