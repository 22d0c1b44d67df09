package com.vellevik.ws.platform;

/**
 * A signature made by the app, with the name of the key that made it.
 */
public class SignedKey
{
    private String keyName;
    private byte[] signature;

    public SignedKey(String keyName, byte[] signature)
    {
        this.keyName = keyName;
        this.signature = signature;
    }

    public String getKeyName()
    {
        return keyName;
    }
    public byte[] getSignature()
    {
        return signature;
    }

}
