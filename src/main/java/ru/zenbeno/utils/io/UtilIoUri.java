package ru.zenbeno.utils.io;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

import ru.zenbeno.utils.logs.Log;

public class UtilIoUri {
    private static final String TAG = UtilIoUri.class.getSimpleName();

    /**
     * A file URI gives its own path. A content URI is copied into its own folder in the cache folder, under its
     * display name, and that copy's path is given, since providers don't share real paths.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        File dir = new File(context.getCacheDir(), UUID.randomUUID().toString());
        dir.mkdirs();
        File file = new File(dir, name != null ? new File(name).getName() : "uri_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            UtilIoStream.copy(in, out, false);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, e);
            return null;
        }
    }

    /**
     * The size the server or provider states for this url, in bytes; null when it states none or
     * the url can't be opened. Blocks while it connects.
     */
    public static Long getSize(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            long size = connection.getContentLengthLong();
            connection.getInputStream().close();
            return size >= 0 ? size : null;
        } catch (Exception e) {
            Log.e(TAG, e);
            return null;
        }
    }
}
