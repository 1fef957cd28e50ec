/*
 * Turns a uri into a readable file path. File uris and uris with no scheme give their path
 * directly. For a content uri, getPath asks getDisplayName for a file name, then copies the stream
 * with KitUtilIoStream.copy, which closes both streams. Every call with a content uri creates a
 * new folder and a new copy. Nothing in this class deletes them.
 */
package ru.zenbeno.uikit_2_0.common.utils.io;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

/**
 * The file behind a uri: a file uri gives its path; a content uri is copied into its own folder in
 * the cache folder under its display name, and that copy's path is returned. Null when it can't be read.
 */
public class KitUtilIoUri {

    private static final String TAG = KitUtilIoUri.class.getSimpleName();

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        try {
            // A random folder for each call lets the copy keep its display name without clashing
            // with an earlier copy of the same name.
            File dir = new File(context.getCacheDir(), UUID.randomUUID().toString());
            dir.mkdirs();
            File file = new File(dir, getDisplayName(context, uri));
            InputStream in = context.getContentResolver().openInputStream(uri);
            // A provider may return no stream. The folder is then left empty and no file is
            // written.
            if (in == null) {
                return null;
            }
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
            } catch (Exception e) {
                in.close();
                throw e;
            }
            KitUtilIoStream.copy(in, out, true);
            return file.getPath();
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
            return null;
        }
    }

    /**
     * Uses the provider's display name, then the last path segment, then the uri's hash code.
     * Wrapping the name in File.getName() strips any directory part, so "a/b.jpg" becomes "b.jpg".
     */
    private static String getDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }
        String last = uri.getLastPathSegment();
        return last != null ? new File(last).getName() : String.valueOf(uri.hashCode());
    }
}
