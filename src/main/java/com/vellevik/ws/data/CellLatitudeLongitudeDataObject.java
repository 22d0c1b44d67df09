/*
 * Holds a scale and integer latitude and longitude as one value implementing
 * CellLatitudeLongitude. It has no key, guid or timestamps and extends no data-object base, so
 * equals and hashCode look only at its three fields. The no-argument constructor leaves all three
 * null, which is exactly the state isEmpty reports as empty.
 */
package com.vellevik.ws.data;

import com.vellevik.ws.CellLatitudeLongitude;

import java.util.logging.Logger;

import javax.jdo.annotations.EmbeddedOnly;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only value of CellLatitudeLongitude; the owner stores its fields in its own entity.
 */
@PersistenceCapable(detachable = "true")
@EmbeddedOnly
public class CellLatitudeLongitudeDataObject implements CellLatitudeLongitude
{
    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private Integer scale;

    @Persistent(defaultFetchGroup = "true")
    private Integer latitude;

    @Persistent(defaultFetchGroup = "true")
    private Integer longitude;

    public CellLatitudeLongitudeDataObject()
    {
        // All three fields start null, so a new instance reports isEmpty() as true.
        this(null, null, null);
    }
    public CellLatitudeLongitudeDataObject(Integer scale, Integer latitude, Integer longitude)
    {
        this.scale = scale;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Integer getScale()
    {
        return this.scale;
    }
    public void setScale(Integer scale)
    {
        this.scale = scale;
    }

    @Override
    public Integer getLatitude()
    {
        return this.latitude;
    }
    public void setLatitude(Integer latitude)
    {
        this.latitude = latitude;
    }

    @Override
    public Integer getLongitude()
    {
        return this.longitude;
    }
    public void setLongitude(Integer longitude)
    {
        this.longitude = longitude;
    }

    @Override
    public boolean isEmpty()
    {
        // Empty while every field is null.
        return this.scale == null
            && this.latitude == null
            && this.longitude == null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Only an object of this exact class can be equal; no superclass state takes part here.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        CellLatitudeLongitude thatObj = (CellLatitudeLongitude) obj;
        // Two nulls count as equal and a null against a value as different; otherwise
        // Integer.equals compares the values.
        if((this.scale == null && thatObj.getScale() != null)
                || (this.scale != null && thatObj.getScale() == null)
                || (this.scale != null && !this.scale.equals(thatObj.getScale())))
            return false;
        if((this.latitude == null && thatObj.getLatitude() != null)
                || (this.latitude != null && thatObj.getLatitude() == null)
                || (this.latitude != null && !this.latitude.equals(thatObj.getLatitude())))
            return false;
        if((this.longitude == null && thatObj.getLongitude() != null)
                || (this.longitude != null && thatObj.getLongitude() == null)
                || (this.longitude != null && !this.longitude.equals(thatObj.getLongitude())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Seed 7, then 31*hash + field hash, with 0 for null; for scale 1, latitude 2, longitude 3
        // this gives 31*7+1=218, 31*218+2=6760, 31*6760+3=209563, and an empty object gives
        // 208537.
        int _hash = 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.scale == null) ? 0 : this.scale.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
