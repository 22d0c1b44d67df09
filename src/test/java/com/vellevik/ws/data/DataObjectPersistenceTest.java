/*
 * Persists data objects through JDO on the local datastore, then checks that each one reads back
 * equal by key and by a one-parameter query. The same test class also checks how guids and
 * datastore keys are built. roundTrip writes with one PersistenceManager and reads with a second
 * one. This way the read goes back to the datastore instead of using objects the first manager
 * still holds.
 */
package com.vellevik.ws.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.vellevik.ws.dao.base.Pmf;

import java.util.Arrays;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.Query;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DataObjectPersistenceTest
{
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

    // Stores obj, reads it back by key in a new manager, and finds it by a declared parameter.
    private void roundTrip(KeyedDataObject obj, String filter, Object value)
    {
        // The first manager is closed in finally even if makePersistent throws, so the read below
        // always starts with a new manager.
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        try {
            pm.makePersistent(obj);
        } finally {
            pm.close();
        }
        pm = Pmf.get().getPersistenceManager();
        try {
            assertEquals(obj, pm.getObjectById(obj.getClass(), obj.getKey()));
            Query q = pm.newQuery(obj.getClass(), filter + " == p");
            // The parameter type is the value's class name, for example "java.lang.String p" for
            // the value "t-1".
            q.declareParameters(value.getClass().getName() + " p");
            List<?> found = (List<?>) q.execute(value);
            // Only one entity was stored in this test, so the query must match exactly that one.
            assertEquals(1, found.size());
            assertEquals(obj, found.get(0));
        } finally {
            pm.close();
        }
    }

    @Test
    public void handEnhancedAccessRecordRoundTrip()
    {
        AccessRecordDataObject record = new AccessRecordDataObject(null, "app", "page", "view", "t-1",
                Arrays.asList("a1", "a2"), "host", "/url", "q=1", "c1", "c2", "c3", "c4", "c5",
                "public", true, false, "visitor", "agent", "10.0.0.1", "ref", "NO",
                new ReferrerInfoStructDataObject("r", "ua", "nb", "h", "1.2.3.4", "note"),
                Arrays.asList("x"), 1L, 2L);
        roundTrip(record, "targetGuid", "t-1");
    }

    @Test
    public void enhancedUserWithStructsRoundTrip()
    {
        UserDataObject user = new UserDataObject(null, "manager", 7L, new GaeAppStructDataObject("app", "example.com"),
                "aery", "session", "ancestor", new FullNameStructDataObject("Ada", "B", "Lovelace"),
                "code", "ada", "nick", "avatar", "ada@example.com", "openid",
                new GaeUserStructDataObject("gmail.com", "fed", "gnick", "uid", "gada@example.com"),
                "person", false, true, "UTC", "Oslo",
                new StreetAddressStructDataObject("s1", "s2", "Oslo", "OS", "0150", "NO"),
                new GeoPointStructDataObject(59.9, 10.7), "10.0.0.2", "ref", "active", 3L, 4L, 5L);
        roundTrip(user, "email", "ada@example.com");
    }

    @Test
    public void nullGuidIsGeneratedAndSetGuidRebuildsKey()
    {
        // The no-argument constructor assigns a guid, and the key string decodes to a key whose
        // name is that guid. Two separate instances get different guids.
        FiveTenDataObject fiveTen = new FiveTenDataObject();
        assertNotNull(fiveTen.getGuid());
        assertEquals(fiveTen.getGuid(), KeyFactory.stringToKey(fiveTen.getKey()).getName());
        assertNotEquals(fiveTen.getGuid(), new FiveTenDataObject().getGuid());

        UserSettingDataObject setting = new UserSettingDataObject();
        // setGuid rebuilds the key, so it equals composeKey of the new guid and has the class name
        // as its kind.
        setting.setGuid("g-2");
        assertEquals(UserSettingDataObject.composeKey("g-2"), setting.getKey());
        assertEquals("UserSettingDataObject", KeyFactory.stringToKey(setting.getKey()).getKind());
    }

}
