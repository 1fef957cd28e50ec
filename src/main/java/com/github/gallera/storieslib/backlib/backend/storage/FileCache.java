package com.github.gallera.storieslib.backlib.backend.storage;

import android.content.Context;

import java.io.File;

/**
 * Single app-wide cache of downloaded files, obtained as FileCache.INSTANCE. A file is kept under
 * the cache directory, in the given folder and a sub-folder per narrative id, named by the hash of
 * its URL.
 */
public enum FileCache {
    INSTANCE;

    public File getStoredFile(Context context, String url, String folder, Integer id, String extension) {
        File dir = new File(context.getCacheDir(), folder + (id != null ? File.separator + id : ""));
        String name = Integer.toHexString(url.hashCode()) + "_" + url.length();
        return new File(dir, extension != null ? name + "." + extension : name);
    }
}
