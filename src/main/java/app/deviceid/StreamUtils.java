/*
 * Static helpers for closing and copying streams; the class keeps no state and cannot be
 * instantiated.
 */
package app.deviceid;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers used by the file and HTTP readers of this package.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream or channel, ignoring a null argument and any close failure. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** Copies everything from in to out; neither stream is closed. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 4096-byte chunks and writes only the n bytes each read filled; a 10000-byte
        // input takes reads of 4096, 4096 and 1808, and the method returns 10000.
        byte[] buffer = new byte[4096];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
