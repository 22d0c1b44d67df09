/*
 * Concrete GAE messaging service; GaePlatformServiceFactory creates a new one on every call.
 */
package com.vellevik.ws.platform.gae;

import com.vellevik.ws.platform.MessagingPlatformService;

public class GaeMessagingPlatformService extends MessagingPlatformService
{
}
