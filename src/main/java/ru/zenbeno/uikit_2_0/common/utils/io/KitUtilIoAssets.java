/*
 * Reads app assets through AssetManager. It checks whether an asset exists, copies an asset into
 * the cache directory, opens descriptors or streams, and reads whole assets as text or bytes. Each
 * helper catches its errors, logs them through KitUtilLog and returns false or null instead of
 * throwing. Callers must close any stream or descriptor they receive.
 */
package ru.zenbeno.uikit_2_0.common.utils.io;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class KitUtilIoAssets {

    private static final String TAG = KitUtilIoAssets.class.getSimpleName();

    /**
     * Existence is probed by opening and immediately closing the asset; any IOException, not-found
     * included, gives false.
     */
    public static boolean assetExists(AssetManager assetManager, String assetFileName) {
        try {
            assetManager.open(assetFileName).close();

            return true;
        } catch (FileNotFoundException e) {
            KitUtilLog.d(TAG, "asset is not exist: " + assetFileName);
        } catch (IOException e) {
            KitUtilLog.d(TAG, "asset is not exist: " + assetFileName);
        }

        return false;
    }

    /**
     * Copies the asset to a cache file with the same name, overwriting an earlier copy, and
     * returns null if opening or copying fails. The input stream is closed by hand when the output
     * cannot be created, because KitUtilIoStream.copy is never reached in that case.
     */
    public static File getAssetFile(Context context, String name) {
        File file = null;

        try {
            file = new File(context.getCacheDir(), name);

            InputStream inputStream = context.getAssets().open(name);
            FileOutputStream outputStream;
            try {
                outputStream = new FileOutputStream(file);
            } catch (IOException e) {
                inputStream.close();
                throw e;
            }
            KitUtilIoStream.copy(inputStream, outputStream, true);
        } catch (IOException e) {
            KitUtilLog.e(TAG, e);
            file = null;
        }

        return file;
    }

    /**
     * openFd fails for assets stored compressed in the package; any failure gives null.
     */
    public static AssetFileDescriptor getAssetFileDescriptor(Context context, String path) {
        AssetFileDescriptor assetFileDescriptor = null;

        try {
            assetFileDescriptor = context.getAssets().openFd(path);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }

        return assetFileDescriptor;
    }

    public static InputStream getAssetFileInputStream(Context context, String path) {
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(path);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }

        return inputStream;
    }

    /**
     * Lines are joined without their line breaks, so "a\nb" reads as "ab". Any failure gives null,
     * even after part of the asset was read.
     */
    public static String readAssetFile(String urlStr, AssetManager assetManager) {
        StringBuilder sb = new StringBuilder();

        InputStream assetFileStream = null;
        BufferedReader br = null;
        try {
            assetFileStream = assetManager.open(urlStr);
            br = new BufferedReader(new InputStreamReader(assetFileStream, "UTF-8"));
            String str;
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);

            return null;
        } finally {
            // The underlying stream is closed before the reader that wraps it; errors while
            // closing are ignored.
            try {
                if (assetFileStream != null) {
                    assetFileStream.close();
                }
            } catch (Exception ignored) {
            }

            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }

    /**
     * Reads in chunks of up to 65535 bytes into a growing buffer; any failure is logged and gives
     * null.
     */
    public static byte[] readAssetFileAsByteArray(String path, AssetManager assetManager) {
        ByteArrayOutputStream ous = null;
        InputStream assetFileStream = null;

        try {
            byte[] data = new byte[65535];
            int bytesRead;
            ous = new ByteArrayOutputStream();
            assetFileStream = assetManager.open(path);
            while ((bytesRead = assetFileStream.read(data)) != -1) {
                ous.write(data, 0, bytesRead);
            }
            return ous.toByteArray();
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        } finally {
            try {
                if (assetFileStream != null) {
                    assetFileStream.close();
                }
            } catch (Exception e) {
                KitUtilLog.e(TAG, e);
            }

            try {
                if (ous != null) {
                    ous.close();
                }
            } catch (Exception e) {
                KitUtilLog.e(TAG, e);
            }
        }

        return null;
    }

}
