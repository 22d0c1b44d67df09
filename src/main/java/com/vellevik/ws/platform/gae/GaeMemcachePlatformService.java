/*
 * Concrete GAE memcache service; GaePlatformServiceFactory creates a new one on every call.
 */
package com.vellevik.ws.platform.gae;

import com.vellevik.ws.platform.MemcachePlatformService;

public class GaeMemcachePlatformService extends MemcachePlatformService
{
}
