/*
 * Stores a FiveTen record, holding a counter and a requester IP address, as a JDO entity whose key
 * is built from its guid. All constructors end in the full constructor, which hands the timestamps
 * to KeyedDataObject and then calls generatePK, so every instance gets a guid, generated when none
 * is given, and a key from it. setGuid reuses generatePK so the key follows guid changes.
 * getDataMap, equals and hashCode add the guid, counter and requesterIpAddress on top of what the
 * superclass contributes.
 */
package com.vellevik.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.vellevik.ws.FiveTen;
import com.vellevik.ws.core.GUID;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

@PersistenceCapable(detachable = "true")
public class FiveTenDataObject extends KeyedDataObject implements FiveTen
{
    private static final Logger log = Logger.getLogger(FiveTenDataObject.class.getName());

    // The key's kind is the simple class name and its name is the guid.
    public static String composeKey(String guid)
    {
        // createKeyString gives the string form of the datastore key, so equal guids give equal
        // key strings.
        String key = KeyFactory.createKeyString(FiveTenDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Written only by generatePK, reached from every constructor and from setGuid, which keeps the
     * key matched to it.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private Integer counter;

    @Persistent(defaultFetchGroup = "true")
    private String requesterIpAddress;

    /**
     * Delegates with a null guid, so each new instance gets a generated GUID and key.
     */
    public FiveTenDataObject()
    {
        this(null);
    }
    public FiveTenDataObject(String guid)
    {
        // Counter and IP address stay null; a null guid is replaced by a generated one.
        this(guid, null, null);
    }
    public FiveTenDataObject(String guid, Integer counter, String requesterIpAddress)
    {
        // Passes null created and modified times on to the full constructor.
        this(guid, counter, requesterIpAddress, null, null);
    }
    /**
     * All other constructors end here. A null guid makes generatePK create one.
     */
    public FiveTenDataObject(String guid, Integer counter, String requesterIpAddress,
            Long createdTime, Long modifiedTime)
    {
        // The superclass constructor runs first; generatePK follows before counter and address
        // because only the guid feeds the key.
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.counter = counter;
        this.requesterIpAddress = requesterIpAddress;
    }

    @Override
    public String getGuid()
    {
        return this.guid;
    }
    /**
     * Changing the guid also rebuilds the datastore key; null assigns a generated guid.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
    /**
     * rebuildKey is called last in both branches, after this.guid holds its final value, so a key
     * built through createKey reflects it; a null argument means a fresh GUID.generate() value.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            this.guid = GUID.generate();
            // Guarding with isLoggable skips the string concatenation unless FINE logging is on.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + this.guid);
        } else {
            this.guid = guid;
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + this.guid);
        }
        rebuildKey();
    }
    @Override
    protected String createKey()
    {
        // Builds the key from the current guid, so it relies on guid having been set first.
        return composeKey(getGuid());
    }

    @Override
    public Integer getCounter()
    {
        return this.counter;
    }
    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }

    @Override
    public String getRequesterIpAddress()
    {
        return this.requesterIpAddress;
    }
    public void setRequesterIpAddress(String requesterIpAddress)
    {
        this.requesterIpAddress = requesterIpAddress;
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Adds guid, counter and requesterIpAddress, keyed by field name, to the map built by the
        // superclass; nulls are stored as they are.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", this.guid);
        dataMap.put("counter", this.counter);
        dataMap.put("requesterIpAddress", this.requesterIpAddress);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        // Superclass state must also match, mirroring the super.hashCode() term in hashCode.
        if(super.equals(obj) == false) {
            return false;
        }
        FiveTen thatObj = (FiveTen) obj;
        // Both null is equal, one null is not, otherwise equals decides; counter is compared with
        // Integer.equals and the strings with String.equals.
        if((this.guid == null && thatObj.getGuid() != null)
                || (this.guid != null && thatObj.getGuid() == null)
                || (this.guid != null && !this.guid.equals(thatObj.getGuid())))
            return false;
        if((this.counter == null && thatObj.getCounter() != null)
                || (this.counter != null && thatObj.getCounter() == null)
                || (this.counter != null && !this.counter.equals(thatObj.getCounter())))
            return false;
        if((this.requesterIpAddress == null && thatObj.getRequesterIpAddress() != null)
                || (this.requesterIpAddress != null && thatObj.getRequesterIpAddress() == null)
                || (this.requesterIpAddress != null && !this.requesterIpAddress.equals(thatObj.getRequesterIpAddress())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Mixes super.hashCode() + 7 with each field as 31*hash + fieldHash, 0 for null, over the
        // same fields equals compares; int overflow wraps without error.
        int _hash = super.hashCode() + 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.counter == null) ? 0 : this.counter.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.requesterIpAddress == null) ? 0 : this.requesterIpAddress.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
