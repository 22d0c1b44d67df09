/*
 * Holds a person's first, middle and last name as three optional strings that JDO stores inside
 * the owning entity instead of as an entity of its own. The getters and setters read and write the
 * fields directly. isEmpty, equals and hashCode treat null as a value in its own right, so two
 * instances with the same nulls match.
 */
package com.vellevik.ws.data;

import com.vellevik.ws.FullNameStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.EmbeddedOnly;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only value of FullNameStruct; the owner stores its fields in its own entity.
 */
@PersistenceCapable(detachable = "true")
@EmbeddedOnly
public class FullNameStructDataObject implements FullNameStruct
{
    private static final Logger log = Logger.getLogger(FullNameStructDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String firstName;

    @Persistent(defaultFetchGroup = "true")
    private String middleName;

    @Persistent(defaultFetchGroup = "true")
    private String lastName;

    /**
     * No-argument form that JDO needs; every field starts null, so isEmpty is true on the result.
     */
    public FullNameStructDataObject()
    {
        this(null, null, null);
    }
    /**
     * Stores the arguments as given: nulls stay null, and nothing is trimmed or checked.
     */
    public FullNameStructDataObject(String firstName, String middleName, String lastName)
    {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
    }

    @Override
    public String getFirstName()
    {
        return this.firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @Override
    public String getMiddleName()
    {
        return this.middleName;
    }
    public void setMiddleName(String middleName)
    {
        this.middleName = middleName;
    }

    @Override
    public String getLastName()
    {
        return this.lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    @Override
    public boolean isEmpty()
    {
        // Empty while every field is null.
        return this.firstName == null
            && this.middleName == null
            && this.lastName == null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Only the exact same runtime class can match, so a subclass or another FullNameStruct
        // implementation with the same names is never equal.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        FullNameStruct thatObj = (FullNameStruct) obj;
        // Each block is a null-safe comparison: two nulls match and one null fails; otherwise
        // case-sensitive String.equals decides, so "Ann" and "ann" differ.
        if((this.firstName == null && thatObj.getFirstName() != null)
                || (this.firstName != null && thatObj.getFirstName() == null)
                || (this.firstName != null && !this.firstName.equals(thatObj.getFirstName())))
            return false;
        if((this.middleName == null && thatObj.getMiddleName() != null)
                || (this.middleName != null && thatObj.getMiddleName() == null)
                || (this.middleName != null && !this.middleName.equals(thatObj.getMiddleName())))
            return false;
        if((this.lastName == null && thatObj.getLastName() != null)
                || (this.lastName != null && thatObj.getLastName() == null)
                || (this.lastName != null && !this.lastName.equals(thatObj.getLastName())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in declaration order with multiplier 31 and null as 0, which agrees
        // with the null rules of equals; with all three null the result is 7*31*31*31 = 208537.
        int _hash = 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.firstName == null) ? 0 : this.firstName.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.middleName == null) ? 0 : this.middleName.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.lastName == null) ? 0 : this.lastName.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
