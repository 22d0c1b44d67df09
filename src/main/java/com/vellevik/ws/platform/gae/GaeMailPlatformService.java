/*
 * Concrete GAE mail service; GaePlatformServiceFactory creates a new one on every call.
 */
package com.vellevik.ws.platform.gae;

import com.vellevik.ws.platform.MailPlatformService;

public class GaeMailPlatformService extends MailPlatformService
{
}
