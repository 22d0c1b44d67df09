/*
 * Abstract contract for listing the app's public certificates, signing byte arrays into a
 * SignedKey, and giving an app id.
 */
package com.vellevik.ws.platform;

import java.util.List;

public abstract class AppIdentityPlatformService 
{
	public abstract List<X509PublicCertificate> getPublicCertificatesForApp();
	public abstract SignedKey signForApp(byte[] bytesToSign);
	public abstract String getAppId();

}
