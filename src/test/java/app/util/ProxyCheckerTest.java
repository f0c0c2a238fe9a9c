/*
 * Checks that ProxyChecker.instance reads the http.proxyHost and http.proxyPort system properties
 * on each call, and counts a proxy as set when either one is non-empty.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** A proxy counts as set when either http.proxyHost or http.proxyPort is non-empty. */
public class ProxyCheckerTest {

    /**
     * System properties are JVM-wide, so they are cleared after each test to keep them from
     * reaching other tests.
     */
    @After
    public void clear() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void eitherPropertyAloneMeansAProxy() {
        // Both properties are also cleared first, in case the JVM started with either one set.
        clear();
        assertFalse(ProxyChecker.instance.isProxyEnabled());
        System.setProperty("http.proxyPort", "8888");
        assertTrue(ProxyChecker.instance.isProxyEnabled());
        // An empty value counts as unset, so the port no longer signals a proxy.
        System.setProperty("http.proxyPort", "");
        assertFalse(ProxyChecker.instance.isProxyEnabled());
        System.setProperty("http.proxyHost", "proxy.local");
        assertTrue(ProxyChecker.instance.isProxyEnabled());
    }
}
