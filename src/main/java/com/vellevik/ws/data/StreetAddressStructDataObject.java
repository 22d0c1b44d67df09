/*
 * Holds a six-part postal address (two street lines, city, state, postal code, country) as a
 * mutable value that JDO stores only inside an owning entity, never as a record of its own. It has
 * no key or guid, so its identity is purely its field values: equals, hashCode and isEmpty each
 * look at all six fields and nothing else. The no-argument constructor yields an all-null address,
 * for which isEmpty is true.
 */
package com.vellevik.ws.data;

import com.vellevik.ws.StreetAddressStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.EmbeddedOnly;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only value of StreetAddressStruct; the owner stores its fields in its own entity.
 */
@PersistenceCapable(detachable = "true")
@EmbeddedOnly
public class StreetAddressStructDataObject implements StreetAddressStruct
{
    private static final Logger log = Logger.getLogger(StreetAddressStructDataObject.class.getName());

    /**
     * Column names come from the owner's Embedded mapping, which prefixes them with its field
     * name, e.g. streetAddressstreet1 in UserDataObject.
     */
    @Persistent(defaultFetchGroup = "true")
    private String street1;

    @Persistent(defaultFetchGroup = "true")
    private String street2;

    @Persistent(defaultFetchGroup = "true")
    private String city;

    @Persistent(defaultFetchGroup = "true")
    private String state;

    @Persistent(defaultFetchGroup = "true")
    private String postalCode;

    @Persistent(defaultFetchGroup = "true")
    private String country;

    /**
     * JDO builds instances through a no-argument constructor; this one leaves every field null, so
     * isEmpty returns true.
     */
    public StreetAddressStructDataObject()
    {
        this(null, null, null, null, null, null);
    }
    /**
     * Stores the arguments as given with no checks; any mix of nulls is allowed.
     */
    public StreetAddressStructDataObject(String street1, String street2, String city, String state, String postalCode, String country)
    {
        this.street1 = street1;
        this.street2 = street2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
    }

    @Override
    public String getStreet1()
    {
        return this.street1;
    }
    public void setStreet1(String street1)
    {
        this.street1 = street1;
    }

    @Override
    public String getStreet2()
    {
        return this.street2;
    }
    public void setStreet2(String street2)
    {
        this.street2 = street2;
    }

    @Override
    public String getCity()
    {
        return this.city;
    }
    public void setCity(String city)
    {
        this.city = city;
    }

    @Override
    public String getState()
    {
        return this.state;
    }
    public void setState(String state)
    {
        this.state = state;
    }

    @Override
    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    /**
     * Any non-null field, whatever its content, makes the address non-empty.
     */
    @Override
    public boolean isEmpty()
    {
        // Empty while every field is null.
        return this.street1 == null
            && this.street2 == null
            && this.city == null
            && this.state == null
            && this.postalCode == null
            && this.country == null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Only the exact class can be equal, so another StreetAddressStruct implementation with
        // identical fields compares unequal; a subclass instance fails this check too.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        StreetAddressStruct thatObj = (StreetAddressStruct) obj;
        // Null-safe per field: two nulls match, a null against a value does not, otherwise
        // String.equals decides.
        if((this.street1 == null && thatObj.getStreet1() != null)
                || (this.street1 != null && thatObj.getStreet1() == null)
                || (this.street1 != null && !this.street1.equals(thatObj.getStreet1())))
            return false;
        if((this.street2 == null && thatObj.getStreet2() != null)
                || (this.street2 != null && thatObj.getStreet2() == null)
                || (this.street2 != null && !this.street2.equals(thatObj.getStreet2())))
            return false;
        if((this.city == null && thatObj.getCity() != null)
                || (this.city != null && thatObj.getCity() == null)
                || (this.city != null && !this.city.equals(thatObj.getCity())))
            return false;
        if((this.state == null && thatObj.getState() != null)
                || (this.state != null && thatObj.getState() == null)
                || (this.state != null && !this.state.equals(thatObj.getState())))
            return false;
        if((this.postalCode == null && thatObj.getPostalCode() != null)
                || (this.postalCode != null && thatObj.getPostalCode() == null)
                || (this.postalCode != null && !this.postalCode.equals(thatObj.getPostalCode())))
            return false;
        if((this.country == null && thatObj.getCountry() != null)
                || (this.country != null && thatObj.getCountry() == null)
                || (this.country != null && !this.country.equals(thatObj.getCountry())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // No parent part here: starts at 7 and applies 31*hash + fieldHash per field, 0 for null.
        // An empty address gives 7 * 31^6 = 6212525767, which wraps past 2^32 to 1917558471.
        int _hash = 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.street1 == null) ? 0 : this.street1.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.street2 == null) ? 0 : this.street2.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.city == null) ? 0 : this.city.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.state == null) ? 0 : this.state.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.country == null) ? 0 : this.country.hashCode();
        // Field order is part of the result; reordering these lines changes every hash value.
        _hash = 31*_hash + delta;
        return _hash;
    }

}
