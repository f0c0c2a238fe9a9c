/*
 * Reports whether the JVM has an HTTP proxy configured through system properties.
 */
package app.util;

public final class ProxyChecker {
    public static final ProxyChecker instance = new ProxyChecker();

    public final boolean isProxyEnabled() {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // A non-empty host or a non-empty port alone is enough to return true.
        return (proxyHost != null && proxyHost.length() != 0)
                || (proxyPort != null && proxyPort.length() != 0);
    }
}
