/*
 * Holds a latitude and longitude pair as boxed doubles that JDO embeds in the owning entity, where
 * null leaves a coordinate unset. The accessors read and write the fields directly, and equality
 * and hashing depend on both fields.
 */
package com.vellevik.ws.data;

import com.vellevik.ws.GeoPointStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.EmbeddedOnly;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only value of GeoPointStruct; the owner stores its fields in its own entity.
 */
@PersistenceCapable(detachable = "true")
@EmbeddedOnly
public class GeoPointStructDataObject implements GeoPointStruct
{
    private static final Logger log = Logger.getLogger(GeoPointStructDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private Double latitude;

    @Persistent(defaultFetchGroup = "true")
    private Double longitude;

    /**
     * No-argument form that JDO needs; both coordinates start null, so isEmpty is true.
     */
    public GeoPointStructDataObject()
    {
        this(null, null);
    }
    /**
     * Values are stored unchecked, including NaN and any number of degrees.
     */
    public GeoPointStructDataObject(Double latitude, Double longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Double getLatitude()
    {
        return this.latitude;
    }
    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    @Override
    public Double getLongitude()
    {
        return this.longitude;
    }
    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    @Override
    public boolean isEmpty()
    {
        // Empty while every field is null.
        return this.latitude == null
            && this.longitude == null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        GeoPointStruct thatObj = (GeoPointStruct) obj;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ;
        // 0.1+0.2 and 0.3 also differ, so coordinates must match exactly.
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
        // Uses Double.hashCode with null as 0, which agrees with the bitwise equality above; with
        // both null the result is 7*31*31 = 6727.
        int _hash = 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.latitude == null) ? 0 : this.latitude.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.longitude == null) ? 0 : this.longitude.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
