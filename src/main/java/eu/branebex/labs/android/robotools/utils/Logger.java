/*
 * Writes tagged debug messages to logcat and appends them to a log file, but print does so only
 * after setTurnOn(true). Configuration lives in static volatile fields set by the setters.
 * setOutputDir must be called before any output, since getLogFile throws without it. Each print
 * opens the file in append mode, writes, flushes and closes it. toString turns a throwable and its
 * cause into text for print.
 */
package eu.branebex.labs.android.robotools.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger {

    private static volatile File sAppFilesDir;
    private static volatile String sFileName = "unknown_log.txt";
    private static volatile boolean sTurnOn = false;

    /**
     * Shared formatter; its only use is inside synchronized print, which keeps callers from using
     * it at the same time.
     */
    public static final SimpleDateFormat DATE = new SimpleDateFormat("dd.MM HH:mm");

    public static void setLogFileName(String fileName) {
        sFileName = fileName;
    }

    public static void setOutputDir(File outputDir) {
        Logger.sAppFilesDir = outputDir;
    }

    public static void setTurnOn(boolean turnOn) {
        sTurnOn = turnOn;
    }

    /**
     * Prefers external storage when it is mounted and falls back to sAppFilesDir otherwise. The
     * sAppFilesDir check comes first, so this throws even when external storage would be used. A
     * failed createNewFile is only printed, and the File is returned anyway.
     */
    public static File getLogFile() {
        if (sAppFilesDir == null) {
            throw new IllegalStateException("App files dir no set");
        }
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), sFileName);
        } else {
            file = new File(sAppFilesDir, sFileName);
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static boolean clear() {
        return getLogFile().delete();
    }

    public static BufferedWriter getBufferedWriter() throws FileNotFoundException {
        // The true flag opens the file in append mode, so each print adds to the file instead of
        // replacing it.
        return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(getLogFile(), true)));
    }

    public static void print(String tag, Throwable throwable) {
        Logger.print(tag, toString(throwable, true));
    }

    public synchronized static void print(String tag, String message) {
        if (!sTurnOn) {
            return;
        }

        Log.d(tag, String.format("log_time: %s | msg: %s", DATE.format(new Date()), message));

        BufferedWriter writer = null;
        try {
            writer = getBufferedWriter();
            writer.write(tag + ", message: " + message + "\n\n");
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                // Close is tried up to three times, stopping at the first success.
                for (int i = 0; i < 3; i++) { // 3 attempts to close stream
                    try {
                        writer.close();
                        break;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static String toString(Throwable throwable, boolean fullTrace) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // With fullTrace false and a cause present, only the cause's trace is written, under
        // "Cause:". With fullTrace true, both traces appear, the outer one first.
        if (fullTrace || throwable.getCause() == null) {
            throwable.printStackTrace(printWriter);
        }
        if (throwable.getCause() != null) {
            printWriter.write("Cause: \n");
            throwable.getCause().printStackTrace(printWriter);
        }
        printWriter.flush();
        return stringWriter.toString();
    }
}
