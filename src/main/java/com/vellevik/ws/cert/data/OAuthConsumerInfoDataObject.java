/*
 * JDO-persistent record for an OAuth consumer, keyed by an App Engine datastore key string that
 * composeKey builds from the class name and the guid. Every constructor funnels into the
 * eleven-argument one. That constructor hands the created and modified times to KeyedDataObject,
 * then calls generatePK so that the guid, and through rebuildKey the key, are settled before any
 * data field. setGuid reuses generatePK, keeping guid and key in step afterwards. getDataMap,
 * equals and hashCode each add the same nine fields on top of the superclass.
 */
package com.vellevik.ws.cert.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.vellevik.ws.cert.OAuthConsumerInfo;
import com.vellevik.ws.core.GUID;
import com.vellevik.ws.data.KeyedDataObject;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

@PersistenceCapable(detachable = "true")
public class OAuthConsumerInfoDataObject extends KeyedDataObject implements OAuthConsumerInfo
{
    /**
     * Written to only by generatePK, at FINE level, when a guid is assigned.
     */
    private static final Logger log = Logger.getLogger(OAuthConsumerInfoDataObject.class.getName());

    // The key's kind is the simple class name and its name is the guid.
    public static String composeKey(String guid)
    {
        // KeyFactory encodes a root key of this kind and name as a web-safe string. The same guid
        // always yields the same string, so a key can be rebuilt from a guid alone, as the DAO
        // does.
        String key = KeyFactory.createKeyString(OAuthConsumerInfoDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Part of the default fetch group, as is every persistent field below, so JDO loads these
     * values together with the object.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String appId;

    @Persistent(defaultFetchGroup = "true")
    private String appUrl;

    @Persistent(defaultFetchGroup = "true")
    private String name;

    @Persistent(defaultFetchGroup = "true")
    private String consumerKey;

    @Persistent(defaultFetchGroup = "true")
    private String consumerSecret;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    @Persistent(defaultFetchGroup = "true")
    private String status;

    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;

    /**
     * Delegates with a null guid, so each new instance gets a generated GUID and key.
     */
    public OAuthConsumerInfoDataObject()
    {
        this(null);
    }
    /**
     * A non-null guid is kept as given, and every data field starts as null.
     */
    public OAuthConsumerInfoDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null);
    }
    /**
     * Leaves createdTime and modifiedTime null, for KeyedDataObject to handle.
     */
    public OAuthConsumerInfoDataObject(String guid, String appId, String appUrl, String name, String consumerKey, String consumerSecret, String note, String status, Long expirationTime)
    {
        this(guid, appId, appUrl, name, consumerKey, consumerSecret, note, status, expirationTime, null, null);
    }
    /**
     * All other constructors end here. A null guid makes generatePK create one.
     */
    public OAuthConsumerInfoDataObject(String guid, String appId, String appUrl, String name, String consumerKey, String consumerSecret, String note, String status, Long expirationTime,
            Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        // Runs before the data fields are assigned. The key depends only on guid, so the order of
        // the assignments that follow does not affect it.
        generatePK(guid);
        this.appId = appId;
        this.appUrl = appUrl;
        this.name = name;
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.note = note;
        this.status = status;
        this.expirationTime = expirationTime;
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
     * The guid is assigned before rebuildKey, so a key built through createKey, which reads
     * getGuid(), sees the new value. An empty string is not null and is kept as the guid.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            this.guid = GUID.generate();
            // Checking the level first means the message string is built only when FINE logging is
            // on.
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
        // Reads the current guid, so the key follows whatever generatePK last assigned.
        return composeKey(getGuid());
    }

    @Override
    public String getAppId()
    {
        return this.appId;
    }
    /**
     * This and the other plain setters only assign their field; setGuid is the only setter that
     * touches the key.
     */
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    public String getAppUrl()
    {
        return this.appUrl;
    }
    public void setAppUrl(String appUrl)
    {
        this.appUrl = appUrl;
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
    public String getConsumerKey()
    {
        return this.consumerKey;
    }
    public void setConsumerKey(String consumerKey)
    {
        this.consumerKey = consumerKey;
    }

    @Override
    public String getConsumerSecret()
    {
        return this.consumerSecret;
    }
    public void setConsumerSecret(String consumerSecret)
    {
        this.consumerSecret = consumerSecret;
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
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public Long getExpirationTime()
    {
        return this.expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the superclass map and puts one entry per field declared here, including
        // fields that are null.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", this.guid);
        dataMap.put("appId", this.appId);
        dataMap.put("appUrl", this.appUrl);
        dataMap.put("name", this.name);
        dataMap.put("consumerKey", this.consumerKey);
        dataMap.put("consumerSecret", this.consumerSecret);
        dataMap.put("note", this.note);
        dataMap.put("status", this.status);
        dataMap.put("expirationTime", this.expirationTime);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The same reference returns at once, before any field is compared.
        if(this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        // The superclass compares its own state first; the blocks below only add the nine fields
        // declared here.
        if(super.equals(obj) == false) {
            return false;
        }
        // The exact-class check above guarantees that this cast succeeds. The other object's
        // values are read through its getters.
        OAuthConsumerInfo thatObj = (OAuthConsumerInfo) obj;
        // Each block treats two nulls as equal and null against non-null as different. For
        // example, a null guid here against "a" there fails the first test, and "a" against "b"
        // fails the third.
        if((this.guid == null && thatObj.getGuid() != null)
                || (this.guid != null && thatObj.getGuid() == null)
                || (this.guid != null && !this.guid.equals(thatObj.getGuid())))
            return false;
        if((this.appId == null && thatObj.getAppId() != null)
                || (this.appId != null && thatObj.getAppId() == null)
                || (this.appId != null && !this.appId.equals(thatObj.getAppId())))
            return false;
        if((this.appUrl == null && thatObj.getAppUrl() != null)
                || (this.appUrl != null && thatObj.getAppUrl() == null)
                || (this.appUrl != null && !this.appUrl.equals(thatObj.getAppUrl())))
            return false;
        if((this.name == null && thatObj.getName() != null)
                || (this.name != null && thatObj.getName() == null)
                || (this.name != null && !this.name.equals(thatObj.getName())))
            return false;
        if((this.consumerKey == null && thatObj.getConsumerKey() != null)
                || (this.consumerKey != null && thatObj.getConsumerKey() == null)
                || (this.consumerKey != null && !this.consumerKey.equals(thatObj.getConsumerKey())))
            return false;
        if((this.consumerSecret == null && thatObj.getConsumerSecret() != null)
                || (this.consumerSecret != null && thatObj.getConsumerSecret() == null)
                || (this.consumerSecret != null && !this.consumerSecret.equals(thatObj.getConsumerSecret())))
            return false;
        if((this.note == null && thatObj.getNote() != null)
                || (this.note != null && thatObj.getNote() == null)
                || (this.note != null && !this.note.equals(thatObj.getNote())))
            return false;
        if((this.status == null && thatObj.getStatus() != null)
                || (this.status != null && thatObj.getStatus() == null)
                || (this.status != null && !this.status.equals(thatObj.getStatus())))
            return false;
        // Long values compare by value through equals, so two separate Long objects holding 5
        // match.
        if((this.expirationTime == null && thatObj.getExpirationTime() != null)
                || (this.expirationTime != null && thatObj.getExpirationTime() == null)
                || (this.expirationTime != null && !this.expirationTime.equals(thatObj.getExpirationTime())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // The superclass hash plus 7 seeds the sum, so state held in KeyedDataObject also counts.
        int _hash = super.hashCode() + 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        // Each field folds in as hash = 31*hash + fieldHash, with int overflow wrapping. For
        // example, a superclass hash of 0 gives 7, and a guid of "a" (hash 97) then gives 7*31+97
        // = 314.
        _hash = 31*_hash + delta;
        delta = (this.appId == null) ? 0 : this.appId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.appUrl == null) ? 0 : this.appUrl.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.consumerKey == null) ? 0 : this.consumerKey.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.consumerSecret == null) ? 0 : this.consumerSecret.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31*_hash + delta;
        // A null field adds 0 but still multiplies by 31, so each field's position matters. With
        // all nine fields null the result is (superHash+7)*31^9, wrapped to an int.
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
