/*
 * Holds one service-info record that JDO persists to the App Engine datastore: title, content,
 * type and status strings plus a nullable scheduled time, keyed by a guid. Every constructor
 * funnels into the eight-argument one, which hands the created and modified times to the keyed
 * parent and then calls generatePK before filling the other fields. The guid drives the key
 * through createKey and the static composeKey, and setGuid repeats that path. getDataMap, equals
 * and hashCode each cover the same six fields on top of the parent's state.
 */
package com.vellevik.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.core.GUID;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

@PersistenceCapable(detachable = "true")
public class ServiceInfoDataObject extends KeyedDataObject implements ServiceInfo
{
    /**
     * Used only by generatePK, and only when FINE logging is enabled.
     */
    private static final Logger log = Logger.getLogger(ServiceInfoDataObject.class.getName());

    // The key's kind is the simple class name and its name is the guid.
    public static String composeKey(String guid)
    {
        // createKeyString turns the kind and name into a web-safe encoded key string, so a key can
        // be computed from a guid without building an instance.
        String key = KeyFactory.createKeyString(ServiceInfoDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Every persistent field here is in JDO's default fetch group, so it is loaded together with
     * the object rather than on first access.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String title;

    @Persistent(defaultFetchGroup = "true")
    private String content;

    @Persistent(defaultFetchGroup = "true")
    private String type;

    @Persistent(defaultFetchGroup = "true")
    private String status;

    @Persistent(defaultFetchGroup = "true")
    private Long scheduledTime;

    /**
     * Delegates with a null guid, so each new instance gets a generated GUID and key.
     */
    public ServiceInfoDataObject()
    {
        this(null);
    }
    /**
     * Sets only the guid; the other data fields and both times start as null.
     */
    public ServiceInfoDataObject(String guid)
    {
        this(guid, null, null, null, null, null);
    }
    public ServiceInfoDataObject(String guid, String title, String content, String type, String status, Long scheduledTime)
    {
        this(guid, title, content, type, status, scheduledTime, null, null);
    }
    /**
     * All other constructors end here. A null guid makes generatePK create one.
     */
    public ServiceInfoDataObject(String guid, String title, String content, String type, String status, Long scheduledTime,
            Long createdTime, Long modifiedTime)
    {
        // Java requires the parent constructor first; the two times go to it as given.
        super(createdTime, modifiedTime);
        // The guid and key are settled before the data fields, since the key depends on the guid
        // alone.
        generatePK(guid);
        this.title = title;
        this.content = content;
        this.type = type;
        this.status = status;
        this.scheduledTime = scheduledTime;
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
    protected void generatePK(String guid)
    {
        if(guid == null) {
            this.guid = GUID.generate();
            // The isLoggable test skips building the message string when FINE is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + this.guid);
        } else {
            this.guid = guid;
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + this.guid);
        }
        // createKey reads the guid through getGuid, so the field is assigned before the key is
        // rebuilt.
        rebuildKey();
    }
    @Override
    protected String createKey()
    {
        // Reuses composeKey so the instance path and the static path give the same key for a given
        // guid.
        return composeKey(getGuid());
    }

    @Override
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    public String getContent()
    {
        return this.content;
    }
    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    public String getType()
    {
        return this.type;
    }
    public void setType(String type)
    {
        this.type = type;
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
    public Long getScheduledTime()
    {
        return this.scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Adds this class's fields to the parent's map under their field names; each is put even
        // when null.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", this.guid);
        dataMap.put("title", this.title);
        dataMap.put("content", this.content);
        dataMap.put("type", this.type);
        dataMap.put("status", this.status);
        dataMap.put("scheduledTime", this.scheduledTime);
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
        // Parent state has to match as well; those checks live in the parent.
        if(super.equals(obj) == false) {
            return false;
        }
        ServiceInfo thatObj = (ServiceInfo) obj;
        // Each block counts two nulls as equal and a null against a value as different; otherwise
        // String.equals decides. Fields of the other object are read through its getters.
        if((this.guid == null && thatObj.getGuid() != null)
                || (this.guid != null && thatObj.getGuid() == null)
                || (this.guid != null && !this.guid.equals(thatObj.getGuid())))
            return false;
        if((this.title == null && thatObj.getTitle() != null)
                || (this.title != null && thatObj.getTitle() == null)
                || (this.title != null && !this.title.equals(thatObj.getTitle())))
            return false;
        if((this.content == null && thatObj.getContent() != null)
                || (this.content != null && thatObj.getContent() == null)
                || (this.content != null && !this.content.equals(thatObj.getContent())))
            return false;
        if((this.type == null && thatObj.getType() != null)
                || (this.type != null && thatObj.getType() == null)
                || (this.type != null && !this.type.equals(thatObj.getType())))
            return false;
        if((this.status == null && thatObj.getStatus() != null)
                || (this.status != null && thatObj.getStatus() == null)
                || (this.status != null && !this.status.equals(thatObj.getStatus())))
            return false;
        // Long.equals compares values, so two separately boxed equal times match.
        if((this.scheduledTime == null && thatObj.getScheduledTime() != null)
                || (this.scheduledTime != null && thatObj.getScheduledTime() == null)
                || (this.scheduledTime != null && !this.scheduledTime.equals(thatObj.getScheduledTime())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Starts from the parent's hash plus 7 and folds in each field as 31*hash + fieldHash,
        // with 0 for null; int overflow wraps. With all six fields null the result is (parentHash
        // + 7) * 887503681, since 31^6 = 887503681, taken modulo 2^32.
        int _hash = super.hashCode() + 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.title == null) ? 0 : this.title.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.content == null) ? 0 : this.content.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.scheduledTime == null) ? 0 : this.scheduledTime.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
