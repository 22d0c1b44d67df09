/*
 * Tests the App Engine platform services returned by the platform service factory: app identity
 * signing, the signed-in user, and the OAuth user. Each test creates and starts its own
 * LocalServiceTestHelper, with the app id, login state or OAuth values it needs. The shared
 * tearDown stops whichever helper the test left in the field.
 */
package com.vellevik.ws.platform.gae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.google.appengine.tools.development.testing.LocalUserServiceTestConfig;
import com.vellevik.ws.platform.AppIdentityPlatformService;
import com.vellevik.ws.platform.OAuthPlatformService;
import com.vellevik.ws.platform.PlatformServiceFactory;
import com.vellevik.ws.platform.SignedKey;
import com.vellevik.ws.platform.UserPlatformService;
import com.vellevik.ws.platform.X509PublicCertificate;
import com.vellevik.ws.platform.manager.PlatformServiceFactoryManager;

import java.io.ByteArrayInputStream;
import java.security.Signature;
import java.security.cert.CertificateFactory;

import org.junit.After;
import org.junit.Test;

public class GaePlatformServicesTest
{
    /**
     * Stays null until a test assigns it, so every test must create a helper before tearDown runs.
     */
    private LocalServiceTestHelper helper = null;

    private static PlatformServiceFactory factory()
    {
        return PlatformServiceFactoryManager.getPlatformServiceFactory();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    @Test
    public void appIdentitySignatureVerifiesAgainstAnAppCertificate() throws Exception
    {
        // The app id set in the local environment is the value getAppId must return.
        helper = new LocalServiceTestHelper().setEnvAppId("vellevik-ws");
        helper.setUp();
        AppIdentityPlatformService appIdentity = factory().getAppIdentityPlatformService();
        assertEquals("vellevik-ws", appIdentity.getAppId());

        byte[] data = "signed by the app".getBytes("UTF-8");
        SignedKey signed = appIdentity.signForApp(data);
        boolean verified = false;
        // The signature counts as valid if any one of the app's public certificates verifies it,
        // since the app may publish more than one.
        for(X509PublicCertificate cert : appIdentity.getPublicCertificatesForApp()) {
            Signature signature = Signature.getInstance("SHA256withRSA");
            // Each certificate comes as PEM text, which is turned back into bytes so the standard
            // X.509 CertificateFactory can parse it into a verification key.
            signature.initVerify(CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(cert.getX509CertificateInPemFormat().getBytes("UTF-8"))));
            signature.update(data);
            verified |= signature.verify(signed.getSignature());
        }
        assertTrue(verified);
    }

    @Test
    public void userServiceSeesTheSignedInAdminAndNobodyOtherwise() throws Exception
    {
        helper = new LocalServiceTestHelper(new LocalUserServiceTestConfig());
        helper.setUp();
        UserPlatformService users = factory().getUserPlatformService();
        // With no one logged in, the current patron and authenticate() are both null and the admin
        // check is false.
        assertNull(users.getCurrentPatron());
        assertNull(users.authenticate());
        assertFalse(users.isPatronAdmin());
        assertTrue(users.createLoginURL("/after-login", null).contains("after-login"));
        assertTrue(users.createLogoutURL("/after-logout").contains("after-logout"));
        // The first helper is stopped before a second one starts with an admin logged in. The same
        // service object is used again, so it must read the login state when called, not when it
        // was created.
        helper.tearDown();

        helper = new LocalServiceTestHelper(new LocalUserServiceTestConfig())
                .setEnvIsLoggedIn(true).setEnvEmail("ada@example.com").setEnvAuthDomain("example.com").setEnvIsAdmin(true);
        helper.setUp();
        assertEquals("ada@example.com", users.getCurrentPatron().getEmail());
        assertTrue(users.isPatronAdmin());
        assertEquals("ada@example.com", users.authenticateThroughGoogle().getEmail());
    }

    @Test
    public void oauthServiceGivesTheRequestPatron() throws Exception
    {
        // The OAuth values are set on the local user service config, and the assertions below
        // expect the OAuth service to return them.
        helper = new LocalServiceTestHelper(new LocalUserServiceTestConfig()
                .setOAuthConsumerKey("consumer").setOAuthEmail("bot@example.com").setOAuthUserId("42")
                .setOAuthAuthDomain("example.com").setOAuthIsAdmin(true));
        helper.setUp();
        OAuthPlatformService oauth = factory().getOAuthPlatformService();
        assertEquals("bot@example.com", oauth.getCurrentPatron().getEmail());
        assertEquals("42", oauth.getCurrentPatron("scope").getUserId());
        assertTrue(oauth.isPatronAdmin());
    }

}
