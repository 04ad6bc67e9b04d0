/*
 * Tests the process-name lookup and its cache, and StreamUtils.copyStream's copying and closing,
 * including when a read fails. The two stream subclasses record close calls instead of releasing
 * anything, and the input one can be set to throw from its bulk read.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    static class Tracked extends ByteArrayOutputStream {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    static class TrackedInput extends ByteArrayInputStream {
        boolean closed;
        final boolean failing;

        TrackedInput(byte[] data, boolean failing) {
            super(data);
            this.failing = failing;
        }

        /**
         * Only this bulk read throws, and the failing case's assertThrows shows that copyStream
         * reads through it.
         */
        @Override
        public synchronized int read(byte[] b, int off, int len) {
            if (failing) {
                throw new IllegalStateException("read failed");
            }
            return super.read(b, off, len);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void processNameIsTheFirstFieldOfCmdlineAndIsCached() throws IOException {
        // The shadow pid is set to the JVM's real pid so the lookup matches the /proc/self/cmdline
        // read here, and clearing both cache fields forces a fresh read.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        ProcessUtils.cachedProcessName = null;
        ProcessUtils.cachedPid = 0;
        String cmdline = new String(Files.readAllBytes(Paths.get("/proc/self/cmdline")));
        String name = ProcessUtils.getProcessName();
        // cmdline holds NUL-separated arguments, and the name must equal the first of them.
        assertEquals(cmdline.split("\0")[0], name);
        // A planted cached name is returned as is, which shows that the second call does not read
        // /proc again.
        ProcessUtils.cachedProcessName = "cached";
        assertEquals("cached", ProcessUtils.getProcessName());
    }

    @Test
    public void copyStreamCopiesEveryBufferAndClosesWhenAsked() throws IOException {
        // Byte i holds i mod 256, so any dropped or reordered chunk changes the copy.
        byte[] data = new byte[10_000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        TrackedInput in = new TrackedInput(data, false);
        Tracked out = new Tracked();
        // With a 1024-byte buffer, 10,000 bytes take ten reads (nine full, one of 784), and the
        // returned count is the total.
        assertEquals(data.length, StreamUtils.copyStream(in, out, true, 1024));
        assertArrayEquals(data, out.toByteArray());
        assertTrue(in.closed && out.closed);

        TrackedInput open = new TrackedInput(data, false);
        Tracked openOut = new Tracked();
        // Passing false leaves both streams open.
        StreamUtils.copyStream(open, openOut, false, 4096);
        assertFalse(open.closed || openOut.closed);

        TrackedInput failing = new TrackedInput(data, true);
        Tracked failingOut = new Tracked();
        // The read failure propagates, yet both streams are still closed.
        assertThrows(IllegalStateException.class, () -> StreamUtils.copyStream(failing, failingOut, true, 1024));
        assertTrue(failing.closed && failingOut.closed);
    }
}
