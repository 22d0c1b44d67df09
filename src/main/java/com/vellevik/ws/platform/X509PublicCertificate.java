package com.vellevik.ws.platform;

/**
 * A public certificate of the app: its name and the X.509 certificate in PEM format.
 */
public class X509PublicCertificate
{
    private String certificateName;
    private String x509CertificateInPemFormat;

    public X509PublicCertificate(String certificateName, String x509CertificateInPemFormat)
    {
        this.certificateName = certificateName;
        this.x509CertificateInPemFormat = x509CertificateInPemFormat;
    }

    public String getCertificateName()
    {
        return certificateName;
    }
    public String getX509CertificateInPemFormat()
    {
        return x509CertificateInPemFormat;
    }

}
