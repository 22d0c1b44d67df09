/*
 * Adapts App Engine's app identity service to AppIdentityPlatformService. Each call looks up the
 * service from its factory and forwards the request. The App Engine results are repackaged as the
 * module's own SignedKey and X509PublicCertificate. One shared instance is created lazily through
 * a holder class.
 */
package com.vellevik.ws.platform.gae;

import com.google.appengine.api.appidentity.AppIdentityService;
import com.google.appengine.api.appidentity.AppIdentityServiceFactory;
import com.google.appengine.api.appidentity.PublicCertificate;
import com.google.apphosting.api.ApiProxy;
import com.vellevik.ws.platform.AppIdentityPlatformService;
import com.vellevik.ws.platform.SignedKey;
import com.vellevik.ws.platform.X509PublicCertificate;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class GaeAppIdentityPlatformService extends AppIdentityPlatformService
{
    private static final Logger log = Logger.getLogger(GaeAppIdentityPlatformService.class.getName());

    private GaeAppIdentityPlatformService() {}

    /**
     * The holder is loaded, and the instance built, only on the first getInstance call. JVM class
     * initialization makes sure it is built once even with concurrent callers.
     */
    private static class GaeAppIdentityPlatformServiceHolder
    {
        private static final GaeAppIdentityPlatformService INSTANCE = new GaeAppIdentityPlatformService();
    }

    public static GaeAppIdentityPlatformService getInstance()
    {
        return GaeAppIdentityPlatformServiceHolder.INSTANCE;
    }

    /**
     * Looked up on each use rather than kept in a field.
     */
    private static AppIdentityService getAppIdentityService()
    {
        return AppIdentityServiceFactory.getAppIdentityService();
    }

    @Override
    public List<X509PublicCertificate> getPublicCertificatesForApp()
    {
        List<X509PublicCertificate> certs = new ArrayList<X509PublicCertificate>();
        // Each certificate is copied into the module's type, in the order the service gives them,
        // into a list made here.
        for(PublicCertificate cert : getAppIdentityService().getPublicCertificatesForApp()) {
            certs.add(new X509PublicCertificate(cert.getCertificateName(), cert.getX509CertificateInPemFormat()));
        }
        return certs;
    }

    @Override
    public SignedKey signForApp(byte[] bytesToSign)
    {
        AppIdentityService.SigningResult result = getAppIdentityService().signForApp(bytesToSign);
        return new SignedKey(result.getKeyName(), result.getSignature());
    }

    // The app id without its partition prefix, as in "s~".
    @Override
    public String getAppId()
    {
        // The full id comes from the environment bound to the current thread. It is parsed and
        // only its id part is returned.
        return getAppIdentityService().parseFullAppId(ApiProxy.getCurrentEnvironment().getAppId()).getId();
    }

}
