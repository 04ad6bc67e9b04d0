/*
 * Finds the current process name by reading /proc/<pid>/cmdline and keeps it and the pid in static
 * fields, so later calls skip the file. Only a non-null name counts as cached. If the read fails,
 * the method returns null and tries again on the next call, while the pid stays stored.
 */
package app.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

public class ProcessUtils {
    public static String cachedProcessName;
    public static int cachedPid;

    public static String getProcessName() {
        if (cachedProcessName == null) {
            int pid = cachedPid;
            // Zero marks a pid that has not been fetched yet.
            if (pid == 0) {
                pid = android.os.Process.myPid();
                cachedPid = pid;
            }
            String name = null;
            if (pid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    String path = "/proc/" + pid + "/cmdline";
                    // allowThreadDiskReads returns the previous policy. Restoring it in finally
                    // limits the relaxed policy to opening the file, even if the open throws.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    // cmdline separates its fields with NUL characters and may pad with them; the
                    // name is the first field. An empty file gives a null line and throws.
                    name = Objects.requireNonNull(bufferedReader.readLine(), "null reference").split("\0")[0].trim();
                } catch (IOException readFailed) {
                    // the name stays unknown
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException closeFailed) {
                        }
                    }
                }
            }
            cachedProcessName = name;
        }
        return cachedProcessName;
    }
}
