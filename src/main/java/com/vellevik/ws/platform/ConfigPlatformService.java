/*
 * Abstract configuration service type, which the GAE factory creates anew on every call.
 */
package com.vellevik.ws.platform;

public abstract class ConfigPlatformService
{
}
