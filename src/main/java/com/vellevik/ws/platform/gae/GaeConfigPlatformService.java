/*
 * Concrete GAE configuration service; GaePlatformServiceFactory creates a new one on every call.
 */
package com.vellevik.ws.platform.gae;

import com.vellevik.ws.platform.ConfigPlatformService;

public class GaeConfigPlatformService extends ConfigPlatformService
{
}
