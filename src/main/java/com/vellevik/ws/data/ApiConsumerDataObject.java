/*
 * Stores an API consumer record, with a name, description, app key and secret, status and aeryId,
 * as a JDO entity keyed by its guid. Every constructor ends in the full constructor, which passes
 * the timestamps to KeyedDataObject and then calls generatePK, so each instance has a guid,
 * generated when none is given, and a key built from it. setGuid goes through the same generatePK
 * path, keeping the key in step when the guid changes. getDataMap, equals and hashCode each cover
 * the superclass state plus all seven fields declared here.
 */
package com.vellevik.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.core.GUID;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

@PersistenceCapable(detachable = "true")
public class ApiConsumerDataObject extends KeyedDataObject implements ApiConsumer
{
    private static final Logger log = Logger.getLogger(ApiConsumerDataObject.class.getName());

    // The key's kind is the simple class name and its name is the guid.
    public static String composeKey(String guid)
    {
        // KeyFactory.createKeyString returns the string form of the datastore key, so the same
        // guid always gives the same key string.
        String key = KeyFactory.createKeyString(ApiConsumerDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Assigned only inside generatePK, which every constructor and setGuid call, so the key is
     * rebuilt whenever it changes.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String aeryId;

    @Persistent(defaultFetchGroup = "true")
    private String name;

    @Persistent(defaultFetchGroup = "true")
    private String description;

    @Persistent(defaultFetchGroup = "true")
    private String appKey;

    @Persistent(defaultFetchGroup = "true")
    private String appSecret;

    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * Delegates with a null guid, so each new instance gets a generated GUID and key.
     */
    public ApiConsumerDataObject()
    {
        this(null);
    }
    public ApiConsumerDataObject(String guid)
    {
        // Leaves every other field null; the guid given is kept, or generated when it is null.
        this(guid, null, null, null, null, null, null);
    }
    public ApiConsumerDataObject(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status)
    {
        // Created and modified times are passed on as null to the full constructor.
        this(guid, aeryId, name, description, appKey, appSecret, status, null, null);
    }
    /**
     * All other constructors end here. A null guid makes generatePK create one.
     */
    public ApiConsumerDataObject(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status,
            Long createdTime, Long modifiedTime)
    {
        // The superclass constructor must run first; generatePK comes before the plain fields
        // because only the guid takes part in the key.
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.aeryId = aeryId;
        this.name = name;
        this.description = description;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.status = status;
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
     * Whichever branch runs, rebuildKey comes last, after this.guid is assigned, so a key built
     * through createKey sees the new guid; generatePK(null) assigns GUID.generate(), while a
     * non-null value is kept as is.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            this.guid = GUID.generate();
            // The isLoggable guard avoids building the message string when FINE logging is off.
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
        // Derives the key from the current guid through composeKey, so it depends on guid having
        // been set.
        return composeKey(getGuid());
    }

    @Override
    public String getAeryId()
    {
        return this.aeryId;
    }
    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
    }

    @Override
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public String getAppKey()
    {
        return this.appKey;
    }
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    @Override
    public String getAppSecret()
    {
        return this.appSecret;
    }
    public void setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
    }

    @Override
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the superclass map and adds this class's seven fields under their field
        // names; null values are put as they are.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", this.guid);
        dataMap.put("aeryId", this.aeryId);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("appKey", this.appKey);
        dataMap.put("appSecret", this.appSecret);
        dataMap.put("status", this.status);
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
        // Superclass state must match too, just as hashCode folds in super.hashCode().
        if(super.equals(obj) == false) {
            return false;
        }
        // The cast cannot fail after the exact class check, and the getters return the other
        // object's fields.
        ApiConsumer thatObj = (ApiConsumer) obj;
        // Each block treats two nulls as equal and a null against a non-null as different, then
        // compares with String.equals; the same pattern repeats for every field.
        if((this.guid == null && thatObj.getGuid() != null)
                || (this.guid != null && thatObj.getGuid() == null)
                || (this.guid != null && !this.guid.equals(thatObj.getGuid())))
            return false;
        if((this.aeryId == null && thatObj.getAeryId() != null)
                || (this.aeryId != null && thatObj.getAeryId() == null)
                || (this.aeryId != null && !this.aeryId.equals(thatObj.getAeryId())))
            return false;
        if((this.name == null && thatObj.getName() != null)
                || (this.name != null && thatObj.getName() == null)
                || (this.name != null && !this.name.equals(thatObj.getName())))
            return false;
        if((this.description == null && thatObj.getDescription() != null)
                || (this.description != null && thatObj.getDescription() == null)
                || (this.description != null && !this.description.equals(thatObj.getDescription())))
            return false;
        if((this.appKey == null && thatObj.getAppKey() != null)
                || (this.appKey != null && thatObj.getAppKey() == null)
                || (this.appKey != null && !this.appKey.equals(thatObj.getAppKey())))
            return false;
        if((this.appSecret == null && thatObj.getAppSecret() != null)
                || (this.appSecret != null && thatObj.getAppSecret() == null)
                || (this.appSecret != null && !this.appSecret.equals(thatObj.getAppSecret())))
            return false;
        if((this.status == null && thatObj.getStatus() != null)
                || (this.status != null && thatObj.getStatus() == null)
                || (this.status != null && !this.status.equals(thatObj.getStatus())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // The superclass hash is folded into the seed, then each field is mixed as 31*hash +
        // fieldHash, with 0 for null, in the same order and over the same fields as equals, so
        // equal objects hash alike; int overflow simply wraps.
        int _hash = super.hashCode() + 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.aeryId == null) ? 0 : this.aeryId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.appKey == null) ? 0 : this.appKey.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.appSecret == null) ? 0 : this.appSecret.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
