/*
 * Checks that GaeNamespaceFilter runs the filter chain in the namespace configured as the apps
 * namespace when none is set, and that a namespace already set on the thread is left in place. The
 * chain records NamespaceManager.get at each call, and the assertion compares both calls in order.
 */
package com.vellevik.ws.auth;

import static org.junit.Assert.assertEquals;

import com.google.appengine.api.NamespaceManager;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.servlet.FilterChain;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.After;
import org.junit.Test;

public class GaeNamespaceFilterTest
{
    /**
     * The environment attribute makes the local environment report "example.com" as the apps
     * namespace that the filter falls back to.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper().setEnvAttributes(
            Collections.<String, Object>singletonMap("com.google.appengine.api.NamespaceManager.appsNamespace", "example.com"));

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    @Test
    public void chainRunsInTheAppsNamespaceUnlessOneIsSet() throws Exception
    {
        helper.setUp();
        final List<String> seen = new ArrayList<String>();
        FilterChain chain = new FilterChain() {
            public void doFilter(ServletRequest request, ServletResponse response) {
                seen.add(NamespaceManager.get());
            }
        };
        GaeNamespaceFilter filter = new GaeNamespaceFilter();
        filter.doFilter(null, null, chain);
        // Setting a namespace between the two calls is what makes the second call cover the
        // "already set" case; the expected list keeps call order.
        NamespaceManager.set("other");
        filter.doFilter(null, null, chain);
        assertEquals(Arrays.asList("example.com", "other"), seen);
    }

}
