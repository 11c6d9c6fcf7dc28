/*
 * Stream helpers built around copy, which moves bytes through a buffer of the caller's size until
 * end of stream and returns the total. readAllBytes and readBytesWithClose gather a stream into a
 * byte array through copy with a 1024-byte buffer, and closeQuietly closes a Closeable that may be
 * null, swallowing IOException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignore) {
                // ignore
            }
        }
    }

    /**
     * buffer is both the array size and the limit for each read, so it must be at least 1 for
     * copying to progress.
     */
    public static long copy(InputStream in, OutputStream out, boolean closeStreams, int buffer) throws IOException {
        byte[] buf = new byte[buffer];
        long size = 0;
        try {
            while (true) {
                int bytes_read = in.read(buf, 0, buffer);
                if (bytes_read == -1) {
                    break;
                }
                size += bytes_read;
                out.write(buf, 0, bytes_read);
            }
        } finally {
            // Closing sits in finally, so with closeStreams set both streams are closed even when
            // a read or write throws; close failures are swallowed and the original exception
            // still propagates.
            if (closeStreams) {
                closeQuietly(in);
                closeQuietly(out);
            }
        }

        return size;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Always closes the input once it has been read.
        return readBytesWithClose(inputStream, true);
    }

    public static byte[] readBytesWithClose(InputStream input, boolean doCloseStreams) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        StreamUtils.copy(input, buffer, doCloseStreams, 1024);
        return buffer.toByteArray();
    }
}
