/*
 * Extracts a zip archive from the app's assets into a directory on disk. It creates directories
 * for directory entries and copies each file entry through a 1 KB buffer. It returns true once all
 * entries are written, or false after logging an I/O error, and the finally block closes whichever
 * streams were opened.
 */
package ru.zenbeno.utils.archive;

import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import ru.zenbeno.utils.logs.Log;

public class UtilZip {

    private static final String TAG = "UtilZip";

    public static boolean unpackZipFromAssets(AssetManager assets, String inputPath, String outputPath) {
        InputStream is = null;
        ZipInputStream zis = null;
        FileOutputStream fos = null;
        try {
            is = assets.open(inputPath);
            zis = new ZipInputStream(new BufferedInputStream(is));
            String filename;
            byte[] buffer = new byte[1024];
            int count;
            ZipEntry ze;
            // Entries are handled in archive order, so a directory entry must come before the
            // files inside it; otherwise opening a file fails and the method returns false.
            while ((ze = zis.getNextEntry()) != null) {
                filename = ze.getName();
                if (ze.isDirectory()) {
                    File fmd = new File(outputPath + "/" + filename);
                    fmd.mkdirs();
                    continue;
                }
                fos = new FileOutputStream(outputPath + "/" + filename);
                while ((count = zis.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
                // Each entry's file is closed here so the next entry gets a fresh stream; the
                // finally block closes the last one again.
                fos.close();
                zis.closeEntry();
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (zis != null) {
                    zis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e(TAG, e);
            }
        }
        return false;
    }
}
