/*
 * Holds one user's settings as a persistent JDO object keyed by a guid: owner, profile access, SEO
 * tracking code and flag, sharing flag, start page, default anonymity and default access. It also
 * implements the JDO contract that lets a persistence manager read, write and track those fields.
 * Public getters and setters go through static jdoGet/jdoSet helpers, which either defer to the
 * attached StateManager, enforce the detached-field bitsets, or use the plain field. The state
 * manager identifies each field by an absolute number: its index in jdoFieldNames plus the
 * superclass's managed field count. Every switch, array and helper must keep that same order.
 * Every constructor ends in generatePK, so each new instance gets a guid (a fresh one when null is
 * passed) followed by a call to rebuildKey.
 */
package com.vellevik.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.vellevik.ws.UserSetting;
import com.vellevik.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Declared detachable, so an instance can be used after leaving its persistence manager;
 * jdoDetachedState and the bitset checks in the accessors below implement that detached mode.
 */
@PersistenceCapable(detachable = "true")
public class UserSettingDataObject extends KeyedDataObject  
		implements UserSetting, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(UserSettingDataObject.class.getName());

	/**
	 * Builds a datastore key string whose kind is this class's simple name and whose name is the
	 * given guid, so equal guids always yield equal keys.
	 */
	public static String composeKey(String guid)
	{
		String key = KeyFactory.createKeyString(UserSettingDataObject.class.getSimpleName(), guid);
        return key;
	}


    /**
     * Primary identifier; generatePK writes it through jdoSetguid and createKey reads it back to
     * derive the key.
     */
    @Persistent(defaultFetchGroup = "true")
	private String guid;
	@Override
	public String getGuid() { return jdoGetguid(this); }
	/**
	 * Passing null does not clear the guid: generatePK replaces it with a newly generated one and
	 * the key is rebuilt either way.
	 */
	public void setGuid(String guid)
    {
        generatePK(guid);
    }
    /**
     * Shared by setGuid and the constructors: stores the given guid or a generated one, then calls
     * rebuildKey.
     */
    protected void generatePK(String guid)
    {
        // Null is the only case that triggers generation; an empty string is stored as given.
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
    	// Runs only after the guid is stored, so createKey, which reads getGuid, sees the new
    	// value rather than the old one.
    	rebuildKey();
    }
    /**
     * Derives the key from the current guid via composeKey; a guid change that skipped generatePK
     * would leave the key built from the old value.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    /**
     * Like the other persistent fields here, this one is in the default fetch group and is only
     * read or written through its jdoGet/jdoSet helper outside the constructor and the JDO
     * plumbing.
     */
    @Persistent(defaultFetchGroup = "true")
	private String user;
	@Override
	public String getUser() { return jdoGetuser(this); }
	public void setUser(String user) { jdoSetuser(this, user); }

    @Persistent(defaultFetchGroup = "true")
	private String profileAccess;
	@Override
	public String getProfileAccess() { return jdoGetprofileAccess(this); }
	public void setProfileAccess(String profileAccess) { jdoSetprofileAccess(this, profileAccess); }

    @Persistent(defaultFetchGroup = "true")
    private String seoTrackingCode;   
	@Override
	public String getSeoTrackingCode() { return jdoGetseoTrackingCode(this); }
	public void setSeoTrackingCode(String seoTrackingCode) { jdoSetseoTrackingCode(this, seoTrackingCode); }

    @Persistent(defaultFetchGroup = "true")
    private Boolean seoEnabled;   
	/**
	 * Returns the boxed value, which is null when never set; unboxing it into a boolean would then
	 * throw NullPointerException.
	 */
	@Override
	public Boolean isSeoEnabled() { return jdoGetseoEnabled(this); }
	public void setSeoEnabled(Boolean seoEnabled) { jdoSetseoEnabled(this, seoEnabled); }

    @Persistent(defaultFetchGroup = "true")
    private Boolean shareEnabled;   
	@Override
	public Boolean isShareEnabled() { return jdoGetshareEnabled(this); }
	public void setShareEnabled(Boolean shareEnabled) { jdoSetshareEnabled(this, shareEnabled); }

    @Persistent(defaultFetchGroup = "true")
    private String startPage;   
	@Override
	public String getStartPage() { return jdoGetstartPage(this); }
	public void setStartPage(String startPage) { jdoSetstartPage(this, startPage); }

    @Persistent(defaultFetchGroup = "true")
    private Boolean defaultAnonymous;   
    @Override
    public Boolean isDefaultAnonymous() { return jdoGetdefaultAnonymous(this); }
	public void setDefaultAnonymous(Boolean defaultAnonymous) { jdoSetdefaultAnonymous(this, defaultAnonymous); }

    @Persistent(defaultFetchGroup = "true")
	private String defaultAccess;
	@Override
	public String getDefaultAccess() { return jdoGetdefaultAccess(this); }
	public void setDefaultAccess(String defaultAccess) { jdoSetdefaultAccess(this, defaultAccess); }


    /**
     * Chains with a null guid, so each object made this way, including the ones jdoNewInstance and
     * the static registration create, gets a freshly generated guid.
     */
    public UserSettingDataObject()
	{
		this(null);
	}
	/**
	 * Leaves every setting and both timestamps null; only the guid is set, generated when null.
	 */
	public UserSettingDataObject(String guid)
    {
        this(guid, null, 
        	null, 
            null, null, 
        	null, null, 
        	null, null,
        	null, null);
    }
    /**
     * Same as the full constructor with createdTime and modifiedTime left null for the superclass
     * to handle.
     */
    public UserSettingDataObject(String guid, 
    		String user, 
    		String profileAccess,
            String seoTrackingCode, Boolean seoEnabled,
    		Boolean shareEnabled, String startPage,
    		Boolean defaultAnonymous, String defaultAccess)
    {
        this(guid, user, 
        	profileAccess,
            seoTrackingCode, seoEnabled,
        	shareEnabled, startPage, 
        	defaultAnonymous, defaultAccess,
    		null, null);
    }
    /**
     * The constructor every other constructor ends in; it sets the guid first and then copies each
     * setting as given, nulls included.
     */
    public UserSettingDataObject(String guid, 
    		String user, 
    		String profileAccess,
            String seoTrackingCode, Boolean seoEnabled,
    		Boolean shareEnabled, String startPage,
    		Boolean defaultAnonymous, String defaultAccess, 
    		Long createdTime, Long modifiedTime)
    {
    	super(createdTime, modifiedTime);
	    // Goes through generatePK, not a plain assignment, so a null guid is replaced and
	    // rebuildKey runs before the other fields are filled.
	    this.generatePK(guid);
        // These plain writes skip the jdoSet helpers, so no state manager is told of them and no
        // detached dirty bit is set.
        this.user = user;
        this.profileAccess = profileAccess;
        this.seoTrackingCode = seoTrackingCode;
        this.seoEnabled = seoEnabled;
        this.shareEnabled = shareEnabled;
        this.startPage = startPage;
        this.defaultAnonymous = defaultAnonymous;
        this.defaultAccess = defaultAccess;
    }

	/**
	 * Extends the superclass map with one entry per field, keyed by field name; values are read
	 * through the jdoGet helpers, so a detached object missing any of these fields makes this
	 * throw.
	 */
	@Override
	protected Map<String, Object> getDataMap()
	{
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));   // primary key
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("profileAccess", jdoGetprofileAccess(this));
        dataMap.put("seoTrackingCode", jdoGetseoTrackingCode(this));
        dataMap.put("seoEnabled", jdoGetseoEnabled(this));
        dataMap.put("shareEnabled", jdoGetshareEnabled(this));
        dataMap.put("startPage", jdoGetstartPage(this));
        dataMap.put("defaultAnonymous", jdoGetdefaultAnonymous(this));
        dataMap.put("defaultAccess", jdoGetdefaultAccess(this));
        return dataMap;
	}
	
	/**
	 * Two objects are equal only if they are the exact same class, the superclass fields match,
	 * and all nine fields match with null equal only to null.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if(this == obj) {
			return true;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals a
		// UserSettingDataObject even with identical values.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(super.equals(obj) == false) {
			return false;
		}

		UserSetting thatObj = (UserSetting) obj;
		// Null-aware comparison repeated for every field: returns false if exactly one side is
		// null, or if both are non-null and unequal; the other side is read through its public
		// getter, so detached checks apply on both objects.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) 
				|| (jdoGetguid(this) != null && thatObj.getGuid() == null) 
				|| (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) 
				|| (jdoGetuser(this) != null && thatObj.getUser() == null) 
				|| (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetprofileAccess(this) == null && thatObj.getProfileAccess() != null) 
				|| (jdoGetprofileAccess(this) != null && thatObj.getProfileAccess() == null) 
				|| (jdoGetprofileAccess(this) != null && !jdoGetprofileAccess(this).equals(thatObj.getProfileAccess())))
			return false;
        if((jdoGetseoTrackingCode(this) == null && thatObj.getSeoTrackingCode() != null)
                || (jdoGetseoTrackingCode(this) != null && thatObj.getSeoTrackingCode() == null)
                || (jdoGetseoTrackingCode(this) != null && !jdoGetseoTrackingCode(this).equals(thatObj.getSeoTrackingCode())))
            return false;
        if((jdoGetseoEnabled(this) == null && thatObj.isSeoEnabled() != null) 
                || (jdoGetseoEnabled(this) != null && thatObj.isSeoEnabled() == null) 
                || (jdoGetseoEnabled(this) != null && !jdoGetseoEnabled(this).equals(thatObj.isSeoEnabled())))
            return false;
        if((jdoGetshareEnabled(this) == null && thatObj.isShareEnabled() != null) 
                || (jdoGetshareEnabled(this) != null && thatObj.isShareEnabled() == null) 
                || (jdoGetshareEnabled(this) != null && !jdoGetshareEnabled(this).equals(thatObj.isShareEnabled())))
            return false;
        if((jdoGetstartPage(this) == null && thatObj.getStartPage() != null) 
                || (jdoGetstartPage(this) != null && thatObj.getStartPage() == null) 
                || (jdoGetstartPage(this) != null && !jdoGetstartPage(this).equals(thatObj.getStartPage())))
            return false;
        if((jdoGetdefaultAnonymous(this) == null && thatObj.isDefaultAnonymous() != null) 
                || (jdoGetdefaultAnonymous(this) != null && thatObj.isDefaultAnonymous() == null) 
                || (jdoGetdefaultAnonymous(this) != null && !jdoGetdefaultAnonymous(this).equals(thatObj.isDefaultAnonymous())))
            return false;
        if((jdoGetdefaultAccess(this) == null && thatObj.getDefaultAccess() != null) 
                || (jdoGetdefaultAccess(this) != null && thatObj.getDefaultAccess() == null) 
                || (jdoGetdefaultAccess(this) != null && !jdoGetdefaultAccess(this).equals(thatObj.getDefaultAccess())))
            return false;
		
		return true;		
	}
	
	/**
	 * Combines the superclass hash with each field in the same order equals checks them, so equal
	 * objects hash equally.
	 */
	@Override
	public int hashCode()
	{
		// Seeds with the superclass hash plus 7; for example a superclass hash of 0 and a null
		// guid gives 7, then 31*7+0 = 217 after the first step.
		int _hash = super.hashCode() + 7;   // 7 = Prime number
		int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        // Each step multiplies the running value by 31 and adds the field's hash, or 0 for null;
        // int overflow simply wraps.
        _hash = 31*_hash + delta;
        delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetprofileAccess(this) == null) ? 0 : jdoGetprofileAccess(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetseoTrackingCode(this) == null) ? 0 : jdoGetseoTrackingCode(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetseoEnabled(this) == null) ? 0 : jdoGetseoEnabled(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetshareEnabled(this) == null) ? 0 : jdoGetshareEnabled(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetstartPage(this) == null) ? 0 : jdoGetstartPage(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetdefaultAnonymous(this) == null) ? 0 : jdoGetdefaultAnonymous(this).hashCode();
        _hash = 31*_hash + delta;
        delta = (jdoGetdefaultAccess(this) == null) ? 0 : jdoGetdefaultAccess(this).hashCode();
        _hash = 31*_hash + delta;
		
		return _hash;
	}

	// Enhancement...
    protected Object[] jdoDetachedState;
    /**
     * jdoDetachedState is null while attached or never managed; when detached, slot 2 is a BitSet
     * of fields that were loaded at detach time and slot 3 a BitSet of fields changed since, both
     * indexed by absolute field number.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        // Only callable while attached, since the state manager supplies the replacement array.
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // The state manager receives the current array and whatever it returns becomes the new
        // detached state; synchronized so concurrent callers do not interleave this swap.
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }
    /**
     * Records that a named field changed, either with the state manager or, when detached, in the
     * modified bitset.
     */
    @Override
    public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
        if (jdoIsDetached() && fieldName != null) {
            String fldName = null;
            // Accepts qualified names by keeping only the part after the last dot, so
            // "some.pkg.UserSettingDataObject.user" is matched as "user".
            if (fieldName.indexOf('.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            } else {
                fldName = fieldName;
            }
            for (int i = 0; i < jdoFieldNames.length; i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // A detached field may be marked dirty only if it was loaded at detach time;
                    // then its bit in slot 3 is set and the superclass is not consulted.
                    if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    }
                    // Reached when the name belongs to this class but its value was not detached.
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        // Names not found in this class, null names, and every call on an attached object continue
        // to the superclass.
        super.jdoMakeDirty(fieldName);
    }
    /**
     * Detached means no state manager but a detached-state array present; a newly constructed
     * object has neither and counts as not detached.
     */
    @Override
    public boolean jdoIsDetached() {
        if ((jdoStateManager == null) && (jdoDetachedState != null)) {
            return true;
        }
        return false;
    }


    // ----- JDO Implementation

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // A positive jdoFlags (LOAD_REQUIRED) makes the jdoGet helpers ask the state manager for
        // any field it reports as not loaded.
        UserSettingDataObject result = new UserSettingDataObject();
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        UserSettingDataObject result = new UserSettingDataObject();
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoStateManager = sm;
        // Same as above, but the key fields are first filled from the given object id.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Called by the state manager to push a value into one field; the absolute number is made
     * local by subtracting the inherited count, so with an inherited count of 3, field 5 is case
     * 2, guid.
     */
    @Override
    public void jdoReplaceField(int fieldNumber)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Cases 0 to 8 follow jdoFieldNames order exactly; anything else, including numbers below
        // the inherited count, belongs to the superclass.
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        case 0:
            this.defaultAccess = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case 1:
            // Boolean fields travel through the object-field calls and need this cast, while
            // String fields have their own typed calls.
            this.defaultAnonymous = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            break;
        case 2:
            this.guid = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case 3:
            this.profileAccess = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case 4:
            this.seoEnabled = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            break;
        case 5:
            this.seoTrackingCode = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case 6:
            this.shareEnabled = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            break;
        case 7:
            this.startPage = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case 8:
            this.user = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        default:
            super.jdoReplaceField(fieldNumber);
        }
    }

    /**
     * Reverse of jdoReplaceField: hands the current raw value of one field to the state manager,
     * using the same numbering.
     */
    @Override
    public void jdoProvideField(int fieldNumber)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        case 0:
            jdoStateManager.providedStringField(this, fieldNumber, this.defaultAccess);
            break;
        case 1:
            jdoStateManager.providedObjectField(this, fieldNumber, this.defaultAnonymous);
            break;
        case 2:
            jdoStateManager.providedStringField(this, fieldNumber, this.guid);
            break;
        case 3:
            jdoStateManager.providedStringField(this, fieldNumber, this.profileAccess);
            break;
        case 4:
            jdoStateManager.providedObjectField(this, fieldNumber, this.seoEnabled);
            break;
        case 5:
            jdoStateManager.providedStringField(this, fieldNumber, this.seoTrackingCode);
            break;
        case 6:
            jdoStateManager.providedObjectField(this, fieldNumber, this.shareEnabled);
            break;
        case 7:
            jdoStateManager.providedStringField(this, fieldNumber, this.startPage);
            break;
        case 8:
            jdoStateManager.providedStringField(this, fieldNumber, this.user);
            break;
        default:
            super.jdoProvideField(fieldNumber);
        }
    }

    /**
     * Copies one field straight from another instance, bypassing accessors, the state manager and
     * the detached bitsets.
     */
    protected final void jdoCopyField(UserSettingDataObject obj, int index)
    {
        switch (index - jdoInheritedFieldCount)
        {
        case 0:
            this.defaultAccess = obj.defaultAccess;
            break;
        case 1:
            this.defaultAnonymous = obj.defaultAnonymous;
            break;
        case 2:
            this.guid = obj.guid;
            break;
        case 3:
            this.profileAccess = obj.profileAccess;
            break;
        case 4:
            this.seoEnabled = obj.seoEnabled;
            break;
        case 5:
            this.seoTrackingCode = obj.seoTrackingCode;
            break;
        case 6:
            this.shareEnabled = obj.shareEnabled;
            break;
        case 7:
            this.startPage = obj.startPage;
            break;
        case 8:
            this.user = obj.user;
            break;
        default:
            super.jdoCopyField(obj, index);
        }
    }

    /**
     * Copies the listed fields from another instance of this class under the same state manager,
     * which both objects must share.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        // An instanceof test, so null is rejected here with IllegalArgumentException and a
        // subclass instance is accepted.
        if (!(obj instanceof UserSettingDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.vellevik.ws.data.UserSettingDataObject");
        }
        UserSettingDataObject other = (UserSettingDataObject) obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Replace all indicated fields by their respective values from obj
        for (int i = fieldNumbers.length - 1; i >= 0; --i) {
            // Walks the array from its end; each number writes one field, so order only matters if
            // a number is repeated, and then the same value is copied twice.
            jdoCopyField(other, fieldNumbers[i]);
        }
    }

    /**
     * The order of these names defines each field's local index and must match the switch cases,
     * jdoFieldTypes, jdoFieldFlags and the constants in the jdoGet/jdoSet helpers.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] {"defaultAccess","defaultAnonymous","guid","profileAccess","seoEnabled","seoTrackingCode","shareEnabled","startPage","user"};
    }
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();

    /**
     * Parallel to jdoFieldNames: entry i is the declared type of field i.
     */
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
    }
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

    /**
     * One flag byte per field, in jdoFieldNames order, passed unchanged to JDOImplHelper
     * registration.
     */
    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    }
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    /**
     * Read once at class initialization; every local index in this class is offset by this value.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    /**
     * This class's first field number equals the number of fields KeyedDataObject manages.
     */
    protected static int __jdoGetInheritedFieldCount()
    {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }
    /**
     * The 9 must equal the length of jdoFieldNames; the result is the total a subclass would
     * inherit.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 9 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.vellevik.ws.data.KeyedDataObject");
    }

    /**
     * Must stay after the static fields above, since Java runs static initializers in textual
     * order and registration reads the arrays while the new instance's constructor uses the
     * logger.
     */
    static
    {
        JDOImplHelper.registerClass(___jdo$loadClass("com.vellevik.ws.data.UserSettingDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserSettingDataObject());
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called from
     * static field initializers.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The clone starts unmanaged: flags cleared and no state manager, so it does not share the
     * original's persistence state.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        UserSettingDataObject o = (UserSettingDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    /**
     * Accessor pattern shared by every jdoGet helper: if the object is managed with a positive
     * flag and the field is not loaded, the state manager supplies it, given the current raw value
     * as the default.
     */
    private static String jdoGetdefaultAccess(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.defaultAccess);
        }
        // On a detached object, reading a field whose bit is clear in slot 2 throws rather than
        // returning a stale or null value.
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"defaultAccess\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        // Reached when the field is loaded, the object is transient, or it is detached with this
        // field included.
        return objPC.defaultAccess;
    }

    /**
     * Setter pattern shared by every jdoSet helper: write the field directly when there is no
     * state manager or the flags are zero, otherwise let the state manager apply the change.
     */
    private static void jdoSetdefaultAccess(UserSettingDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.defaultAccess = val;
            // A detached write also sets this field's bit in slot 3 so the change is known when
            // the object is attached again.
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
        }
        // The state manager receives both the old and new value and performs the assignment
        // itself.
        objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.defaultAccess, val);
    }
    /**
     * Boolean variant of the getter pattern, using the object-field call and a cast.
     */
    private static Boolean jdoGetdefaultAnonymous(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.defaultAnonymous);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"defaultAnonymous\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.defaultAnonymous;
    }

    /**
     * Boolean variant of the setter pattern, local index 1.
     */
    private static void jdoSetdefaultAnonymous(UserSettingDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.defaultAnonymous = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.defaultAnonymous, val);
    }
    /**
     * Used by getGuid, equals, hashCode and getDataMap, so a detached object without its guid
     * makes all of them throw.
     */
    private static String jdoGetguid(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.guid;
    }

    /**
     * Used by generatePK; on a new unmanaged object this is a plain assignment, and on a detached
     * one it also marks the guid modified.
     */
    private static void jdoSetguid(UserSettingDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.guid = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid, val);
    }
    /**
     * Getter pattern at local index 3.
     */
    private static String jdoGetprofileAccess(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.profileAccess);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileAccess\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.profileAccess;
    }

    /**
     * Setter pattern at local index 3; detached writes set bit 3 plus the inherited count in slot
     * 3.
     */
    private static void jdoSetprofileAccess(UserSettingDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.profileAccess = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.profileAccess, val);
    }
    /**
     * Boolean getter at local index 4; may return null.
     */
    private static Boolean jdoGetseoEnabled(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.seoEnabled);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"seoEnabled\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.seoEnabled;
    }

    /**
     * Boolean setter at local index 4.
     */
    private static void jdoSetseoEnabled(UserSettingDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.seoEnabled = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.seoEnabled, val);
    }
    /**
     * Getter pattern at local index 5.
     */
    private static String jdoGetseoTrackingCode(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.seoTrackingCode);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"seoTrackingCode\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.seoTrackingCode;
    }

    /**
     * Setter pattern at local index 5.
     */
    private static void jdoSetseoTrackingCode(UserSettingDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.seoTrackingCode = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.seoTrackingCode, val);
    }
    /**
     * Boolean getter at local index 6.
     */
    private static Boolean jdoGetshareEnabled(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.shareEnabled);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"shareEnabled\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.shareEnabled;
    }

    /**
     * Boolean setter at local index 6.
     */
    private static void jdoSetshareEnabled(UserSettingDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.shareEnabled = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.shareEnabled, val);
    }
    /**
     * Getter pattern at local index 7.
     */
    private static String jdoGetstartPage(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.startPage);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"startPage\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.startPage;
    }

    /**
     * Setter pattern at local index 7.
     */
    private static void jdoSetstartPage(UserSettingDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.startPage = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.startPage, val);
    }
    /**
     * Getter at local index 8, the last entry in jdoFieldNames.
     */
    private static String jdoGetuser(UserSettingDataObject objPC) {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.user);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when"
                    + " you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.user;
    }

    /**
     * Setter at local index 8; with an inherited count of n, the detached dirty bit set here is
     * n+8.
     */
    private static void jdoSetuser(UserSettingDataObject objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
        {
            objPC.user = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.user, val);
    }
}
