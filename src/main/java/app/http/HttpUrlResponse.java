/*
 * Adapts an HttpURLConnection to HttpResponse: success means a 2xx status, and failures are
 * described with the URL, status code and the server's error body.
 */
package app.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpUrlResponse implements HttpResponse {

    public final HttpURLConnection connection;

    public HttpUrlResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns an empty string when there is no error stream; otherwise each line gets a trailing
     * newline, decoded with the platform default charset, and a failing close is ignored.
     */
    public final String readErrorBody(HttpURLConnection connection) throws IOException {
        InputStream errorStream = connection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }

        return sb.toString();
    }

    @Override
    public void close() {
        connection.disconnect();
    }

    @Override
    public String error() {
        try {
            // Null signals success; an I/O failure while reading the code or error body yields the
            // exception message instead.
            if (isSuccessful()) return null;
            return "Unable to fetch " + connection.getURL()
                    + ". Failed with " + connection.getResponseCode() + "\n"
                    + readErrorBody(connection);
        } catch (IOException ex) {
            logging.Logger.debug("get error failed ", ex);
            return ex.getMessage();
        }
    }

    @Override
    public boolean isSuccessful() {
        try {
            int code = connection.getResponseCode();
            // Integer division keeps the hundreds digit: 204 gives 2 and succeeds, 304 gives 3 and
            // fails.
            return (code / 100 == 2);
        } catch (IOException ignored) {
            // Treat all IO exceptions as unsuccessful.
            return false;
        }
    }

    @Override
    public String getContentType() {
        return connection.getContentType();
    }

    @Override
    public InputStream openInputStream() throws IOException {
        return connection.getInputStream();
    }
}
