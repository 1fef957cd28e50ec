/*
 * Maps article and file URLs to hashed file names under the app's private files folder, reads and
 * writes those files, and measures or clears them. The enum's single INSTANCE holds an LRU map
 * from URL to hashed name, shared by getArticle and getTempFile so repeated lookups skip the hash.
 * getStoredFile crops the URL with Downloader and then resolves it through getTempFile, so
 * saveFile, inStorage and deleteStorageFile all land in the "temp" folder. Size helpers walk
 * folders, and getCacheSize also adds the image loader's disk cache.
 */
package com.github.gallera.sdkkiozk.backlib.cache;

import android.content.Context;
import android.util.LruCache;

import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.github.gallera.sdkkiozk.backlib.utils.EncodeDecodeUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Stack;

public enum FileCache {
    INSTANCE;

    /**
     * Maximum number of URL-to-name entries kept before the least recently used one is dropped.
     */
    private final int DEFAULT_CACHE_SIZE = 64;
    private final LruCache<String, String> hashed = new LruCache<>(DEFAULT_CACHE_SIZE);

    /**
     * Writes save into a private file, replacing its content; a null save leaves an empty file.
     * Returns false only if opening, writing or closing throws.
     */
    private boolean create(Context context, String filename, String save){
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            if (save != null) {
                fos.write(save.getBytes());
            }
            fos.close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Walks the tree with an explicit stack instead of recursion, pushing subfolders and adding up
     * the length of each plain file.
     */
    private static long dirSize(File dir) {
        long result = 0;
        Stack<File> dirlist = new Stack<>();
        dirlist.clear();
        dirlist.push(dir);
        while(!dirlist.isEmpty())
        {
            File dirCurrent = dirlist.pop();
            File[] fileList = dirCurrent.listFiles();
            for(File f : fileList)
            {
                if(f.isDirectory())
                    dirlist.push(f);
                else
                    result += f.length();
            }
        }
        return result;
    }

    /**
     * Each threshold is strictly greater, so 1024 prints as "1024.00 B" while 1536 prints as "1.50
     * KB". The default locale picks the decimal separator.
     */
    public static String getSizeStr(long size) {
        String result = "";
        if (size > 1024 * 1024 * 1024) {
            result = String.format("%.2f GB", ((float) size)/(1024*1024*1024));
        } else if (size > 1024 * 1024) {
            result = String.format("%.2f MB", ((float) size)/(1024*1024));
        } else if (size > 1024) {
            result = String.format("%.2f KB", ((float) size)/1024);
        } else {
            result = String.format("%.2f B", ((float) size));
        }
        return result;
    }

    /**
     * Lines are joined without their line breaks, which suits single-line JSON. Returns null if
     * the file is missing or unreadable, and the finally block closes the reader in both cases.
     */
    private String read(Context context, String filename){
        BufferedReader bufferedReader = null;
        try {
            FileInputStream fis = new FileInputStream(new File(context.getFilesDir(), filename));
            InputStreamReader isr = new InputStreamReader(fis);
            bufferedReader = new BufferedReader(isr);
            String line = "";
            StringBuilder sb = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Deletes everything inside "temp" but keeps the folder itself.
     */
    public void clearFolder(Context context){
        File folder = context.getFilesDir();
        File temp = new File(folder, File.separator + "temp" + File.separator);
        if (temp.exists()) {
            if (temp.listFiles() != null)
                for (File f : temp.listFiles()) {
                    deleteRecursive(f);
                }
        }
    }

    /**
     * Children are deleted before their parent because File.delete fails on a folder that is not
     * empty.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (!fileOrDirectory.exists())
            return;
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    public void deleteStorageFile(Context context, String url) {
        File file = getStoredFile(context, url);
        if (file.exists())
            file.delete();
    }

    /**
     * Returns null if the file cannot be read, since Gson gives null for null input, and also
     * returns null when the JSON cannot be parsed.
     */
    public Article getArticle(Context context, String url){
        String name = hashed.get(url);
        if (name == null) {
            name = EncodeDecodeUtils.hash(url);
            hashed.put(url, name);
        }
        context.getFilesDir();
        try {
            String json = read(context, File.separator + "temp" + File.separator + name);
            final Gson gson = new Gson();
            return gson.fromJson(json, Article.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Total bytes of all files under "temp", plus the image loader's disk cache folder.
     */
    public long getCacheSize(Context context) {
        long size = 0;
        for (File file : getTempFiles(context, null)) {
            size += file.length();
        }
        size += dirSize(ImageLoader.getInstance().getDiskCache().getDirectory());
        return size;
    }

    /**
     * With a null folder the search starts at files/stored. Returns every plain file found by
     * recursion, or a list holding just the argument when it is a file.
     */
    public ArrayList<File> getDownloadsFiles(Context context, File folder) {
        if (folder == null) {
            final File filesFolder = context.getFilesDir();
            folder = new File(filesFolder, File.separator + (FileType.STORED_FILE) + File.separator);
        }
        if (!folder.exists()) {
            return new ArrayList<>();
        }
        ArrayList<File> files = new ArrayList<>();
        if (folder.isDirectory()) {
            for (File file : folder.listFiles()) {
                files.addAll(getDownloadsFiles(context, file));
            }
        } else {
            files.add(folder);
        }
        return files;
    }

    public long getDownloadsSize(Context context) {
        long size = 0;
        for (File file : getDownloadsFiles(context, null)) {
            size += file.length();
        }
        return size;
    }

    /**
     * Cropping first makes URLs that differ only in the cropped part share one file.
     */
    public File getStoredFile(Context context, String url) {
        return getTempFile(context, Downloader.cropUrl(url));
    }

    /**
     * Same hashed name as getArticle uses, so an article's JSON and this file share a path for the
     * same URL.
     */
    public File getTempFile(Context context, String url){
        String name = hashed.get(url);
        if (name == null) {
            name = EncodeDecodeUtils.hash(url);
            hashed.put(url, name);
        }
        File folder = context.getFilesDir();
        return new File(folder, File.separator + "temp" + File.separator + name);
    }

    /**
     * Same recursion as getDownloadsFiles, rooted at files/temp.
     */
    public ArrayList<File> getTempFiles(Context context, File folder) {
        if (folder == null) {
            final File filesFolder = context.getFilesDir();
            folder = new File(filesFolder, File.separator + "temp" + File.separator);
        }
        if (!folder.exists()) {
            return new ArrayList<>();
        }
        ArrayList<File> files = new ArrayList<>();
        if (folder.isDirectory()) {
            for (File file : folder.listFiles()) {
                files.addAll(getTempFiles(context, file));
            }
        } else {
            files.add(folder);
        }
        return files;
    }

    public boolean inStorage(Context context, String url) {
        File file = getStoredFile(context, url);
        return file.exists();
    }

    /**
     * An existing file is never overwritten, and null bytes return the path without creating
     * anything. Write errors are only printed, so the returned File may not exist.
     */
    public File saveFile(Context context, String url, byte[] bytes) {
        File file = getStoredFile(context, url);
        if (inStorage(context, url)) {
            return file;
        }
        if (bytes == null) {
            return file;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
            out.close();
        } catch (Exception  e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
            }
        }
        return file;
    }
}
