/*
 * Serves as the base for the persistent entities: it holds a string primary key that subclasses
 * build through createKey and rebuildKey, plus created and modified times. The JDO enhancement is
 * written out by hand, so every read and write of the three fields goes through the static jdoGet
 * and jdoSet accessors. When the instance is managed, these accessors consult the attached state
 * manager; otherwise they touch the field directly. A state manager attaches through
 * jdoReplaceStateManager and then moves values in and out with jdoReplaceField and
 * jdoProvideField, addressing each field by its position in jdoFieldNames.
 */
package com.vellevik.ws.data;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDOFatalInternalException;
import javax.jdo.PersistenceManager;
import javax.jdo.annotations.Extension;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;
import javax.jdo.identity.StringIdentity;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Root of the persistent data objects: the datastore key, which each subclass composes from its
 * guid, and the created and modified times. Hand-enhanced like the data objects that extend it.
 * The detachable subclasses hold the detached state.
 */
@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class KeyedDataObject implements javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(KeyedDataObject.class.getName());

    /**
     * Primary key as a string; the datanucleus gae.encoded-pk extension stores the datastore key
     * in encoded form. It is field number 1.
     */
    @PrimaryKey
    @Persistent
    @Extension(vendorName = "datanucleus", key = "gae.encoded-pk", value = "true")
    private String key;

    /**
     * Field number 0; the constructor fills it with System.currentTimeMillis() when no time is
     * given.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long createdTime;

    /**
     * Field number 2; it may stay null.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long modifiedTime;

    /**
     * A null createdTime means now; modifiedTime is kept as given.
     */
    protected KeyedDataObject(Long createdTime, Long modifiedTime)
    {
        // Assigned directly rather than through the jdoSet accessors, because a new instance has
        // no state manager yet.
        this.createdTime = (createdTime == null) ? System.currentTimeMillis() : createdTime;
        this.modifiedTime = modifiedTime;
    }

    // The key string of the subclass's kind and guid.
    protected abstract String createKey();

    /**
     * Call only after every value that createKey reads is set; the constructor never calls it, so
     * a new instance keeps a null key until then. When the instance is managed, the new key goes
     * to the state manager as field 1 instead of straight into the field.
     */
    protected void rebuildKey()
    {
        jdoSetkey(this, createKey());
    }

    /**
     * Returns the stored field with no load from the state manager, because reads of the key are
     * not mediated.
     */
    public String getKey()
    {
        return jdoGetkey(this);
    }

    /**
     * May load the value through the state manager when the flags show a load is required and the
     * field is not loaded yet.
     */
    public Long getCreatedTime()
    {
        return jdoGetcreatedTime(this);
    }
    /**
     * Writes the field directly when there is no state manager or the flags are 0; otherwise it
     * hands the old and new value to the state manager.
     */
    public void setCreatedTime(Long createdTime)
    {
        jdoSetcreatedTime(this, createdTime);
    }

    public Long getModifiedTime()
    {
        return jdoGetmodifiedTime(this);
    }
    public void setModifiedTime(Long modifiedTime)
    {
        jdoSetmodifiedTime(this, modifiedTime);
    }

    /**
     * A new mutable map on every call; the subclasses add their own fields to it.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        // Values come through the load-aware accessors and may be null; HashMap accepts null
        // values.
        dataMap.put("createdTime", jdoGetcreatedTime(this));
        dataMap.put("modifiedTime", jdoGetmodifiedTime(this));
        return dataMap;
    }

    /**
     * Value equality over the key and both times; the subclasses compare their own fields after.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Uses instanceof rather than the exact class, so two different subclasses with the same
        // key and times pass this part; subclass overrides decide the rest.
        if(!(obj instanceof KeyedDataObject)) {
            return false;
        }
        KeyedDataObject thatObj = (KeyedDataObject) obj;
        // Each test is null-safe: two nulls match and one null fails; otherwise equals on String
        // or Long decides.
        if((jdoGetkey(this) == null) ? (jdoGetkey(thatObj) != null) : !jdoGetkey(this).equals(jdoGetkey(thatObj)))
            return false;
        if((jdoGetcreatedTime(this) == null) ? (jdoGetcreatedTime(thatObj) != null) : !jdoGetcreatedTime(this).equals(jdoGetcreatedTime(thatObj)))
            return false;
        if((jdoGetmodifiedTime(this) == null) ? (jdoGetmodifiedTime(thatObj) != null) : !jdoGetmodifiedTime(this).equals(jdoGetmodifiedTime(thatObj)))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds key, createdTime and modifiedTime in that order with multiplier 31 and null as 0,
        // which agrees with equals; all null gives 7*31*31*31 = 208537.
        int _hash = 7;   // 7 = Prime number
        _hash = 31*_hash + ((jdoGetkey(this) == null) ? 0 : jdoGetkey(this).hashCode());
        _hash = 31*_hash + ((jdoGetcreatedTime(this) == null) ? 0 : jdoGetcreatedTime(this).hashCode());
        _hash = 31*_hash + ((jdoGetmodifiedTime(this) == null) ? 0 : jdoGetmodifiedTime(this).hashCode());
        return _hash;
    }


    // ----- JDO Implementation

    protected transient StateManager jdoStateManager;
    /**
     * Transient like the state manager, so neither is serialized. A value above 0 makes the
     * getters check with the state manager before reading; 0 lets the setters write directly.
     */
    protected transient byte jdoFlags;

    /**
     * Order matters: the position of each name is its field number. 0 createdTime, 1 key,
     * 2 modifiedTime.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] {"createdTime", "key", "modifiedTime"};
    }
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();

    private static final Class[] __jdoFieldTypesInit()
    {
        // The types sit in the same order as jdoFieldNames: Long, String, Long.
        return new Class[] { ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long") };
    }
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

    /**
     * 21 = CHECK_READ | CHECK_WRITE | SERIALIZABLE; 24 = MEDIATE_WRITE | SERIALIZABLE, for the
     * primary key.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[] { 21, 24, 21 };
    }
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    /**
     * It is 0 because there is no persistence-capable superclass, so the field numbers here start
     * at 0.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    protected static int __jdoGetInheritedFieldCount()
    {
        return 0;
    }
    /**
     * Must equal the length of jdoFieldNames, jdoFieldTypes and jdoFieldFlags, which is 3.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 3;
    }
    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return null;
    }

    // The class is abstract, so no instance is registered.
    static
    {
        // Registers the field metadata with the JDO runtime when the class loads; the arrays are
        // declared above this block, so they are already set, since static initializers run in
        // text order.
        JDOImplHelper.registerClass(___jdo$loadClass("com.vellevik.ws.data.KeyedDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
    }

    /**
     * Turns the checked exception into an Error, keeping only its message, so that static field
     * initializers can call this method.
     */
    public static Class ___jdo$loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        // Clears the flags and state manager on the copy, so it starts unmanaged and does not
        // share the original's state manager.
        KeyedDataObject o = (KeyedDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    protected final void jdoPreSerialize()
    {
        // Lets the state manager prepare the instance before serialization; does nothing while
        // none is attached.
        if (jdoStateManager != null) {
            jdoStateManager.preSerialize(this);
        }
    }

    public final PersistenceManager jdoGetPersistenceManager()
    {
        return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
    }

    /**
     * Synchronized so that two threads cannot attach state managers to one instance at the same
     * time.
     */
    public final synchronized void jdoReplaceStateManager(StateManager sm)
    {
        if (jdoStateManager != null) {
            // An attached state manager decides whether to hand over to sm, and the field takes
            // whatever it returns.
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        } else {
            // First attachment: checks that the caller may set a state manager, then sets
            // LOAD_REQUIRED so the getters consult it.
            JDOImplHelper.checkAuthorizedStateManager(sm);
            jdoStateManager = sm;
            jdoFlags = LOAD_REQUIRED;
        }
    }

    public final void jdoReplaceFlags()
    {
        if (jdoStateManager != null) {
            // Only the state manager supplies new flags; with none attached they stay as they are.
            jdoFlags = jdoStateManager.replacingFlags(this);
        }
    }

    public void jdoReplaceField(int fieldNumber)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Numbers outside 0 to 2 throw; the two Long fields arrive as Object and are cast, while
        // the key comes through the String channel.
        switch (fieldNumber)
        {
        case 0:
            this.createdTime = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
            break;
        case 1:
            this.key = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case 2:
            this.modifiedTime = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
            break;
        default:
            throw new IllegalArgumentException("out of field index :" + fieldNumber);
        }
    }

    public final void jdoReplaceFields(int[] fieldNumbers)
    {
        if (fieldNumbers == null) {
            throw new IllegalArgumentException("argument is null");
        }
        // Replaces fields in array order; an empty array does nothing.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Mirrors jdoReplaceField: hands the raw current value of each field to the state manager,
        // without going through the load-aware getters.
        switch (fieldNumber)
        {
        case 0:
            jdoStateManager.providedObjectField(this, fieldNumber, this.createdTime);
            break;
        case 1:
            jdoStateManager.providedStringField(this, fieldNumber, this.key);
            break;
        case 2:
            jdoStateManager.providedObjectField(this, fieldNumber, this.modifiedTime);
            break;
        default:
            throw new IllegalArgumentException("out of field index :" + fieldNumber);
        }
    }

    public final void jdoProvideFields(int[] fieldNumbers)
    {
        if (fieldNumbers == null) {
            throw new IllegalArgumentException("argument is null");
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected final void jdoCopyField(KeyedDataObject obj, int index)
    {
        // Copies the raw field value from obj without involving the state manager; jdoCopyFields
        // checks that both share one.
        switch (index)
        {
        case 0:
            this.createdTime = obj.createdTime;
            break;
        case 1:
            this.key = obj.key;
            break;
        case 2:
            this.modifiedTime = obj.modifiedTime;
            break;
        default:
            throw new IllegalArgumentException("out of field index :" + index);
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        // Throws ClassCastException when obj is not a KeyedDataObject.
        KeyedDataObject other = (KeyedDataObject) obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the array from the end to the start; an empty array copies nothing.
        for (int i = fieldNumbers.length - 1; i >= 0; --i) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }

    // The detached-state bookkeeping lives in the detachable subclasses.
    public void jdoMakeDirty(String fieldName)
    {
    }

    public final Object jdoGetObjectId()
    {
        // A managed instance gets its id from the state manager; a detached one builds a
        // StringIdentity from its key; otherwise the result is null.
        if (jdoStateManager != null) {
            return jdoStateManager.getObjectId(this);
        }
        if (jdoIsDetached()) {
            return jdoNewObjectIdInstance();
        }
        return null;
    }

    public final Object jdoGetTransactionalObjectId()
    {
        return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
    }

    public final Object jdoGetVersion()
    {
        return (jdoStateManager != null) ? jdoStateManager.getVersion(this) : null;
    }

    public final boolean jdoIsDirty()
    {
        // This and the status checks after it return false when no state manager is attached.
        return jdoStateManager != null && jdoStateManager.isDirty(this);
    }
    public final boolean jdoIsTransactional()
    {
        return jdoStateManager != null && jdoStateManager.isTransactional(this);
    }
    public final boolean jdoIsPersistent()
    {
        return jdoStateManager != null && jdoStateManager.isPersistent(this);
    }
    public final boolean jdoIsNew()
    {
        return jdoStateManager != null && jdoStateManager.isNew(this);
    }
    public final boolean jdoIsDeleted()
    {
        return jdoStateManager != null && jdoStateManager.isDeleted(this);
    }
    public boolean jdoIsDetached()
    {
        // Always false here; jdoGetObjectId relies on it to decide whether to build a detached
        // identity.
        return false;
    }

    // Not abstract, so that the plain subclasses compile before the enhancer adds their own.
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    public Object jdoNewObjectIdInstance()
    {
        // The identity names the runtime class, so two subclasses with the same key string get
        // different ids.
        return new StringIdentity(getClass(), key);
    }
    public Object jdoNewObjectIdInstance(Object k)
    {
        if (k == null) {
            throw new IllegalArgumentException("key is null");
        }
        // Accepts any non-null object and uses its toString as the key.
        return new StringIdentity(getClass(), k.toString());
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        // Always throws, as do its overload below, because the id here is a single-field
        // StringIdentity.
        throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
    }
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object oid)
    {
        throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid)
    {
        if (fc == null) {
            throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
        }
        // A null oid also fails the instanceof test, so it throws ClassCastException rather than
        // NullPointerException.
        if (!(oid instanceof StringIdentity)) {
            throw new ClassCastException("oid is not instanceof javax.jdo.identity.StringIdentity");
        }
        // Passes the key string as field number 1, the key's slot.
        fc.storeStringField(1, ((StringIdentity) oid).getKey());
    }
    protected void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        if (!(oid instanceof StringIdentity)) {
            throw new ClassCastException("key class is not javax.jdo.identity.StringIdentity or null");
        }
        // Writes the field directly, bypassing any state manager.
        this.key = ((StringIdentity) oid).getKey();
    }

    /**
     * The key is the primary key: it is read directly and written through the state manager.
     */
    private static String jdoGetkey(KeyedDataObject objPC)
    {
        return objPC.key;
    }
    private static void jdoSetkey(KeyedDataObject objPC, String val)
    {
        if (objPC.jdoStateManager == null) {
            objPC.key = val;
        } else {
            // Unlike the time setters, this sends the change to any attached state manager,
            // whatever the flags are.
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.key, val);
        }
    }
    private static Long jdoGetcreatedTime(KeyedDataObject objPC)
    {
        // Asks the state manager only when the flags are above 0 and it reports field 0 as not
        // loaded; the value it returns may differ from the current field.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.createdTime);
        }
        return objPC.createdTime;
    }
    private static void jdoSetcreatedTime(KeyedDataObject objPC, Long val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.createdTime = val;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.createdTime, val);
        }
    }
    private static Long jdoGetmodifiedTime(KeyedDataObject objPC)
    {
        // Follows the same load rule as createdTime, for field 2.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.modifiedTime);
        }
        return objPC.modifiedTime;
    }
    private static void jdoSetmodifiedTime(KeyedDataObject objPC, Long val)
    {
        // Writes directly when the flags are 0 or nothing is attached; otherwise the state manager
        // receives the old and new value for field 2.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.modifiedTime = val;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.modifiedTime, val);
        }
    }

}
