/*
 * HTTP reply abstraction exposing success, error text, content type and a body stream, and
 * closeable.
 */
package app.http;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse extends Closeable {

    boolean isSuccessful();

    String error();

    String getContentType();

    InputStream openInputStream() throws IOException;
}
