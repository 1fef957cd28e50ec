/*
 * Collects this process's recent logcat output through a shell pipeline and returns it as text
 * that starts with LOGCAT:. The pipeline dumps up to 100000 info-level lines with thread times,
 * keeps lines containing the process id, drops several noisy tags and can keep only the last
 * tailValue lines.
 */
package ru.zenbeno.utils.logs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogcatReader {

    private static final String TAG = "LogcatReader";
    private static final String processId = Integer.toString(android.os.Process.myPid());

    public static StringBuilder getLog() {
        return getLog(null);
    }

    /**
     * A null tailValue means no tail limit. An IOException is logged and the partial or empty
     * result is still returned.
     */
    public static StringBuilder getLog(Integer tailValue) {
        String line;
        StringBuilder result = new StringBuilder("LOGCAT:");
        try {
            String command = "logcat -d -v threadtime -t 100000 *:I | grep '" + processId + "' | grep -i -vE 'dalvikvm|InstantRun|Adreno|ViewRootImpl|InputDispatcher|DVFSHelper'";
            if (tailValue != null) {
                command += " | tail -n " + tailValue;
            }

            Process process = Runtime.getRuntime().exec(new String[]{ "system/bin/sh", "-c", command });

            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                while ((line = bufferedReader.readLine()) != null) {
                    if (line.contains(processId)) {
                        result.append("\n\n").append(line);
                    }
                }
            } finally {
                // destroy ends the shell process even if reading stops early.
                process.destroy();
            }
        } catch (IOException e) {
            Log.e(TAG, "Read log failed", e);
        }
        return result;
    }
}
