/*
 * Checks that the access-record and user DAOs from the DAO factory behave the same way for create,
 * read, filtered find and count, cursor paging, update, upsert and delete, and that a mock DAO
 * passes calls through to a wrapped DAO. Each of the two entity tests wraps its DAO in an
 * anonymous Ops adapter, which maps one String field and the DAO's own method names onto a shared
 * shape. checkRules then drives that adapter through one fixed sequence. Every test runs against
 * the local datastore that setUp starts and tearDown stops, and the exact counts in checkRules
 * assume the store holds nothing else.
 */
package com.vellevik.ws.dao.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.dao.AccessRecordDAO;
import com.vellevik.ws.dao.UserDAO;
import com.vellevik.ws.dao.mock.MockAccessRecordDAO;
import com.vellevik.ws.data.AccessRecordDataObject;
import com.vellevik.ws.data.KeyedDataObject;
import com.vellevik.ws.data.UserDataObject;
import com.vellevik.ws.service.DAOFactoryManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DefaultDAOTest
{
    /**
     * Local datastore for the DAOs; setUp must run before any DAO call in a test, and tearDown
     * discards what the test stored.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Before
    public void setUp()
    {
        helper.setUp();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    // One entity type's DAO, seen through a String field named by field().
    private interface Ops<T extends KeyedDataObject>
    {
        /**
         * Property name used to build the query filter, so it must match the persisted field that
         * make() sets and value() reads.
         */
        String field();
        /**
         * Called with a null guid to build an object for create, and with an existing or new guid
         * to build an object for update.
         */
        T make(String guid, String value);
        String value(T obj);
        String guid(T obj);
        String create(T obj) throws BaseException;
        T get(String guid) throws BaseException;
        List<T> find(String filter, String params, List<String> values) throws BaseException;
        List<T> all(Integer count, StringCursor cursor) throws BaseException;
        List<String> allKeys() throws BaseException;
        Long count(String filter, String params, List<String> values) throws BaseException;
        Boolean update(T obj) throws BaseException;
        Boolean delete(String guid) throws BaseException;
        Long deleteAll(String filter, String params, List<String> values) throws BaseException;
    }

    /**
     * The order matters because each step relies on the previous state: entities a, b and b are
     * created first, so the filter "field == v" with v = "b" matches 2 of them. Paging 3 entities
     * 2 at a time gives pages of 2 and then 1. After a is deleted and the two b entities are
     * deleted by filter, only "new-guid" is left, so the final count is 1.
     */
    private <T extends KeyedDataObject> void checkRules(Ops<T> ops) throws BaseException
    {
        String a = ops.create(ops.make(null, "a"));
        ops.create(ops.make(null, "b"));
        ops.create(ops.make(null, "b"));
        assertEquals("a", ops.value(ops.get(a)));

        String filter = ops.field() + " == v";
        List<T> found = ops.find(filter, "String v", Arrays.asList("b"));
        assertEquals(2, found.size());
        assertEquals("b", ops.value(found.get(0)));
        assertEquals(Long.valueOf(2), ops.count(filter, "String v", Arrays.asList("b")));

        // The set catches any guid returned on both pages: add() returns false for a repeat and
        // fails the assertion.
        Set<String> paged = new HashSet<String>();
        // The DAO updates this one cursor object in place; the second all() call has to reuse it
        // to continue after the first page.
        StringCursor cursor = new StringCursor(null);
        List<T> page = ops.all(2, cursor);
        assertEquals(2, page.size());
        for(T obj : page) assertTrue(paged.add(ops.guid(obj)));
        assertNotNull(cursor.getWebSafeString());
        page = ops.all(2, cursor);
        assertEquals(1, page.size());
        assertTrue(paged.add(ops.guid(page.get(0))));
        // allKeys returns key strings, not guids, so the check uses getKey() on the entity read
        // back.
        assertTrue(ops.allKeys().contains(ops.get(a).getKey()));

        // Updating an existing guid returns true, and the stored entity then has a modified time.
        assertTrue(ops.update(ops.make(a, "c")));
        T updated = ops.get(a);
        assertEquals("c", ops.value(updated));
        assertNotNull(updated.getModifiedTime());

        // Updating a guid that was never created also returns true and stores the object, so
        // update acts as an upsert here.
        assertTrue(ops.update(ops.make("new-guid", "d")));
        assertEquals("d", ops.value(ops.get("new-guid")));

        assertTrue(ops.delete(a));
        assertNull(ops.get(a));
        // A second delete of the same guid returns false instead of throwing.
        assertFalse(ops.delete(a));
        assertEquals(Long.valueOf(2), ops.deleteAll(filter, "String v", Arrays.asList("b")));
        // Null filter, params and values count every remaining entity; only "new-guid" is left at
        // this point.
        assertEquals(Long.valueOf(1), ops.count(null, null, null));
    }

    @Test
    public void handEnhancedAccessRecordDao() throws BaseException
    {
        final AccessRecordDAO dao = DAOFactoryManager.getDAOFactory().getAccessRecordDAO();
        checkRules(new Ops<AccessRecordDataObject>() {
            public String field() { return "targetGuid"; }
            public AccessRecordDataObject make(String guid, String value) {
                AccessRecordDataObject obj = new AccessRecordDataObject(guid);
                obj.setTargetGuid(value);
                return obj;
            }
            public String value(AccessRecordDataObject obj) { return obj.getTargetGuid(); }
            public String guid(AccessRecordDataObject obj) { return obj.getGuid(); }
            public String create(AccessRecordDataObject obj) throws BaseException { return dao.createAccessRecord(obj); }
            public AccessRecordDataObject get(String guid) throws BaseException { return dao.getAccessRecord(guid); }
            public List<AccessRecordDataObject> find(String f, String p, List<String> v) throws BaseException { return dao.findAccessRecords(f, null, p, v); }
            public List<AccessRecordDataObject> all(Integer count, StringCursor cursor) throws BaseException { return dao.getAllAccessRecords(null, null, count, cursor); }
            public List<String> allKeys() throws BaseException { return dao.getAllAccessRecordKeys(null, null, null); }
            public Long count(String f, String p, List<String> v) throws BaseException { return dao.getCount(f, p, v, null); }
            public Boolean update(AccessRecordDataObject obj) throws BaseException { return dao.updateAccessRecord(obj); }
            public Boolean delete(String guid) throws BaseException { return dao.deleteAccessRecord(guid); }
            public Long deleteAll(String f, String p, List<String> v) throws BaseException { return dao.deleteAccessRecords(f, p, v); }
        });
    }

    @Test
    public void enhancedUserDao() throws BaseException
    {
        final UserDAO dao = DAOFactoryManager.getDAOFactory().getUserDAO();
        checkRules(new Ops<UserDataObject>() {
            public String field() { return "email"; }
            public UserDataObject make(String guid, String value) {
                UserDataObject obj = new UserDataObject(guid);
                obj.setEmail(value);
                return obj;
            }
            public String value(UserDataObject obj) { return obj.getEmail(); }
            public String guid(UserDataObject obj) { return obj.getGuid(); }
            public String create(UserDataObject obj) throws BaseException { return dao.createUser(obj); }
            public UserDataObject get(String guid) throws BaseException { return dao.getUser(guid); }
            public List<UserDataObject> find(String f, String p, List<String> v) throws BaseException { return dao.findUsers(f, null, p, v); }
            public List<UserDataObject> all(Integer count, StringCursor cursor) throws BaseException { return dao.getAllUsers(null, null, count, cursor); }
            public List<String> allKeys() throws BaseException { return dao.getAllUserKeys(null, null, null); }
            public Long count(String f, String p, List<String> v) throws BaseException { return dao.getCount(f, p, v, null); }
            public Boolean update(UserDataObject obj) throws BaseException { return dao.updateUser(obj); }
            public Boolean delete(String guid) throws BaseException { return dao.deleteUser(guid); }
            public Long deleteAll(String f, String p, List<String> v) throws BaseException { return dao.deleteUsers(f, p, v); }
        });
    }

    @Test
    public void mockDaoForwardsToTheDecoratedDao() throws BaseException
    {
        // The empty anonymous body creates an instance of the mock class that wraps the real
        // access-record DAO from the default factory.
        AccessRecordDAO dao = new MockAccessRecordDAO(DefaultDAOFactory.getInstance().getAccessRecordDAO()) {};
        AccessRecordDataObject obj = new AccessRecordDataObject(null);
        obj.setTargetGuid("t");
        String guid = dao.createAccessRecord(obj);
        assertEquals("t", dao.getAccessRecord(guid).getTargetGuid());
        // The no-argument listing returns the single stored record, so its first element must be
        // the one just created.
        assertEquals(guid, dao.getAllAccessRecords().get(0).getGuid());
    }

}
