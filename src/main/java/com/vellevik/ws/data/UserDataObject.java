/*
 * Holds one user record that JDO persists to the App Engine datastore: identity and session
 * strings, profile and contact data, two nullable flags, location data and three recorded times,
 * plus five embedded structs (app, full name, platform user, street address, geo point) stored as
 * prefixed columns of the user's own record. Every constructor funnels into the thirty-argument
 * one, which hands the created and modified times to the keyed parent, calls generatePK to fix the
 * guid and key, then fills the 27 other fields. Struct values reach the embedded fields either as
 * data objects a caller passes to a setter, which are then shared, or as member-by-member copies.
 * getDataMap, equals and hashCode each cover the same 28 fields on top of the parent's state.
 */
package com.vellevik.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.vellevik.ws.User;
import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.core.GUID;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

@PersistenceCapable(detachable = "true")
public class UserDataObject extends KeyedDataObject implements User
{
    /**
     * Used only by generatePK, and only when FINE logging is enabled.
     */
    private static final Logger log = Logger.getLogger(UserDataObject.class.getName());

    // The key's kind is the simple class name and its name is the guid.
    public static String composeKey(String guid)
    {
        // Same scheme as ServiceInfoDataObject but with this class's name as the kind, so one guid
        // used in both classes yields two different keys.
        String key = KeyFactory.createKeyString(UserDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * After construction this holds the caller's guid or a generated one; in this class it is
     * assigned only in generatePK.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String managerApp;

    @Persistent(defaultFetchGroup = "true")
    private Long appAcl;

    /**
     * Each embedded column is the field name plus the member name, e.g. appId becomes gaeAppappId,
     * so no two embedded members here share a column name.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
            @Persistent(name = "appId", columns = @Column(name = "gaeAppappId")),
            @Persistent(name = "appDomain", columns = @Column(name = "gaeAppappDomain"))
        })
    private GaeAppStructDataObject gaeApp;

    @Persistent(defaultFetchGroup = "true")
    private String aeryId;

    @Persistent(defaultFetchGroup = "true")
    private String sessionId;

    @Persistent(defaultFetchGroup = "true")
    private String ancestorGuid;

    /**
     * The three name parts map to namefirstName, namemiddleName and namelastName in this entity's
     * own record.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
            @Persistent(name = "firstName", columns = @Column(name = "namefirstName")),
            @Persistent(name = "middleName", columns = @Column(name = "namemiddleName")),
            @Persistent(name = "lastName", columns = @Column(name = "namelastName"))
        })
    private FullNameStructDataObject name;

    @Persistent(defaultFetchGroup = "true")
    private String usercode;

    @Persistent(defaultFetchGroup = "true")
    private String username;

    @Persistent(defaultFetchGroup = "true")
    private String nickname;

    @Persistent(defaultFetchGroup = "true")
    private String avatar;

    /**
     * Stored as given; nothing here checks its format or ties it to emailVerifiedTime.
     */
    @Persistent(defaultFetchGroup = "true")
    private String email;

    @Persistent(defaultFetchGroup = "true")
    private String openId;

    /**
     * The gaeUser prefix keeps its nickname and email apart from this class's own nickname and
     * email fields: they land in gaeUsernickname and gaeUseremail.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
            @Persistent(name = "authDomain", columns = @Column(name = "gaeUserauthDomain")),
            @Persistent(name = "federatedIdentity", columns = @Column(name = "gaeUserfederatedIdentity")),
            @Persistent(name = "nickname", columns = @Column(name = "gaeUsernickname")),
            @Persistent(name = "userId", columns = @Column(name = "gaeUseruserId")),
            @Persistent(name = "email", columns = @Column(name = "gaeUseremail"))
        })
    private GaeUserStructDataObject gaeUser;

    @Persistent(defaultFetchGroup = "true")
    private String entityType;

    /**
     * Boxed Boolean, so the flag has three states: true, false and null when never set.
     */
    @Persistent(defaultFetchGroup = "true")
    private Boolean surrogate;

    @Persistent(defaultFetchGroup = "true")
    private Boolean obsolete;

    @Persistent(defaultFetchGroup = "true")
    private String timeZone;

    @Persistent(defaultFetchGroup = "true")
    private String location;

    /**
     * Maps all six members of StreetAddressStructDataObject, e.g. city to streetAddresscity; that
     * class is embedded-only and has no record of its own.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
            @Persistent(name = "street1", columns = @Column(name = "streetAddressstreet1")),
            @Persistent(name = "street2", columns = @Column(name = "streetAddressstreet2")),
            @Persistent(name = "city", columns = @Column(name = "streetAddresscity")),
            @Persistent(name = "state", columns = @Column(name = "streetAddressstate")),
            @Persistent(name = "postalCode", columns = @Column(name = "streetAddresspostalCode")),
            @Persistent(name = "country", columns = @Column(name = "streetAddresscountry"))
        })
    private StreetAddressStructDataObject streetAddress;

    /**
     * latitude and longitude land in geoPointlatitude and geoPointlongitude.
     */
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
            @Persistent(name = "latitude", columns = @Column(name = "geoPointlatitude")),
            @Persistent(name = "longitude", columns = @Column(name = "geoPointlongitude"))
        })
    private GeoPointStructDataObject geoPoint;

    @Persistent(defaultFetchGroup = "true")
    private String ipAddress;

    @Persistent(defaultFetchGroup = "true")
    private String referer;

    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * The three time fields are nullable Long values; null means no time has been recorded.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long emailVerifiedTime;

    @Persistent(defaultFetchGroup = "true")
    private Long openIdVerifiedTime;

    @Persistent(defaultFetchGroup = "true")
    private Long authenticatedTime;

    /**
     * Delegates with a null guid, so each new instance gets a generated GUID and key.
     */
    public UserDataObject()
    {
        this(null);
    }
    public UserDataObject(String guid)
    {
        // Every field besides the guid starts null, so struct fields are null rather than empty
        // structs.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public UserDataObject(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String ancestorGuid, FullNameStruct name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime)
    {
        // Passes null created and modified times, leaving their handling to the parent
        // constructor.
        this(guid, managerApp, appAcl, gaeApp, aeryId, sessionId, ancestorGuid, name, usercode, username, nickname, avatar, email, openId, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime, null, null);
    }
    /**
     * All other constructors end here. A null guid makes generatePK create one. Struct values are
     * copied into new data objects, so the embedded fields always hold the persistent type.
     */
    public UserDataObject(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String ancestorGuid, FullNameStruct name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime,
            Long createdTime, Long modifiedTime)
    {
        // Java requires the parent constructor first; the two times go to it as given.
        super(createdTime, modifiedTime);
        // The guid and key are settled before any data field, since the key depends on the guid
        // alone.
        generatePK(guid);
        this.managerApp = managerApp;
        this.appAcl = appAcl;
        // Unlike setGaeApp, this copies even when the argument already is a
        // GaeAppStructDataObject, so a new user never shares a struct instance with the caller.
        this.gaeApp = (gaeApp == null) ? null : new GaeAppStructDataObject(gaeApp.getAppId(), gaeApp.getAppDomain());
        this.aeryId = aeryId;
        this.sessionId = sessionId;
        this.ancestorGuid = ancestorGuid;
        // Copies first, middle and last name, the three members the embedded mapping stores.
        this.name = (name == null) ? null : new FullNameStructDataObject(name.getFirstName(), name.getMiddleName(), name.getLastName());
        this.usercode = usercode;
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
        this.email = email;
        this.openId = openId;
        // Copies the five platform-user members in the constructor's argument order: auth domain,
        // federated identity, nickname, user id, email.
        this.gaeUser = (gaeUser == null) ? null : new GaeUserStructDataObject(gaeUser.getAuthDomain(), gaeUser.getFederatedIdentity(), gaeUser.getNickname(), gaeUser.getUserId(), gaeUser.getEmail());
        this.entityType = entityType;
        this.surrogate = surrogate;
        this.obsolete = obsolete;
        this.timeZone = timeZone;
        this.location = location;
        // A null address stays null, but an all-null one is copied into a
        // StreetAddressStructDataObject whose isEmpty is true; equals and hashCode treat those two
        // cases as different.
        this.streetAddress = (streetAddress == null) ? null : new StreetAddressStructDataObject(streetAddress.getStreet1(), streetAddress.getStreet2(), streetAddress.getCity(), streetAddress.getState(), streetAddress.getPostalCode(), streetAddress.getCountry());
        this.geoPoint = (geoPoint == null) ? null : new GeoPointStructDataObject(geoPoint.getLatitude(), geoPoint.getLongitude());
        this.ipAddress = ipAddress;
        this.referer = referer;
        this.status = status;
        this.emailVerifiedTime = emailVerifiedTime;
        this.openIdVerifiedTime = openIdVerifiedTime;
        this.authenticatedTime = authenticatedTime;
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
            // A null argument, including the one from the no-argument constructor, gets a freshly
            // generated guid.
            this.guid = GUID.generate();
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
        // Reuses composeKey so the instance and static paths give the same key for one guid.
        return composeKey(getGuid());
    }

    @Override
    public String getManagerApp()
    {
        return this.managerApp;
    }
    public void setManagerApp(String managerApp)
    {
        this.managerApp = managerApp;
    }

    @Override
    public Long getAppAcl()
    {
        return this.appAcl;
    }
    public void setAppAcl(Long appAcl)
    {
        this.appAcl = appAcl;
    }

    @Override
    public GaeAppStruct getGaeApp()
    {
        // Returns the stored instance, not a copy, so changes made to it change this user.
        return this.gaeApp;
    }
    /**
     * A data object is stored as is; any other GaeAppStruct is copied field by field.
     */
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        // null passes this test too, which clears the field; casting null is allowed in Java.
        if(gaeApp == null || gaeApp instanceof GaeAppStructDataObject) {
            // Kept without copying, so the caller and this user share the instance from here on.
            this.gaeApp = (GaeAppStructDataObject) gaeApp;
        } else {
            // Copies appId and appDomain, the two members the embedded mapping stores.
            this.gaeApp = new GaeAppStructDataObject(gaeApp.getAppId(), gaeApp.getAppDomain());
        }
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
    public String getSessionId()
    {
        return this.sessionId;
    }
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    @Override
    public String getAncestorGuid()
    {
        return this.ancestorGuid;
    }
    public void setAncestorGuid(String ancestorGuid)
    {
        this.ancestorGuid = ancestorGuid;
    }

    @Override
    public FullNameStruct getName()
    {
        // Returns the stored FullNameStructDataObject itself, not a copy.
        return this.name;
    }
    /**
     * A data object is stored as is; any other FullNameStruct is copied field by field.
     */
    public void setName(FullNameStruct name)
    {
        // Same rule as setGaeApp: null clears, a FullNameStructDataObject is shared, anything else
        // is copied.
        if(name == null || name instanceof FullNameStructDataObject) {
            this.name = (FullNameStructDataObject) name;
        } else {
            this.name = new FullNameStructDataObject(name.getFirstName(), name.getMiddleName(), name.getLastName());
        }
    }

    @Override
    public String getUsercode()
    {
        return this.usercode;
    }
    public void setUsercode(String usercode)
    {
        this.usercode = usercode;
    }

    @Override
    public String getUsername()
    {
        return this.username;
    }
    public void setUsername(String username)
    {
        this.username = username;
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
    public String getAvatar()
    {
        return this.avatar;
    }
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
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

    @Override
    public String getOpenId()
    {
        return this.openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    @Override
    public GaeUserStruct getGaeUser()
    {
        return this.gaeUser;
    }
    /**
     * A data object is stored as is; any other GaeUserStruct is copied field by field.
     */
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        // Same rule as setGaeApp: null clears, a GaeUserStructDataObject is shared, any other
        // implementation is copied member by member.
        if(gaeUser == null || gaeUser instanceof GaeUserStructDataObject) {
            this.gaeUser = (GaeUserStructDataObject) gaeUser;
        } else {
            this.gaeUser = new GaeUserStructDataObject(gaeUser.getAuthDomain(), gaeUser.getFederatedIdentity(), gaeUser.getNickname(), gaeUser.getUserId(), gaeUser.getEmail());
        }
    }

    @Override
    public String getEntityType()
    {
        return this.entityType;
    }
    public void setEntityType(String entityType)
    {
        this.entityType = entityType;
    }

    @Override
    public Boolean isSurrogate()
    {
        return this.surrogate;
    }
    /**
     * Accepts null, which puts the flag back into its unset state.
     */
    public void setSurrogate(Boolean surrogate)
    {
        this.surrogate = surrogate;
    }

    @Override
    public Boolean isObsolete()
    {
        return this.obsolete;
    }
    public void setObsolete(Boolean obsolete)
    {
        this.obsolete = obsolete;
    }

    @Override
    public String getTimeZone()
    {
        return this.timeZone;
    }
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    public String getLocation()
    {
        return this.location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    public StreetAddressStruct getStreetAddress()
    {
        // Returns the stored instance itself, so edits made on that object change this user's
        // address.
        return this.streetAddress;
    }
    /**
     * A data object is stored as is; any other StreetAddressStruct is copied field by field.
     */
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        // Both branches leave null or a StreetAddressStructDataObject, the type the six-column
        // embedded mapping describes.
        if(streetAddress == null || streetAddress instanceof StreetAddressStructDataObject) {
            this.streetAddress = (StreetAddressStructDataObject) streetAddress;
        } else {
            this.streetAddress = new StreetAddressStructDataObject(streetAddress.getStreet1(), streetAddress.getStreet2(), streetAddress.getCity(), streetAddress.getState(), streetAddress.getPostalCode(), streetAddress.getCountry());
        }
    }

    @Override
    public GeoPointStruct getGeoPoint()
    {
        return this.geoPoint;
    }
    /**
     * A data object is stored as is; any other GeoPointStruct is copied field by field.
     */
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        // Same rule as setGaeApp: null clears, a GeoPointStructDataObject is shared, anything else
        // is copied.
        if(geoPoint == null || geoPoint instanceof GeoPointStructDataObject) {
            this.geoPoint = (GeoPointStructDataObject) geoPoint;
        } else {
            // Copies latitude and longitude as the source returns them.
            this.geoPoint = new GeoPointStructDataObject(geoPoint.getLatitude(), geoPoint.getLongitude());
        }
    }

    @Override
    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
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
    public Long getEmailVerifiedTime()
    {
        return this.emailVerifiedTime;
    }
    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        this.emailVerifiedTime = emailVerifiedTime;
    }

    @Override
    public Long getOpenIdVerifiedTime()
    {
        return this.openIdVerifiedTime;
    }
    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        this.openIdVerifiedTime = openIdVerifiedTime;
    }

    @Override
    public Long getAuthenticatedTime()
    {
        return this.authenticatedTime;
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        this.authenticatedTime = authenticatedTime;
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Struct fields go in as their data objects, not flattened into member keys such as
        // gaeAppappId; each entry is put even when null.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", this.guid);
        dataMap.put("managerApp", this.managerApp);
        dataMap.put("appAcl", this.appAcl);
        dataMap.put("gaeApp", this.gaeApp);
        dataMap.put("aeryId", this.aeryId);
        dataMap.put("sessionId", this.sessionId);
        dataMap.put("ancestorGuid", this.ancestorGuid);
        dataMap.put("name", this.name);
        dataMap.put("usercode", this.usercode);
        dataMap.put("username", this.username);
        dataMap.put("nickname", this.nickname);
        dataMap.put("avatar", this.avatar);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("gaeUser", this.gaeUser);
        dataMap.put("entityType", this.entityType);
        dataMap.put("surrogate", this.surrogate);
        dataMap.put("obsolete", this.obsolete);
        dataMap.put("timeZone", this.timeZone);
        dataMap.put("location", this.location);
        dataMap.put("streetAddress", this.streetAddress);
        dataMap.put("geoPoint", this.geoPoint);
        dataMap.put("ipAddress", this.ipAddress);
        dataMap.put("referer", this.referer);
        dataMap.put("status", this.status);
        dataMap.put("emailVerifiedTime", this.emailVerifiedTime);
        dataMap.put("openIdVerifiedTime", this.openIdVerifiedTime);
        dataMap.put("authenticatedTime", this.authenticatedTime);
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
        // The class check means obj is a UserDataObject, so each getter returns that object's own
        // field; every block treats two nulls as equal.
        User thatObj = (User) obj;
        if((this.guid == null && thatObj.getGuid() != null)
                || (this.guid != null && thatObj.getGuid() == null)
                || (this.guid != null && !this.guid.equals(thatObj.getGuid())))
            return false;
        if((this.managerApp == null && thatObj.getManagerApp() != null)
                || (this.managerApp != null && thatObj.getManagerApp() == null)
                || (this.managerApp != null && !this.managerApp.equals(thatObj.getManagerApp())))
            return false;
        if((this.appAcl == null && thatObj.getAppAcl() != null)
                || (this.appAcl != null && thatObj.getAppAcl() == null)
                || (this.appAcl != null && !this.appAcl.equals(thatObj.getAppAcl())))
            return false;
        // Struct fields use the struct's own equals; for streetAddress that is
        // StreetAddressStructDataObject.equals, whose exact-class check passes when both users
        // hold plain instances of that class.
        if((this.gaeApp == null && thatObj.getGaeApp() != null)
                || (this.gaeApp != null && thatObj.getGaeApp() == null)
                || (this.gaeApp != null && !this.gaeApp.equals(thatObj.getGaeApp())))
            return false;
        if((this.aeryId == null && thatObj.getAeryId() != null)
                || (this.aeryId != null && thatObj.getAeryId() == null)
                || (this.aeryId != null && !this.aeryId.equals(thatObj.getAeryId())))
            return false;
        if((this.sessionId == null && thatObj.getSessionId() != null)
                || (this.sessionId != null && thatObj.getSessionId() == null)
                || (this.sessionId != null && !this.sessionId.equals(thatObj.getSessionId())))
            return false;
        if((this.ancestorGuid == null && thatObj.getAncestorGuid() != null)
                || (this.ancestorGuid != null && thatObj.getAncestorGuid() == null)
                || (this.ancestorGuid != null && !this.ancestorGuid.equals(thatObj.getAncestorGuid())))
            return false;
        if((this.name == null && thatObj.getName() != null)
                || (this.name != null && thatObj.getName() == null)
                || (this.name != null && !this.name.equals(thatObj.getName())))
            return false;
        if((this.usercode == null && thatObj.getUsercode() != null)
                || (this.usercode != null && thatObj.getUsercode() == null)
                || (this.usercode != null && !this.usercode.equals(thatObj.getUsercode())))
            return false;
        if((this.username == null && thatObj.getUsername() != null)
                || (this.username != null && thatObj.getUsername() == null)
                || (this.username != null && !this.username.equals(thatObj.getUsername())))
            return false;
        if((this.nickname == null && thatObj.getNickname() != null)
                || (this.nickname != null && thatObj.getNickname() == null)
                || (this.nickname != null && !this.nickname.equals(thatObj.getNickname())))
            return false;
        if((this.avatar == null && thatObj.getAvatar() != null)
                || (this.avatar != null && thatObj.getAvatar() == null)
                || (this.avatar != null && !this.avatar.equals(thatObj.getAvatar())))
            return false;
        if((this.email == null && thatObj.getEmail() != null)
                || (this.email != null && thatObj.getEmail() == null)
                || (this.email != null && !this.email.equals(thatObj.getEmail())))
            return false;
        if((this.openId == null && thatObj.getOpenId() != null)
                || (this.openId != null && thatObj.getOpenId() == null)
                || (this.openId != null && !this.openId.equals(thatObj.getOpenId())))
            return false;
        if((this.gaeUser == null && thatObj.getGaeUser() != null)
                || (this.gaeUser != null && thatObj.getGaeUser() == null)
                || (this.gaeUser != null && !this.gaeUser.equals(thatObj.getGaeUser())))
            return false;
        if((this.entityType == null && thatObj.getEntityType() != null)
                || (this.entityType != null && thatObj.getEntityType() == null)
                || (this.entityType != null && !this.entityType.equals(thatObj.getEntityType())))
            return false;
        // Boolean.equals compares values, so a null flag matches only another null, never false.
        if((this.surrogate == null && thatObj.isSurrogate() != null)
                || (this.surrogate != null && thatObj.isSurrogate() == null)
                || (this.surrogate != null && !this.surrogate.equals(thatObj.isSurrogate())))
            return false;
        if((this.obsolete == null && thatObj.isObsolete() != null)
                || (this.obsolete != null && thatObj.isObsolete() == null)
                || (this.obsolete != null && !this.obsolete.equals(thatObj.isObsolete())))
            return false;
        if((this.timeZone == null && thatObj.getTimeZone() != null)
                || (this.timeZone != null && thatObj.getTimeZone() == null)
                || (this.timeZone != null && !this.timeZone.equals(thatObj.getTimeZone())))
            return false;
        if((this.location == null && thatObj.getLocation() != null)
                || (this.location != null && thatObj.getLocation() == null)
                || (this.location != null && !this.location.equals(thatObj.getLocation())))
            return false;
        if((this.streetAddress == null && thatObj.getStreetAddress() != null)
                || (this.streetAddress != null && thatObj.getStreetAddress() == null)
                || (this.streetAddress != null && !this.streetAddress.equals(thatObj.getStreetAddress())))
            return false;
        if((this.geoPoint == null && thatObj.getGeoPoint() != null)
                || (this.geoPoint != null && thatObj.getGeoPoint() == null)
                || (this.geoPoint != null && !this.geoPoint.equals(thatObj.getGeoPoint())))
            return false;
        if((this.ipAddress == null && thatObj.getIpAddress() != null)
                || (this.ipAddress != null && thatObj.getIpAddress() == null)
                || (this.ipAddress != null && !this.ipAddress.equals(thatObj.getIpAddress())))
            return false;
        if((this.referer == null && thatObj.getReferer() != null)
                || (this.referer != null && thatObj.getReferer() == null)
                || (this.referer != null && !this.referer.equals(thatObj.getReferer())))
            return false;
        if((this.status == null && thatObj.getStatus() != null)
                || (this.status != null && thatObj.getStatus() == null)
                || (this.status != null && !this.status.equals(thatObj.getStatus())))
            return false;
        // Long.equals compares values, so two separately boxed equal times match.
        if((this.emailVerifiedTime == null && thatObj.getEmailVerifiedTime() != null)
                || (this.emailVerifiedTime != null && thatObj.getEmailVerifiedTime() == null)
                || (this.emailVerifiedTime != null && !this.emailVerifiedTime.equals(thatObj.getEmailVerifiedTime())))
            return false;
        if((this.openIdVerifiedTime == null && thatObj.getOpenIdVerifiedTime() != null)
                || (this.openIdVerifiedTime != null && thatObj.getOpenIdVerifiedTime() == null)
                || (this.openIdVerifiedTime != null && !this.openIdVerifiedTime.equals(thatObj.getOpenIdVerifiedTime())))
            return false;
        if((this.authenticatedTime == null && thatObj.getAuthenticatedTime() != null)
                || (this.authenticatedTime != null && thatObj.getAuthenticatedTime() == null)
                || (this.authenticatedTime != null && !this.authenticatedTime.equals(thatObj.getAuthenticatedTime())))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Same scheme as ServiceInfoDataObject over 28 fields: start from parentHash + 7, then
        // 31*hash + fieldHash per field, 0 for null, wrapping on int overflow. With a parent hash
        // of 0 and a null guid, the first step gives 31*7 + 0 = 217.
        int _hash = super.hashCode() + 7;   // 7 = Prime number
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.managerApp == null) ? 0 : this.managerApp.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.appAcl == null) ? 0 : this.appAcl.hashCode();
        _hash = 31*_hash + delta;
        // Struct fields hash through their own hashCode, so an edit made through a shared struct
        // instance changes this user's hash too.
        delta = (this.gaeApp == null) ? 0 : this.gaeApp.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.aeryId == null) ? 0 : this.aeryId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.sessionId == null) ? 0 : this.sessionId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.ancestorGuid == null) ? 0 : this.ancestorGuid.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.usercode == null) ? 0 : this.usercode.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.username == null) ? 0 : this.username.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.nickname == null) ? 0 : this.nickname.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.avatar == null) ? 0 : this.avatar.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.openId == null) ? 0 : this.openId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.gaeUser == null) ? 0 : this.gaeUser.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.entityType == null) ? 0 : this.entityType.hashCode();
        _hash = 31*_hash + delta;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so all three
        // flag states hash apart.
        delta = (this.surrogate == null) ? 0 : this.surrogate.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.obsolete == null) ? 0 : this.obsolete.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.timeZone == null) ? 0 : this.timeZone.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.location == null) ? 0 : this.location.hashCode();
        _hash = 31*_hash + delta;
        // An empty StreetAddressStructDataObject contributes 1917558471 while a null address
        // contributes 0, matching equals, which also tells the two apart.
        delta = (this.streetAddress == null) ? 0 : this.streetAddress.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.geoPoint == null) ? 0 : this.geoPoint.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.referer == null) ? 0 : this.referer.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.emailVerifiedTime == null) ? 0 : this.emailVerifiedTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.openIdVerifiedTime == null) ? 0 : this.openIdVerifiedTime.hashCode();
        _hash = 31*_hash + delta;
        // A field added to the class has to be added here, in equals and in getDataMap, or the
        // three drift apart.
        delta = (this.authenticatedTime == null) ? 0 : this.authenticatedTime.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

}
