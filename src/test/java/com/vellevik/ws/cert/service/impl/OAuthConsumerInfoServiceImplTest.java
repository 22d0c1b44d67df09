/*
 * Runs one OAuth consumer record through create, read, query, update and delete using
 * OAuthConsumerInfoServiceImpl over the local in-memory datastore. Each step feeds the next: the
 * guid from create is the key for every later call, and each assertion checks that the previous
 * write took effect.
 */
package com.vellevik.ws.cert.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.vellevik.ws.cert.OAuthConsumerInfo;
import com.vellevik.ws.cert.data.OAuthConsumerInfoDataObject;
import com.vellevik.ws.cert.dao.Pmf;
import com.vellevik.ws.cert.service.OAuthConsumerInfoService;

import java.util.Arrays;
import java.util.List;

import javax.jdo.PersistenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OAuthConsumerInfoServiceImplTest
{
    /**
     * setUp and tearDown around each test give it a fresh, empty local datastore.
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

    @Test
    public void createReadFindUpdateDeleteThroughCertFactory() throws Exception
    {
        OAuthConsumerInfoService service = new OAuthConsumerInfoServiceImpl();
        String guid = service.createOAuthConsumerInfo("app", "http://app", "name", "key", "secret", "note", "active", 9L);

        // Loads the stored data object directly through Pmf with the key composed from the guid,
        // checking what was persisted without going through the service's read path.
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        try {
            OAuthConsumerInfoDataObject stored = pm.getObjectById(OAuthConsumerInfoDataObject.class, OAuthConsumerInfoDataObject.composeKey(guid));
            assertEquals("secret", stored.getConsumerSecret());
        } finally {
            // Closed in finally so the PersistenceManager is released even when the assertion
            // fails.
            pm.close();
        }

        OAuthConsumerInfo read = service.getOAuthConsumerInfo(guid);
        assertEquals("key", read.getConsumerKey());
        assertEquals(Long.valueOf(9L), read.getExpirationTime());
        // The two-argument form returns the value of a single named field, here appUrl.
        assertEquals("http://app", service.getOAuthConsumerInfo(guid, "appUrl"));

        // A JDOQL filter whose parameter k is declared as "String k" and bound to "key"; the null
        // second argument leaves out ordering.
        List<OAuthConsumerInfo> found = service.findOAuthConsumerInfos("consumerKey == k", null, "String k", Arrays.asList("key"));
        assertEquals(1, found.size());
        assertEquals(guid, found.get(0).getGuid());

        // The update changes the secret and the expiration time, and the next line reads the
        // record back to confirm the new secret.
        assertTrue(service.updateOAuthConsumerInfo(guid, "app", "http://app", "name", "key", "secret2", "note", "active", 10L));
        assertEquals("secret2", service.getOAuthConsumerInfo(guid).getConsumerSecret());

        assertTrue(service.deleteOAuthConsumerInfo(guid));
        // A read after delete returns null rather than throwing.
        assertNull(service.getOAuthConsumerInfo(guid));
    }

}
