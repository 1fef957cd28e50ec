package com.bralatro.mcc.api.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes debug files to shared storage.
 */
public class SdCardTools {

    private static String write(String folder, String fileName, byte[] bytes, boolean append) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), folder);
            dir.mkdirs();
            File file = new File(dir, fileName);
            FileOutputStream out = new FileOutputStream(file, append);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            BralatroTools.logException(SdCardTools.class.getName(), e);
            return null;
        }
    }

    /**
     * Returns the file's full path, or null when it could not be written.
     */
    public static String savesBytesToFile(String folder, String fileName, byte[] bytes) {
        return write(folder, fileName, bytes, false);
    }

    public static String appendBytesToFile(String folder, String fileName, byte[] bytes) {
        return write(folder, fileName, bytes, true);
    }

    /**
     * Lets the media scanner index the file so it shows to other apps.
     */
    public static void registerFile(Context context, String path) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }
}
