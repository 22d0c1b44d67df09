/*
 * Stores one recorded access (target type, action and guid, request host, URL and query, visitor,
 * user agent, address, referrer, country, five custom fields, two flags and first/last access
 * times) as a detachable JDO entity keyed in the App Engine datastore by its guid. Public
 * accessors never touch the fields themselves: they go through static jdoGet/jdoSet helpers that
 * read or write the field, hand the work to the attached JDO StateManager, or enforce
 * detached-state rules. Each of the 26 persistent fields has a local number, its place in the
 * alphabetical jdoFieldNames array, offset by the superclass's managed-field count. Constructors
 * and setGuid set the guid through generatePK, which also rebuilds the datastore key, and a static
 * initializer registers the field tables and a prototype instance with JDOImplHelper when the
 * class loads.
 */
package com.vellevik.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.GUID;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Detachable instances can outlive their persistence manager and still be read and changed;
 * jdoDetachedState then records which fields came along and which were changed, and the
 * jdoGet/jdoSet helpers below check those records on every access.
 */
@PersistenceCapable(detachable = "true")
public class AccessRecordDataObject extends KeyedDataObject implements AccessRecord, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    /**
     * Declared and initialized before the static block at the end of the class, which matters
     * because that block builds a prototype instance whose constructor runs generatePK and may log
     * through this logger.
     */
    private static final Logger log = Logger.getLogger(AccessRecordDataObject.class.getName());

    // Compose a datastore Key string based on the "guid".
    public static String composeKey(String guid)
    {
        // The simple class name is used as the "kind" string.
        String key = KeyFactory.createKeyString(AccessRecordDataObject.class.getSimpleName(), guid);
        // The kind is the fixed simple class name and the name part is the guid, so a caller
        // holding only a guid, for example "abc", can build the same key string this entity uses
        // without loading it.
        return key;
    }


    /**
     * Local field number 10 in the alphabetical name table; constructors and setGuid write it only
     * through generatePK so that the datastore key is rebuilt each time it changes.
     */
    @Persistent(defaultFetchGroup="true")
    private String guid;   // Primary key

    @Persistent(defaultFetchGroup="true")
    private String appId;

    @Persistent(defaultFetchGroup="true")
    private String targetType;

    @Persistent(defaultFetchGroup="true")
    private String targetAction;

    @Persistent(defaultFetchGroup="true")
    private String targetGuid;

    /**
     * Local field 1; the list is stored and returned by reference, so the same list object can be
     * shared with whoever passed it in.
     */
    @Persistent(defaultFetchGroup="true")
    private List<String> attributes;

    @Persistent(defaultFetchGroup="true")
    private String hostname;

    @Persistent(defaultFetchGroup="true")
    private String requestUrl;

    @Persistent(defaultFetchGroup="true")
    private String queryString;

    @Persistent(defaultFetchGroup="true")
    private String customField1;

    @Persistent(defaultFetchGroup="true")
    private String customField2;

    @Persistent(defaultFetchGroup="true")
    private String customField3;

    @Persistent(defaultFetchGroup="true")
    private String customField4;

    @Persistent(defaultFetchGroup="true")
    private String customField5;

    @Persistent(defaultFetchGroup="true")
    private String privacyType;

    /**
     * A Boolean rather than a boolean, so there are three states; equals and hashCode treat null
     * as a value of its own, distinct from false.
     */
    @Persistent(defaultFetchGroup="true")
    private Boolean incognito;

    @Persistent(defaultFetchGroup="true")
    private Boolean markedUnread;


    @Persistent(defaultFetchGroup="true")
    private String visitor;   // Visiting client Id

    @Persistent(defaultFetchGroup="true")
    private String userAgent;   // User-Agent header

    @Persistent(defaultFetchGroup="true")
    private String ipAddress;   // IP Address

    @Persistent(defaultFetchGroup="true")
    private String referer;   // Referer

    /**
     * Local field 8; like attributes it is held by reference and compared with List.equals, so
     * element order counts.
     */
    @Persistent(defaultFetchGroup="true")
    private List<String> extras;

    @Persistent(defaultFetchGroup="true")
    private String country;
    
    /**
     * Unlike every other field this one is outside the default fetch group, so a managed instance
     * loads it only when first read. Its members are embedded with column names prefixed by
     * referrerInfo so that its referer, userAgent, hostname and ipAddress do not clash with this
     * class's own columns of the same names.
     */
    @Persistent(defaultFetchGroup="false")
    @Embedded(members = {
            @Persistent(name="referer", columns=@Column(name="referrerInforeferer")),
            @Persistent(name="userAgent", columns=@Column(name="referrerInfouserAgent")),
            @Persistent(name="language", columns=@Column(name="referrerInfolanguage")),
            @Persistent(name="hostname", columns=@Column(name="referrerInfohostname")),
            @Persistent(name="ipAddress", columns=@Column(name="referrerInfoipAddress")),
            @Persistent(name="note", columns=@Column(name="referrerInfonote"))
        })
    private ReferrerInfoStructDataObject referrerInfo;

    /**
     * Local field 9; lastAccessTime below is local field 14, both plain Long values that may be
     * null.
     */
    @Persistent(defaultFetchGroup="true")
    private Long firstAccessTime;

    @Persistent(defaultFetchGroup="true")
    private Long lastAccessTime;

    
    
    /**
     * Generates a fresh guid through the chained constructors; jdoNewInstance and the static block
     * also create instances this way, before any state manager is attached.
     */
    public AccessRecordDataObject()
    {
        this(null);
    }

    /**
     * Passes the guid plus 27 nulls straight to the full constructor, so createdTime and
     * modifiedTime are null too; a null guid here means a newly generated one.
     */
    public AccessRecordDataObject(String guid)
    {
        this(guid, null, null, null, null, 
                null, null, null, null, 
                null, null, null, null, null, 
                null, null, null, null, null, 
                null, null, null, null, 
                null, null, null, null, null);
    }

   /**
    * Same as the full constructor with createdTime and modifiedTime left null for the superclass.
    */
   public AccessRecordDataObject(String guid, String appId, 
           String targetType, String targetAction, String targetGuid, 
           List<String> attributes, String hostname, String requestUrl, String queryString,
           String customField1, String customField2, String customField3, String customField4, String customField5,           
           String privacyType, Boolean incognito, Boolean markedUnread, String visitor, 
           String userAgent, String ipAddress, String referer, String country,
           ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime)
   {
       this(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString,
               customField1, customField2, customField3, customField4, customField5, 
               privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country,
               referrerInfo, extras, firstAccessTime, lastAccessTime,  null, null);
    }
    
    public AccessRecordDataObject(String guid, 
            String appId, String targetType, String targetAction, String targetGuid, 
            List<String> attributes, String hostname, String requestUrl, String queryString,
            String customField1, String customField2, String customField3, String customField4, String customField5,           
            String privacyType, Boolean incognito, Boolean markedUnread, String visitor, 
            String userAgent, String ipAddress, String referer, String country,
            ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime, 
            Long createdTime, Long modifiedTime)
    {
        // Java requires the superclass call first; the two timestamps are handed to
        // KeyedDataObject rather than stored here.
        super(createdTime, modifiedTime);
        // The guid goes through generatePK instead of a plain assignment so that a null argument
        // gets a generated value and the datastore key is rebuilt to match.
        generatePK(guid);
        
        // The remaining fields are assigned directly; on a new instance jdoFlags is 0 and no state
        // manager is set, so this gives the same result the jdoSet helpers would.
        this.appId = appId;
        this.targetType = targetType;
        this.targetAction = targetAction;
        this.targetGuid = targetGuid;
        // The list reference is kept as given; later changes to the caller's list show up in this
        // entity.
        this.attributes = attributes;
        this.hostname = hostname;
        this.requestUrl = requestUrl;
        this.queryString = queryString;
        this.customField1 = customField1;
        this.customField2 = customField2;
        this.customField3 = customField3;
        this.customField4 = customField4;
        this.customField5 = customField5;
        this.privacyType = privacyType;
        this.incognito = incognito;
        this.markedUnread = markedUnread;
        this.visitor = visitor;
        this.userAgent = userAgent;
        this.ipAddress = ipAddress;
        this.referer = referer;
        this.country = country;        

        // Any non-null struct is copied into a new ReferrerInfoStructDataObject from its six
        // getters, even when it already is one, so a constructed entity never shares its embedded
        // object with the caller; setReferrerInfo below behaves differently for data objects.
        if(referrerInfo != null) {
            this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(),
                    referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(),
                    referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            this.referrerInfo = null;
        }

        // Stored by reference like attributes.
        this.extras = extras;
        this.firstAccessTime = firstAccessTime;
        this.lastAccessTime = lastAccessTime;
    }
    
    
    /**
     * Reads through jdoGetguid, so a managed instance may fetch the value from its state manager
     * and a detached instance throws if the guid was not detached with it.
     */
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Passing null does not clear the guid: generatePK replaces it with a newly generated one and
     * the key is rebuilt either way.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
    /**
     * Both branches write through jdoSetguid, so the managed and detached rules apply to the
     * primary key as to any field. The isLoggable guards keep the message string from being built
     * unless FINE logging is on.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // Must run after the guid write; createKey reads the guid back through getGuid, so calling
        // it earlier would keep a key built from the old guid.
        rebuildKey();
    }

    /**
     * Supplies the key string for this entity from its current guid via composeKey, so the kind is
     * always the simple class name.
     */
    @Override
    protected String createKey()
    {
        return AccessRecordDataObject.composeKey(getGuid());
    }


    /**
     * Every public getter reads through its static jdoGet helper and every setter writes through
     * jdoSet, never the field itself, so lazy loading, change reporting and detached checks apply
     * to every caller.
     */
    @Override
    public String getAppId()
    {
        return jdoGetappId(this);
    }
    public void setAppId(String appId)
    {
        jdoSetappId(this, appId);
    }

    @Override
    public String getTargetType()
    {
        return jdoGettargetType(this);
    }
    public void setTargetType(String targetType)
    {
        jdoSettargetType(this, targetType);
    }

    @Override
    public String getTargetAction()
    {
        return jdoGettargetAction(this);
    }
    public void setTargetAction(String targetAction)
    {
        jdoSettargetAction(this, targetAction);
    }

    @Override
    public String getTargetGuid()
    {
        return jdoGettargetGuid(this);
    }
    public void setTargetGuid( String targetGuid )
    {
        jdoSettargetGuid(this, targetGuid);
    }

    /**
     * Returns the list reference obtained from jdoGetattributes; it is not copied here, so callers
     * see and share the stored list.
     */
    @Override
    public List<String> getAttributes()
    {
        return jdoGetattributes(this);
    }
    public void setAttributes(List<String> attributes)
    {
        jdoSetattributes(this, attributes);
    }

    @Override
    public String getHostname()
    {
        return jdoGethostname(this);
    }
    public void setHostname(String hostname)
    {
        jdoSethostname(this, hostname);
    }

    @Override
    public String getRequestUrl()
    {
        return jdoGetrequestUrl(this);
    }
    public void setRequestUrl(String requestUrl)
    {
        jdoSetrequestUrl(this, requestUrl);
    }

    @Override
    public String getQueryString()
    {
        return jdoGetqueryString(this);
    }
    public void setQueryString(String queryString)
    {
        jdoSetqueryString(this, queryString);
    }

    @Override
    public String getCustomField1()
    {
        return jdoGetcustomField1(this);
    }
    public void setCustomField1(String customField1)
    {
        jdoSetcustomField1(this, customField1);
    }

    @Override
    public String getCustomField2()
    {
        return jdoGetcustomField2(this);
    }
    public void setCustomField2(String customField2)
    {
        jdoSetcustomField2(this, customField2);
    }

    @Override
    public String getCustomField3()
    {
        return jdoGetcustomField3(this);
    }
    public void setCustomField3(String customField3)
    {
        jdoSetcustomField3(this, customField3);
    }

    @Override
    public String getCustomField4()
    {
        return jdoGetcustomField4(this);
    }
    public void setCustomField4(String customField4)
    {
        jdoSetcustomField4(this, customField4);
    }

    @Override
    public String getCustomField5()
    {
        return jdoGetcustomField5(this);
    }
    public void setCustomField5(String customField5)
    {
        jdoSetcustomField5(this, customField5);
    }

    @Override
    public String getPrivacyType()
    {
        return jdoGetprivacyType(this);
    }
    public void setPrivacyType(String privacyType)
    {
        jdoSetprivacyType(this, privacyType);
    }

    /**
     * May return null when the flag was never set; callers that unbox it must check first.
     */
    @Override
    public Boolean isIncognito()
    {
        return jdoGetincognito(this);
    }
    public void setIncognito(Boolean incognito)
    {
        jdoSetincognito(this, incognito);
    }

    @Override
    public Boolean isMarkedUnread()
    {
        return jdoGetmarkedUnread(this);
    }
    public void setMarkedUnread(Boolean markedUnread)
    {
        jdoSetmarkedUnread(this, markedUnread);
    }

    @Override
    public String getVisitor()
    {
        return jdoGetvisitor(this);
    }
    public void setVisitor(String visitor)
    {
        jdoSetvisitor(this, visitor);
    }

    @Override
    public String getUserAgent()
    {
        return jdoGetuserAgent(this);
    }
    public void setUserAgent(String userAgent)
    {
        jdoSetuserAgent(this, userAgent);
    }

    @Override
    public String getIpAddress()
    {
        return jdoGetipAddress(this);
    }
    public void setIpAddress(String ipAddress)
    {
        jdoSetipAddress(this, ipAddress);
    }

    @Override
    public String getReferer()
    {
        return jdoGetreferer(this);
    }
    public void setReferer(String referer)
    {
        jdoSetreferer(this, referer);
    }

    @Override
    public String getCountry()
    {
        return jdoGetcountry(this);
    }
    public void setCountry(String country)
    {
        jdoSetcountry(this, country);
    }

    /**
     * Returns the embedded ReferrerInfoStructDataObject typed as the interface, or null; on a
     * managed instance the first read can trigger a load because this field is not in the default
     * fetch group.
     */
    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        return jdoGetreferrerInfo(this);
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // A null argument clears the embedded value and is logged at INFO rather than rejected.
        if(referrerInfo == null) {
            jdoSetreferrerInfo(this, null);
            log.log(Level.INFO, "AccessRecordDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
        } else {
            // A data-object argument is stored as is, not copied, so this entity and the caller
            // then share one embedded object and later changes to it are seen here.
            if(referrerInfo instanceof ReferrerInfoStructDataObject) {
                jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
            } else if(referrerInfo instanceof ReferrerInfoStruct) {
                // Any other ReferrerInfoStruct implementation is copied field by field into a new
                // data object, because the persistent field is typed as
                // ReferrerInfoStructDataObject.
                jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(),
                        referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(),
                        referrerInfo.getIpAddress(), referrerInfo.getNote()));
            } else {
                jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
                log.log(Level.WARNING, "AccessRecordDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
            }
        }
    }

    /**
     * Returns the list reference from jdoGetextras without copying it.
     */
    @Override
    public List<String> getExtras()
    {
        return jdoGetextras(this);
    }
    public void setExtras(List<String> extras)
    {
        jdoSetextras(this, extras);
    }

    @Override
    public Long getFirstAccessTime()
    {
        return jdoGetfirstAccessTime(this);
    }
    public void setFirstAccessTime(Long firstAccessTime)
    {
        jdoSetfirstAccessTime(this, firstAccessTime);
    }

    @Override
    public Long getLastAccessTime()
    {
        return jdoGetlastAccessTime(this);
    }
    public void setLastAccessTime(Long lastAccessTime)
    {
        jdoSetlastAccessTime(this, lastAccessTime);
    }


    /**
     * Extends the superclass's map with one entry per local field, keyed by the field name;
     * because every value is read through a jdoGet helper, a detached instance missing any field
     * throws JDODetachedFieldAccessException instead of yielding a partial map.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("appId", jdoGetappId(this));
        dataMap.put("targetType", jdoGettargetType(this));
        dataMap.put("targetAction", jdoGettargetAction(this));
        dataMap.put("targetGuid", jdoGettargetGuid(this));
        dataMap.put("attributes", jdoGetattributes(this));
        dataMap.put("hostname", jdoGethostname(this));
        dataMap.put("requestUrl", jdoGetrequestUrl(this));
        dataMap.put("queryString", jdoGetqueryString(this));
        dataMap.put("customField1", jdoGetcustomField1(this));
        dataMap.put("customField2", jdoGetcustomField2(this));
        dataMap.put("customField3", jdoGetcustomField3(this));
        dataMap.put("customField4", jdoGetcustomField4(this));
        dataMap.put("customField5", jdoGetcustomField5(this));
        dataMap.put("privacyType", jdoGetprivacyType(this));
        dataMap.put("incognito", jdoGetincognito(this));
        dataMap.put("markedUnread", jdoGetmarkedUnread(this));
        dataMap.put("visitor", jdoGetvisitor(this));
        dataMap.put("userAgent", jdoGetuserAgent(this));
        dataMap.put("ipAddress", jdoGetipAddress(this));
        dataMap.put("referer", jdoGetreferer(this));
        dataMap.put("country", jdoGetcountry(this));
        // The value is the embedded data object itself, not its six members flattened into
        // separate entries.
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
        dataMap.put("extras", jdoGetextras(this));
        dataMap.put("firstAccessTime", jdoGetfirstAccessTime(this));
        dataMap.put("lastAccessTime", jdoGetlastAccessTime(this));

        return dataMap;
    }



    /**
     * Two records are equal only when they have the same runtime class, the superclass agrees, and
     * all 26 local fields match with null equal only to null; hashCode below folds the same fields
     * so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        } else if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        } else {
            // Superclass state is checked first, so records differing there are unequal whatever
            // their own fields hold.
            if(super.equals(obj) == false) return false;
            // The other side's values come through its public getters, which run that object's own
            // lazy-load and detached checks; this side reads through the jdoGet helpers.
            AccessRecord thatObj = (AccessRecord) obj;
            // Each line returns false when exactly one side is null or this side's value does not
            // equal the other's. Trace: this "a", other null gives false by the second clause;
            // both null makes all three clauses false and moves on; both "a" moves on.
            if(jdoGetguid(this) == null && thatObj.getGuid() != null || jdoGetguid(this) != null && thatObj.getGuid() == null || jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())) return false;
            if(jdoGetappId(this) == null && thatObj.getAppId() != null || jdoGetappId(this) != null && thatObj.getAppId() == null || jdoGetappId(this) != null && !jdoGetappId(this).equals(thatObj.getAppId())) return false;
            if(jdoGettargetType(this) == null && thatObj.getTargetType() != null || jdoGettargetType(this) != null && thatObj.getTargetType() == null || jdoGettargetType(this) != null && !jdoGettargetType(this).equals(thatObj.getTargetType())) return false;
            if(jdoGettargetAction(this) == null && thatObj.getTargetAction() != null || jdoGettargetAction(this) != null && thatObj.getTargetAction() == null || jdoGettargetAction(this) != null && !jdoGettargetAction(this).equals(thatObj.getTargetAction())) return false;
            if(jdoGettargetGuid(this) == null && thatObj.getTargetGuid() != null || jdoGettargetGuid(this) != null && thatObj.getTargetGuid() == null || jdoGettargetGuid(this) != null && !jdoGettargetGuid(this).equals(thatObj.getTargetGuid())) return false;
            if(jdoGetattributes(this) == null && thatObj.getAttributes() != null || jdoGetattributes(this) != null && thatObj.getAttributes() == null || jdoGetattributes(this) != null && !jdoGetattributes(this).equals(thatObj.getAttributes())) return false;
            if(jdoGethostname(this) == null && thatObj.getHostname() != null || jdoGethostname(this) != null && thatObj.getHostname() == null || jdoGethostname(this) != null && !jdoGethostname(this).equals(thatObj.getHostname())) return false;
            if(jdoGetrequestUrl(this) == null && thatObj.getRequestUrl() != null || jdoGetrequestUrl(this) != null && thatObj.getRequestUrl() == null || jdoGetrequestUrl(this) != null && !jdoGetrequestUrl(this).equals(thatObj.getRequestUrl())) return false;
            if(jdoGetqueryString(this) == null && thatObj.getQueryString() != null || jdoGetqueryString(this) != null && thatObj.getQueryString() == null || jdoGetqueryString(this) != null && !jdoGetqueryString(this).equals(thatObj.getQueryString())) return false;
            if(jdoGetcustomField1(this) == null && thatObj.getCustomField1() != null || jdoGetcustomField1(this) != null && thatObj.getCustomField1() == null || jdoGetcustomField1(this) != null && !jdoGetcustomField1(this).equals(thatObj.getCustomField1())) return false;
            if(jdoGetcustomField2(this) == null && thatObj.getCustomField2() != null || jdoGetcustomField2(this) != null && thatObj.getCustomField2() == null || jdoGetcustomField2(this) != null && !jdoGetcustomField2(this).equals(thatObj.getCustomField2())) return false;
            if(jdoGetcustomField3(this) == null && thatObj.getCustomField3() != null || jdoGetcustomField3(this) != null && thatObj.getCustomField3() == null || jdoGetcustomField3(this) != null && !jdoGetcustomField3(this).equals(thatObj.getCustomField3())) return false;
            if(jdoGetcustomField4(this) == null && thatObj.getCustomField4() != null || jdoGetcustomField4(this) != null && thatObj.getCustomField4() == null || jdoGetcustomField4(this) != null && !jdoGetcustomField4(this).equals(thatObj.getCustomField4())) return false;
            if(jdoGetcustomField5(this) == null && thatObj.getCustomField5() != null || jdoGetcustomField5(this) != null && thatObj.getCustomField5() == null || jdoGetcustomField5(this) != null && !jdoGetcustomField5(this).equals(thatObj.getCustomField5())) return false;
            if(jdoGetprivacyType(this) == null && thatObj.getPrivacyType() != null || jdoGetprivacyType(this) != null && thatObj.getPrivacyType() == null || jdoGetprivacyType(this) != null && !jdoGetprivacyType(this).equals(thatObj.getPrivacyType())) return false;
            // Boolean.equals compares values, so TRUE against TRUE passes while TRUE against null
            // or FALSE returns false.
            if(jdoGetincognito(this) == null && thatObj.isIncognito() != null || jdoGetincognito(this) != null && thatObj.isIncognito() == null || jdoGetincognito(this) != null && !jdoGetincognito(this).equals(thatObj.isIncognito())) return false;
            if(jdoGetmarkedUnread(this) == null && thatObj.isMarkedUnread() != null || jdoGetmarkedUnread(this) != null && thatObj.isMarkedUnread() == null || jdoGetmarkedUnread(this) != null && !jdoGetmarkedUnread(this).equals(thatObj.isMarkedUnread())) return false;
            if(jdoGetvisitor(this) == null && thatObj.getVisitor() != null || jdoGetvisitor(this) != null && thatObj.getVisitor() == null || jdoGetvisitor(this) != null && !jdoGetvisitor(this).equals(thatObj.getVisitor())) return false;
            if(jdoGetuserAgent(this) == null && thatObj.getUserAgent() != null || jdoGetuserAgent(this) != null && thatObj.getUserAgent() == null || jdoGetuserAgent(this) != null && !jdoGetuserAgent(this).equals(thatObj.getUserAgent())) return false;
            if(jdoGetipAddress(this) == null && thatObj.getIpAddress() != null || jdoGetipAddress(this) != null && thatObj.getIpAddress() == null || jdoGetipAddress(this) != null && !jdoGetipAddress(this).equals(thatObj.getIpAddress())) return false;
            if(jdoGetreferer(this) == null && thatObj.getReferer() != null || jdoGetreferer(this) != null && thatObj.getReferer() == null || jdoGetreferer(this) != null && !jdoGetreferer(this).equals(thatObj.getReferer())) return false;
            if(jdoGetcountry(this) == null && thatObj.getCountry() != null || jdoGetcountry(this) != null && thatObj.getCountry() == null || jdoGetcountry(this) != null && !jdoGetcountry(this).equals(thatObj.getCountry())) return false;
            // The embedded objects are compared with ReferrerInfoStructDataObject.equals, so
            // whether two records match here depends on that class's own definition of equality.
            if(jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null || jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null || jdoGetreferrerInfo(this) != null && !jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo())) return false;
            // List.equals requires the same elements in the same order, so ["x","y"] and ["y","x"]
            // make two records unequal.
            if(jdoGetextras(this) == null && thatObj.getExtras() != null || jdoGetextras(this) != null && thatObj.getExtras() == null || jdoGetextras(this) != null && !jdoGetextras(this).equals(thatObj.getExtras())) return false;
            if(jdoGetfirstAccessTime(this) == null && thatObj.getFirstAccessTime() != null || jdoGetfirstAccessTime(this) != null && thatObj.getFirstAccessTime() == null || jdoGetfirstAccessTime(this) != null && !jdoGetfirstAccessTime(this).equals(thatObj.getFirstAccessTime())) return false;
            if(jdoGetlastAccessTime(this) == null && thatObj.getLastAccessTime() != null || jdoGetlastAccessTime(this) != null && thatObj.getLastAccessTime() == null || jdoGetlastAccessTime(this) != null && !jdoGetlastAccessTime(this).equals(thatObj.getLastAccessTime())) return false;

            // Reached only after all 26 local fields have matched.
            return true;
        }
    }

    /**
     * Combines the superclass hash with every local field, in declaration order, using the usual
     * multiply-by-31 fold, so equal records get equal hashes.
     */
    @Override
    public int hashCode()
    {
        // The +7 seeds the fold. Worked example with a superclass hash of 0 and null guid and
        // appId: start 7, then 31*7+0 = 217, then 31*217+0 = 6727; int overflow on longer folds
        // wraps silently, which is harmless for a hash.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        // A null field contributes 0, matching equals, where null equals only null.
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetappId(this) == null) ? 0 : jdoGetappId(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettargetType(this) == null) ? 0 : jdoGettargetType(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettargetAction(this) == null) ? 0 : jdoGettargetAction(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettargetGuid(this) == null) ? 0 : jdoGettargetGuid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetattributes(this) == null) ? 0 : jdoGetattributes(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGethostname(this) == null) ? 0 : jdoGethostname(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetrequestUrl(this) == null) ? 0 : jdoGetrequestUrl(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetqueryString(this) == null) ? 0 : jdoGetqueryString(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcustomField1(this) == null) ? 0 : jdoGetcustomField1(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcustomField2(this) == null) ? 0 : jdoGetcustomField2(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcustomField3(this) == null) ? 0 : jdoGetcustomField3(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcustomField4(this) == null) ? 0 : jdoGetcustomField4(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcustomField5(this) == null) ? 0 : jdoGetcustomField5(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetprivacyType(this) == null) ? 0 : jdoGetprivacyType(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetincognito(this) == null) ? 0 : jdoGetincognito(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetmarkedUnread(this) == null) ? 0 : jdoGetmarkedUnread(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetvisitor(this) == null) ? 0 : jdoGetvisitor(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuserAgent(this) == null) ? 0 : jdoGetuserAgent(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetipAddress(this) == null) ? 0 : jdoGetipAddress(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetreferer(this) == null) ? 0 : jdoGetreferer(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcountry(this) == null) ? 0 : jdoGetcountry(this).hashCode();
        _hash = 31 * _hash + delta;
        // Uses the embedded data object's own hashCode, the same object equals compares.
        delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetextras(this) == null) ? 0 : jdoGetextras(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetfirstAccessTime(this) == null) ? 0 : jdoGetfirstAccessTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetlastAccessTime(this) == null) ? 0 : jdoGetlastAccessTime(this).hashCode();
        _hash = 31 * _hash + delta;

        // The order of the folds matters; reordering them changes every hash, though equality
        // stays the same.
        return _hash;
    }


   // JDO enhancement support.
   protected Object[] jdoDetachedState;
   /**
    * One byte per local field, in the same order as jdoFieldNames, handed to JDOImplHelper at
    * registration; it must stay 26 entries long and parallel to the names.
    */
   private static final byte[] jdoFieldFlags;
   /**
    * Tells JDOImplHelper which persistence-capable class owns the inherited field numbers below
    * this class's own.
    */
   private static final Class jdoPersistenceCapableSuperclass;
   /**
    * Parallel to jdoFieldNames: entry i is the declared type of local field i.
    */
   private static final Class[] jdoFieldTypes;
   /**
    * Initialized at its declaration, which Java runs before the static block at the end of the
    * class, so the names exist when that block registers the class.
    */
   private static final String[] jdoFieldNames = __jdoFieldNamesInit();
   /**
    * Number of fields the superclass manages; adding it to a local index gives the absolute field
    * number used by the state manager and the detached-state bit sets.
    */
   private static final int jdoInheritedFieldCount;

   /**
    * Synchronized so concurrent callers cannot interleave the read and the replacement of the
    * detached-state array; without a state manager there is nothing to ask, so it throws.
    */
   public final synchronized void jdoReplaceDetachedState()
   {
       if (jdoStateManager == null) {
           throw new IllegalStateException("state manager is null");
       } else {
           // The state manager receives the current array and returns the one to keep, which may
           // be the same array or a new one.
           jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
       }
   }

   /**
    * Marks a field dirty by name. A qualified name is reduced to its last segment, e.g.
    * "com.vellevik.ws.data.AccessRecordDataObject.appId" becomes "appId".
    */
   public void jdoMakeDirty(String fieldName)
   {
       // With a state manager present the object cannot count as detached, so the block below is
       // skipped and control goes on to the superclass after the state manager is told.
       if (jdoStateManager != null) {
           jdoStateManager.makeDirty(this, fieldName);
       }
       // Detached path: the name is reduced to its last segment and looked up among the local
       // field names only.
       if (jdoIsDetached() && fieldName != null) {
           String fldName = null;
           if (fieldName.indexOf('.') >= 0) {
               fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
           } else {
               fldName = fieldName;
           }
           // Linear search over the 26 local names; a match at local index i maps to bit i +
           // jdoInheritedFieldCount in the detached-state bit sets, so "visitor" (index 25) uses
           // bit 25 plus the inherited count.
           for (int i = 0; i < jdoFieldNames.length; i++) {
               if (jdoFieldNames[i].equals(fldName)) {
                   // Slot 2 holds the fields that came along when the object was detached and slot
                   // 3 those changed since; a field that came along is marked changed and the
                   // method returns without calling the superclass.
                   if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                       ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                       return;
                   } else {
                       // Marking a field dirty that was never detached is refused, the same rule
                       // the jdoGet helpers apply to reads.
                       throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                   }
               }
           }
       }
       // Reached when a state manager exists, when the object is not detached, when the name is
       // null, or when no local field matches, such as a name the superclass manages.
       super.jdoMakeDirty(fieldName);
   }

   /**
    * Detached means no state manager and a non-null detached-state array; a new transient instance
    * has neither and so counts as not detached.
    */
   public boolean jdoIsDetached()
   {
       if (jdoStateManager == null && jdoDetachedState != null) {
           return true;
       } else {
           return false;
       }
   }

   /**
    * Builds the instance through the no-arg constructor, which generates a guid while no state
    * manager is yet set; setting jdoFlags to 1 afterwards makes the jdoGet helpers consult the
    * state manager for fields it has not loaded.
    */
   public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
   {
       AccessRecordDataObject result = new AccessRecordDataObject();
       result.jdoFlags = 1;
       result.jdoStateManager = sm;
       return result;
   }

   /**
    * Same as the single-argument form, then fills the key fields from the given object id through
    * jdoCopyKeyFieldsFromObjectId.
    */
   public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
   {
       AccessRecordDataObject result = new AccessRecordDataObject();
       result.jdoFlags = 1;
       result.jdoStateManager = sm;
       result.jdoCopyKeyFieldsFromObjectId(obj);
       return result;
   }

   /**
    * The state manager calls this to push a value into one field; the index is absolute, so the
    * inherited count is subtracted to find the local case.
    */
   public void jdoReplaceField(int index)
   {
       if (jdoStateManager == null) {
           throw new IllegalStateException("state manager is null");
       }
       // Worked example: with an inherited count of 3, index 13 gives case 10 and the guid is
       // replaced; index 2 gives -1 and goes to the superclass.
       switch (index - jdoInheritedFieldCount) {
           case 0 :
               appId = jdoStateManager.replacingStringField(this, index);
               break;
           case 1 :
               // replacingObjectField returns Object, so object-typed fields need a cast while
               // String fields have their own typed call.
               attributes = (List) jdoStateManager.replacingObjectField(this, index);
               break;
           case 2 :
               country = jdoStateManager.replacingStringField(this, index);
               break;
           case 3 :
               customField1 = jdoStateManager.replacingStringField(this, index);
               break;
           case 4 :
               customField2 = jdoStateManager.replacingStringField(this, index);
               break;
           case 5 :
               customField3 = jdoStateManager.replacingStringField(this, index);
               break;
           case 6 :
               customField4 = jdoStateManager.replacingStringField(this, index);
               break;
           case 7 :
               customField5 = jdoStateManager.replacingStringField(this, index);
               break;
           case 8 :
               extras = (List) jdoStateManager.replacingObjectField(this, index);
               break;
           case 9 :
               firstAccessTime = (Long) jdoStateManager.replacingObjectField(this, index);
               break;
           case 10 :
               guid = jdoStateManager.replacingStringField(this, index);
               break;
           case 11 :
               hostname = jdoStateManager.replacingStringField(this, index);
               break;
           case 12 :
               incognito = (Boolean) jdoStateManager.replacingObjectField(this, index);
               break;
           case 13 :
               ipAddress = jdoStateManager.replacingStringField(this, index);
               break;
           case 14 :
               lastAccessTime = (Long) jdoStateManager.replacingObjectField(this, index);
               break;
           case 15 :
               markedUnread = (Boolean) jdoStateManager.replacingObjectField(this, index);
               break;
           case 16 :
               privacyType = jdoStateManager.replacingStringField(this, index);
               break;
           case 17 :
               queryString = jdoStateManager.replacingStringField(this, index);
               break;
           case 18 :
               referer = jdoStateManager.replacingStringField(this, index);
               break;
           case 19 :
               // The embedded struct arrives as a whole object and is cast to the data-object type
               // the field is declared with.
               referrerInfo = (ReferrerInfoStructDataObject) jdoStateManager.replacingObjectField(this, index);
               break;
           case 20 :
               requestUrl = jdoStateManager.replacingStringField(this, index);
               break;
           case 21 :
               targetAction = jdoStateManager.replacingStringField(this, index);
               break;
           case 22 :
               targetGuid = jdoStateManager.replacingStringField(this, index);
               break;
           case 23 :
               targetType = jdoStateManager.replacingStringField(this, index);
               break;
           case 24 :
               userAgent = jdoStateManager.replacingStringField(this, index);
               break;
           case 25 :
               visitor = jdoStateManager.replacingStringField(this, index);
               break;
           // Every index whose local value is outside 0 to 25, which covers the superclass's
           // fields, is handed to the superclass.
           default :
               super.jdoReplaceField(index);
               break;
       }
   }

   /**
    * The reverse of jdoReplaceField: hands the current value of one field to the state manager,
    * using the same absolute numbering and the same case order.
    */
   public void jdoProvideField(int index)
   {
       if (jdoStateManager == null) {
           throw new IllegalStateException("state manager is null");
       }
       // The case order must match jdoFieldNames exactly; a mismatch would store one field's value
       // under another's number.
       switch (index - jdoInheritedFieldCount) {
           case 0 :
               jdoStateManager.providedStringField(this, index, appId);
               break;
           case 1 :
               jdoStateManager.providedObjectField(this, index, attributes);
               break;
           case 2 :
               jdoStateManager.providedStringField(this, index, country);
               break;
           case 3 :
               jdoStateManager.providedStringField(this, index, customField1);
               break;
           case 4 :
               jdoStateManager.providedStringField(this, index, customField2);
               break;
           case 5 :
               jdoStateManager.providedStringField(this, index, customField3);
               break;
           case 6 :
               jdoStateManager.providedStringField(this, index, customField4);
               break;
           case 7 :
               jdoStateManager.providedStringField(this, index, customField5);
               break;
           case 8 :
               jdoStateManager.providedObjectField(this, index, extras);
               break;
           case 9 :
               jdoStateManager.providedObjectField(this, index, firstAccessTime);
               break;
           case 10 :
               jdoStateManager.providedStringField(this, index, guid);
               break;
           case 11 :
               jdoStateManager.providedStringField(this, index, hostname);
               break;
           case 12 :
               jdoStateManager.providedObjectField(this, index, incognito);
               break;
           case 13 :
               jdoStateManager.providedStringField(this, index, ipAddress);
               break;
           case 14 :
               jdoStateManager.providedObjectField(this, index, lastAccessTime);
               break;
           case 15 :
               jdoStateManager.providedObjectField(this, index, markedUnread);
               break;
           case 16 :
               jdoStateManager.providedStringField(this, index, privacyType);
               break;
           case 17 :
               jdoStateManager.providedStringField(this, index, queryString);
               break;
           case 18 :
               jdoStateManager.providedStringField(this, index, referer);
               break;
           case 19 :
               jdoStateManager.providedObjectField(this, index, referrerInfo);
               break;
           case 20 :
               jdoStateManager.providedStringField(this, index, requestUrl);
               break;
           case 21 :
               jdoStateManager.providedStringField(this, index, targetAction);
               break;
           case 22 :
               jdoStateManager.providedStringField(this, index, targetGuid);
               break;
           case 23 :
               jdoStateManager.providedStringField(this, index, targetType);
               break;
           case 24 :
               jdoStateManager.providedStringField(this, index, userAgent);
               break;
           case 25 :
               jdoStateManager.providedStringField(this, index, visitor);
               break;
           default :
               super.jdoProvideField(index);
               break;
       }
   }

   /**
    * Copies references, not values, from another instance of this class, so list and embedded
    * fields end up shared between the two; unlike jdoCopyFields it checks nothing first.
    */
   protected final void jdoCopyField(AccessRecordDataObject obj, int index)
   {
       switch (index - jdoInheritedFieldCount) {
           case 0 :
               appId = obj.appId;
               break;
           case 1 :
               attributes = obj.attributes;
               break;
           case 2 :
               country = obj.country;
               break;
           case 3 :
               customField1 = obj.customField1;
               break;
           case 4 :
               customField2 = obj.customField2;
               break;
           case 5 :
               customField3 = obj.customField3;
               break;
           case 6 :
               customField4 = obj.customField4;
               break;
           case 7 :
               customField5 = obj.customField5;
               break;
           case 8 :
               extras = obj.extras;
               break;
           case 9 :
               firstAccessTime = obj.firstAccessTime;
               break;
           case 10 :
               guid = obj.guid;
               break;
           case 11 :
               hostname = obj.hostname;
               break;
           case 12 :
               incognito = obj.incognito;
               break;
           case 13 :
               ipAddress = obj.ipAddress;
               break;
           case 14 :
               lastAccessTime = obj.lastAccessTime;
               break;
           case 15 :
               markedUnread = obj.markedUnread;
               break;
           case 16 :
               privacyType = obj.privacyType;
               break;
           case 17 :
               queryString = obj.queryString;
               break;
           case 18 :
               referer = obj.referer;
               break;
           case 19 :
               referrerInfo = obj.referrerInfo;
               break;
           case 20 :
               requestUrl = obj.requestUrl;
               break;
           case 21 :
               targetAction = obj.targetAction;
               break;
           case 22 :
               targetGuid = obj.targetGuid;
               break;
           case 23 :
               targetType = obj.targetType;
               break;
           case 24 :
               userAgent = obj.userAgent;
               break;
           case 25 :
               visitor = obj.visitor;
               break;
           default :
               super.jdoCopyField(obj, index);
               break;
       }
   }

   /**
    * Copies the listed fields from another instance; both instances must belong to the same state
    * manager and the index array must be non-null.
    */
   public void jdoCopyFields(Object obj, int[] indices)
   {
       if (jdoStateManager == null) {
           throw new IllegalStateException("state manager is null");
       }
       if (indices == null) {
           throw new IllegalStateException("fieldNumbers is null");
       }
       if (!(obj instanceof AccessRecordDataObject)) {
           throw new IllegalArgumentException("object is not an object of type com.vellevik.ws.data.AccessRecordDataObject");
       }
       AccessRecordDataObject other = (AccessRecordDataObject) obj;
       // The other instance must be under the very same state manager, compared by reference.
       if (jdoStateManager != other.jdoStateManager) {
           throw new IllegalArgumentException("state managers do not match");
       }
       // Walks the indices from last to first; an empty array copies nothing, and inherited
       // indices reach the superclass through jdoCopyField's default case.
       for (int i = indices.length - 1; i >= 0; i--) {
           jdoCopyField(other, indices[i]);
       }
   }

   /**
    * The position of each name is its local field number, which every switch, type and flag table
    * and jdoGet/jdoSet constant in this class relies on.
    */
   private static final String[] __jdoFieldNamesInit()
   {
       // The names are in alphabetical order, not declaration order; a new field placed here
       // shifts every later index, so all switches, tables, helper constants and the count of 26
       // must change together.
       return new String[]{"appId", "attributes", "country", "customField1", "customField2", "customField3", "customField4", "customField5", "extras", "firstAccessTime", "guid", "hostname", "incognito", "ipAddress", "lastAccessTime", "markedUnread", "privacyType", "queryString", "referer", "referrerInfo", "requestUrl", "targetAction", "targetGuid", "targetType", "userAgent", "visitor"};
   }

   /**
    * Builds the type table in the same alphabetical order as the names.
    */
   private static final Class[] __jdoFieldTypesInit()
   {
       // Entry 19 is ReferrerInfoStructDataObject, matching referrerInfo's position in the name
       // table; the rest are library types.
       return new Class[]{___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.vellevik.ws.data.ReferrerInfoStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String")};
   }

   /**
    * Must hold one entry per name in the same order; its values are only passed to registration
    * here.
    */
   private static final byte[] __jdoFieldFlagsInit()
   {
       return new byte[]{21, 5, 21, 21, 21, 21, 21, 21, 5, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21};
   }

   /**
    * The superclass's managed-field count becomes this class's offset, so local index 0 (appId) is
    * the first absolute number after the superclass's own fields.
    */
   protected static int __jdoGetInheritedFieldCount()
   {
       return KeyedDataObject.jdoGetManagedFieldCount();
   }

   /**
    * Adds this class's 26 fields to the superclass count; with a superclass count of 3 it returns
    * 29 and this class's fields occupy absolute numbers 3 to 28.
    */
   protected static int jdoGetManagedFieldCount()
   {
       return 26 + KeyedDataObject.jdoGetManagedFieldCount();
   }

   /**
    * Names the superclass that is handed to JDOImplHelper as the persistence-capable parent.
    */
   private static Class __jdoPersistenceCapableSuperclassInit()
   {
       return ___jdo$loadClass("com.vellevik.ws.data.KeyedDataObject");
   }


    /**
     * Loads a class by name for the metadata tables and registration.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is turned into an unchecked NoClassDefFoundError
            // carrying the same message, so it can escape the static initializer, leaving the
            // class unusable.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static {
        // Fills the remaining tables in an order where each one is ready before registration uses
        // it; jdoFieldNames was already set at its declaration.
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // Registration hands over the names, types, flags, superclass and a prototype instance;
        // building that prototype runs the no-arg constructor, which generates a guid and may log,
        // so the logger and name table must already be initialized.
        JDOImplHelper.registerClass(___jdo$loadClass("com.vellevik.ws.data.AccessRecordDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AccessRecordDataObject());
    }
    /**
     * Clones through the superclass and then clears jdoFlags and the state manager so the copy
     * starts unmanaged instead of sharing the original's state manager.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        AccessRecordDataObject o = (AccessRecordDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }
    /**
     * Getter pattern for every field: a managed instance (flags above 0) asks its state manager
     * when the field is not loaded; a detached instance throws if the field did not come along;
     * otherwise the field is returned directly.
     */
    private static String jdoGetappId(AccessRecordDataObject objPC)
    {
        // Local index 0 plus the inherited count gives the absolute number the state manager uses;
        // the current field value is passed along with it.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.appId);
        }
        // Slot 2 of the detached state is the bit set of fields that came along at detach time; a
        // clear bit means the stored value is not valid.
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"appId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        // Reached by new transient objects, by managed objects whose field is loaded, and by
        // detached objects whose field came along.
        return objPC.appId;
    }
    /**
     * Setter pattern for every field: an unmanaged instance writes the field and, if detached,
     * marks it changed in slot 3; a managed one hands both old and new value to its state manager.
     */
    private static void jdoSetappId(AccessRecordDataObject objPC, String val)
    {
        // A jdoFlags of 0 or a missing state manager means no one tracks changes, so the field is
        // written directly.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.appId = val;
            // Detached objects record the change in slot 3 so it can be carried back when the
            // object is attached again.
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            return;
        } else {
            // The state manager receives the old value as well as the new one and decides how the
            // change is stored.
            objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.appId, val);
            return;
        }
    }
    /**
     * Local index 1; getObjectField returns Object, so the List result is cast.
     */
    private static List jdoGetattributes(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
            return (List) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.attributes);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"attributes\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.attributes;
    }
    /**
     * Stores the list reference as given at local index 1.
     */
    private static void jdoSetattributes(AccessRecordDataObject objPC, List val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.attributes = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.attributes, val);
            return;
        }
    }
    /**
     * Local index 2, read with the typed String call.
     */
    private static String jdoGetcountry(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.country);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"country\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.country;
    }
    /**
     * Writes country at local index 2 following the setter pattern above.
     */
    private static void jdoSetcountry(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.country = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.country, val);
            return;
        }
    }
    /**
     * Local index 3 for customField1; the four further custom fields follow at 4 to 7.
     */
    private static String jdoGetcustomField1(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.customField1);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"customField1\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.customField1;
    }
    /**
     * Writes customField1 at local index 3.
     */
    private static void jdoSetcustomField1(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.customField1 = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.customField1, val);
            return;
        }
    }
    /**
     * Local index 4 for customField2.
     */
    private static String jdoGetcustomField2(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.customField2);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"customField2\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.customField2;
    }
    /**
     * Writes customField2 at local index 4.
     */
    private static void jdoSetcustomField2(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.customField2 = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.customField2, val);
            return;
        }
    }
    /**
     * Local index 5 for customField3.
     */
    private static String jdoGetcustomField3(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.customField3);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"customField3\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.customField3;
    }
    /**
     * Writes customField3 at local index 5.
     */
    private static void jdoSetcustomField3(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.customField3 = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.customField3, val);
            return;
        }
    }
    /**
     * Local index 6 for customField4.
     */
    private static String jdoGetcustomField4(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.customField4);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"customField4\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.customField4;
    }
    /**
     * Writes customField4 at local index 6.
     */
    private static void jdoSetcustomField4(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.customField4 = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.customField4, val);
            return;
        }
    }
    /**
     * Local index 7 for customField5.
     */
    private static String jdoGetcustomField5(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.customField5);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"customField5\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.customField5;
    }
    /**
     * Writes customField5 at local index 7.
     */
    private static void jdoSetcustomField5(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.customField5 = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.customField5, val);
            return;
        }
    }
    /**
     * Local index 8; the List result is cast as for attributes.
     */
    private static List jdoGetextras(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
            return (List) objPC.jdoStateManager.getObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.extras);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"extras\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.extras;
    }
    /**
     * Stores the extras reference at local index 8.
     */
    private static void jdoSetextras(AccessRecordDataObject objPC, List val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.extras = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.extras, val);
            return;
        }
    }
    /**
     * Local index 9; the Long comes back from getObjectField and is cast.
     */
    private static Long jdoGetfirstAccessTime(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.firstAccessTime);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"firstAccessTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.firstAccessTime;
    }
    /**
     * Writes firstAccessTime at local index 9; null is accepted.
     */
    private static void jdoSetfirstAccessTime(AccessRecordDataObject objPC, Long val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.firstAccessTime = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.firstAccessTime, val);
            return;
        }
    }
    /**
     * Local index 10; getGuid, equals, hashCode, createKey and generatePK's log lines all read the
     * primary key through here.
     */
    private static String jdoGetguid(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 10 + jdoInheritedFieldCount, objPC.guid);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.guid;
    }
    /**
     * Writes the guid at local index 10; generatePK calls this and rebuilds the key afterwards,
     * which this helper alone does not do.
     */
    private static void jdoSetguid(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.guid = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 10 + jdoInheritedFieldCount, objPC.guid, val);
            return;
        }
    }
    /**
     * Local index 11 for hostname.
     */
    private static String jdoGethostname(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 11 + jdoInheritedFieldCount, objPC.hostname);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"hostname\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.hostname;
    }
    /**
     * Writes hostname at local index 11.
     */
    private static void jdoSethostname(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.hostname = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 11 + jdoInheritedFieldCount, objPC.hostname, val);
            return;
        }
    }
    /**
     * Local index 12; the Boolean result is cast and may be null.
     */
    private static Boolean jdoGetincognito(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.incognito);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"incognito\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.incognito;
    }
    /**
     * Writes incognito at local index 12; null is stored as is.
     */
    private static void jdoSetincognito(AccessRecordDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.incognito = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.incognito, val);
            return;
        }
    }
    /**
     * Local index 13 for ipAddress.
     */
    private static String jdoGetipAddress(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 13 + jdoInheritedFieldCount, objPC.ipAddress);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"ipAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.ipAddress;
    }
    /**
     * Writes ipAddress at local index 13.
     */
    private static void jdoSetipAddress(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.ipAddress = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 13 + jdoInheritedFieldCount, objPC.ipAddress, val);
            return;
        }
    }
    /**
     * Local index 14; the Long is cast from getObjectField.
     */
    private static Long jdoGetlastAccessTime(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 14 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 14 + jdoInheritedFieldCount, objPC.lastAccessTime);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastAccessTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.lastAccessTime;
    }
    /**
     * Writes lastAccessTime at local index 14.
     */
    private static void jdoSetlastAccessTime(AccessRecordDataObject objPC, Long val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.lastAccessTime = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 14 + jdoInheritedFieldCount, objPC.lastAccessTime, val);
            return;
        }
    }
    /**
     * Local index 15; the Boolean result is cast and may be null.
     */
    private static Boolean jdoGetmarkedUnread(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 15 + jdoInheritedFieldCount)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 15 + jdoInheritedFieldCount, objPC.markedUnread);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"markedUnread\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.markedUnread;
    }
    /**
     * Writes markedUnread at local index 15.
     */
    private static void jdoSetmarkedUnread(AccessRecordDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.markedUnread = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 15 + jdoInheritedFieldCount, objPC.markedUnread, val);
            return;
        }
    }
    /**
     * Local index 16 for privacyType.
     */
    private static String jdoGetprivacyType(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 16 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 16 + jdoInheritedFieldCount, objPC.privacyType);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"privacyType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.privacyType;
    }
    /**
     * Writes privacyType at local index 16.
     */
    private static void jdoSetprivacyType(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.privacyType = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 16 + jdoInheritedFieldCount, objPC.privacyType, val);
            return;
        }
    }
    /**
     * Local index 17 for queryString.
     */
    private static String jdoGetqueryString(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 17 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 17 + jdoInheritedFieldCount, objPC.queryString);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(17 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"queryString\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.queryString;
    }
    /**
     * Writes queryString at local index 17.
     */
    private static void jdoSetqueryString(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.queryString = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(17 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 17 + jdoInheritedFieldCount, objPC.queryString, val);
            return;
        }
    }
    /**
     * Local index 18 for the top-level referer, separate from the embedded struct's referer
     * column.
     */
    private static String jdoGetreferer(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 18 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 18 + jdoInheritedFieldCount, objPC.referer);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(18 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"referer\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.referer;
    }
    /**
     * Writes referer at local index 18.
     */
    private static void jdoSetreferer(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.referer = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(18 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 18 + jdoInheritedFieldCount, objPC.referer, val);
            return;
        }
    }
    /**
     * Unlike the other getters this one asks the state manager whenever one is set and the field
     * is not loaded, whatever jdoFlags holds, which fits a field outside the default fetch group.
     */
    private static ReferrerInfoStructDataObject jdoGetreferrerInfo(AccessRecordDataObject objPC)
    {
        if (objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 19 + jdoInheritedFieldCount)) {
            return (ReferrerInfoStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 19 + jdoInheritedFieldCount, objPC.referrerInfo);
        }
        // A detached read is allowed when the field either came along (slot 2) or was assigned
        // while detached (slot 3), so setting it on a detached object makes it readable.
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(19 + jdoInheritedFieldCount) && !((BitSet)objPC.jdoDetachedState[3]).get(19 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.referrerInfo;
    }
    /**
     * Writes directly only when no state manager is set and otherwise always goes through the
     * state manager, without the jdoFlags test the other setters use.
     */
    private static void jdoSetreferrerInfo(AccessRecordDataObject objPC, ReferrerInfoStructDataObject val)
    {
        if (objPC.jdoStateManager == null)
            objPC.referrerInfo = val;
        else
            objPC.jdoStateManager.setObjectField(objPC, 19 + jdoInheritedFieldCount, objPC.referrerInfo, val);
        // Since detached means no state manager, this marking only happens after the direct write.
        if(objPC.jdoIsDetached())
            ((BitSet)objPC.jdoDetachedState[3]).set(19 + jdoInheritedFieldCount);
        return;
    }
    /**
     * Local index 20 for requestUrl.
     */
    private static String jdoGetrequestUrl(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 20 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 20 + jdoInheritedFieldCount, objPC.requestUrl);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(20 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"requestUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.requestUrl;
    }
    /**
     * Writes requestUrl at local index 20.
     */
    private static void jdoSetrequestUrl(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.requestUrl = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(20 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 20 + jdoInheritedFieldCount, objPC.requestUrl, val);
            return;
        }
    }
    /**
     * Local index 21 for targetAction.
     */
    private static String jdoGettargetAction(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 21 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 21 + jdoInheritedFieldCount, objPC.targetAction);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(21 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"targetAction\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.targetAction;
    }
    /**
     * Writes targetAction at local index 21.
     */
    private static void jdoSettargetAction(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.targetAction = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(21 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 21 + jdoInheritedFieldCount, objPC.targetAction, val);
            return;
        }
    }
    /**
     * Local index 22 for targetGuid.
     */
    private static String jdoGettargetGuid(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 22 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 22 + jdoInheritedFieldCount, objPC.targetGuid);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(22 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"targetGuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.targetGuid;
    }
    /**
     * Writes targetGuid at local index 22.
     */
    private static void jdoSettargetGuid(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.targetGuid = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(22 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 22 + jdoInheritedFieldCount, objPC.targetGuid, val);
            return;
        }
    }
    /**
     * Local index 23 for targetType.
     */
    private static String jdoGettargetType(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 23 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 23 + jdoInheritedFieldCount, objPC.targetType);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(23 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"targetType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.targetType;
    }
    /**
     * Writes targetType at local index 23.
     */
    private static void jdoSettargetType(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.targetType = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(23 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 23 + jdoInheritedFieldCount, objPC.targetType, val);
            return;
        }
    }
    /**
     * Local index 24 for userAgent, separate from the embedded struct's userAgent column.
     */
    private static String jdoGetuserAgent(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 24 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 24 + jdoInheritedFieldCount, objPC.userAgent);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(24 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"userAgent\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.userAgent;
    }
    /**
     * Writes userAgent at local index 24.
     */
    private static void jdoSetuserAgent(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.userAgent = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(24 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 24 + jdoInheritedFieldCount, objPC.userAgent, val);
            return;
        }
    }
    /**
     * Local index 25, the last local field; its absolute number is 25 plus the inherited count.
     */
    private static String jdoGetvisitor(AccessRecordDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 25 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 25 + jdoInheritedFieldCount, objPC.visitor);
        }
        if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(25 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"visitor\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.visitor;
    }
    /**
     * Writes visitor at local index 25, the highest local number, matching the 26 counted in
     * jdoGetManagedFieldCount.
     */
    private static void jdoSetvisitor(AccessRecordDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.visitor = val;
            if(objPC.jdoIsDetached())
                ((BitSet)objPC.jdoDetachedState[3]).set(25 + jdoInheritedFieldCount);
            return;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 25 + jdoInheritedFieldCount, objPC.visitor, val);
            return;
        }
    }
}
