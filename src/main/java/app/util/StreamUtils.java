/*
 * Copies every byte from one stream to another and returns the byte count, optionally closing both
 * streams afterwards or on failure.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamUtils {

    @Deprecated
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean closeStreams, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            while (true) {
                // The loop ends only at -1. For a 10000-byte input and bufferSize 4096, the reads
                // are 4096, 4096 and 1808, giving 10000. bufferSize must be positive, because with
                // 0 every read returns 0 and the loop never ends.
                int read = inputStream.read(buffer, 0, bufferSize);
                if (read == -1) {
                    break;
                }
                total += read;
                outputStream.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            if (closeStreams) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // Close failures are swallowed, so the original error is the one rethrown.
            throw th;
        }
        if (closeStreams) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            // inputStream needs no null check here because a null one already failed in read;
            // outputStream can still be null if the input was empty.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return total;
    }
}
