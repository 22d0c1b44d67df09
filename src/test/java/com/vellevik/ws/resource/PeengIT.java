/*
 * Starts a development server, then checks the ping resource. A request with valid credentials
 * gets the server time in milliseconds. A request with a wrong token, or with the client key or
 * token missing, is sent to an HTML page instead.
 */
package com.vellevik.ws.resource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellevik.ws.DevServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class PeengIT
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        DevServer.start();
    }

    @Test
    public void pingAnswersWithServerTime() throws Exception
    {
        long before = System.currentTimeMillis();
        // The reply is a bare millisecond time, so it must fall between the clock reading taken
        // before the request and the one taken after it.
        long time = Long.parseLong(DevServer.get("/ws/peeng?" + DevServer.AUTH).trim());
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void authFilterForwardsRefusedRequestsToIndex() throws Exception
    {
        String wrongToken = DevServer.get("/ws/peeng?clientKey=YOUR_CONSUMER_KEY_1&authToken=YOUR_CONSUMER_SECRET_2");
        String noClientKey = DevServer.get("/ws/peeng?authToken=YOUR_CONSUMER_SECRET_1");
        String noToken = DevServer.get("/ws/peeng?clientKey=YOUR_CONSUMER_KEY_1");
        // Each refused request must produce an HTML page and must not be just a number like the
        // ping reply.
        for(String page : new String[] {wrongToken, noClientKey, noToken}) {
            assertTrue(page, page.contains("<html>"));
            assertFalse(page, page.matches("\\s*\\d+\\s*"));
        }
    }

}
