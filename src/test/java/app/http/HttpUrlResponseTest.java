/*
 * Runs HttpUrlResponse against a JDK HttpServer on the loopback address. One path answers 204 with
 * a JSON content type and no body, the other 404 with a two-line CRLF body. The tests check the
 * success flag, the null error on success, the content type, and the error text built from the
 * URL, the status and the body lines.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Success and error reporting of the HttpURLConnection response, against a local server. */
public class HttpUrlResponseTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; open reads it back from the server's address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A length of -1 tells HttpServer there is no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            byte[] body = "not\r\nhere".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private HttpUrlResponse open(String path) throws Exception {
        URL url = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(),
                server.getAddress().getPort(), path);
        return new HttpUrlResponse((HttpURLConnection) url.openConnection());
    }

    @Test
    public void anyTwoHundredCodeIsSuccessWithNoError() throws Exception {
        try (HttpUrlResponse response = open("/ok")) {
            assertTrue(response.isSuccessful());
            assertNull(response.error());
            assertEquals("application/json", response.getContentType());
        }
    }

    @Test
    public void errorNamesUrlCodeAndBodyLines() throws Exception {
        try (HttpUrlResponse response = open("/missing")) {
            assertFalse(response.isSuccessful());
            String error = response.error();
            assertTrue(error, error.startsWith("Unable to fetch http://"));
            // The CRLF body comes back as "not" and "here", each ending in a newline, so body
            // lines are rejoined with \n.
            assertTrue(error, error.endsWith("/missing. Failed with 404\nnot\nhere\n"));
        }
    }
}
