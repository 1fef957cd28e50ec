/*
 * File-system helpers. Static methods clear or remove directories, copy files, write temp files
 * and read files as text or bytes. Instance methods manage named files under a parent directory.
 * getFile URL-encodes names, and so do createFile and deleteFile through it, while createDir and
 * getDirPath use names as given. The read helpers log errors and return null, while copy passes
 * IOException to its caller.
 */
package ru.zenbeno.uikit_2_0.common.utils.io;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class KitUtilIoFile {

    private static final String TAG = KitUtilIoFile.class.getSimpleName();

    /**
     * Deletes direct children only; a subdirectory that still has content stays, since File.delete
     * does not remove non-empty directories.
     */
    public static void clearDir(File dir, String s) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * Same child-only deletion as clearDir, but takes a path string.
     */
    public static void clearPath(String path) {
        File dir = new File(path);

        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * Copies in 1024-byte chunks, creating or truncating dst. Read and write errors propagate,
     * while errors on the closes in finally are only logged.
     */
    public static void copy(File src, File dst) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            // Closing inside the try lets a close error propagate; the repeated close in finally
            // then has no further effect.
            out.close();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (Exception e) {
                    KitUtilLog.e(TAG, e);
                }
            }

            if (null != out) {
                try {
                    out.close();
                } catch (Exception e) {
                    KitUtilLog.e(TAG, e);
                }
            }
        }
    }

    /**
     * urlStr is the temp-file name prefix; File.createTempFile throws IllegalArgumentException for
     * a prefix shorter than three characters, and that exception is not caught here. deleteOnExit
     * only acts when the VM exits normally.
     */
    public static File createTempFile(byte[] data, String urlStr, String fileExtension, File dir) {
        try {
            File tmpFile = File.createTempFile(urlStr, fileExtension, dir);
            tmpFile.deleteOnExit();

            return fillTempFile(tmpFile, data);
        } catch (IOException e) {
            KitUtilLog.e(TAG, e);
        }

        return null;
    }

    private static File fillTempFile(File tmpFile, byte[] data) {
        try {
            try (FileOutputStream fos = new FileOutputStream(tmpFile)) {
                fos.write(data);
                fos.close();

                return tmpFile;
            }
        } catch (IOException e) {
            KitUtilLog.e(TAG, e);
        }

        return null;
    }

    /**
     * Lines are concatenated without separators. An empty file gives null, the same as an error,
     * because ret only stops being null once a line has been read.
     */
    public static String read(File file) {
        String ret = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                ret = (null == ret) ? line : ret + line;
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);

            ret = null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }

        return ret;
    }

    /**
     * The string is used as a file path; chunked reading works as in readAssetFileAsByteArray, and
     * any failure gives null.
     */
    public static byte[] readFileAsByteArray(String urlStr) {
        ByteArrayOutputStream ous = null;
        InputStream ios = null;

        try {
            byte[] data = new byte[65535];
            int bytesRead;
            ous = new ByteArrayOutputStream();
            ios = new FileInputStream(new File(urlStr));
            while ((bytesRead = ios.read(data)) != -1) {
                ous.write(data, 0, bytesRead);
            }

            return ous.toByteArray();
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        } finally {
            try {
                if (ios != null) {
                    ios.close();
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

    /**
     * A directory is removed only if clearPath left it empty, since delete fails on non-empty
     * directories; a path to a plain file is deleted directly.
     */
    public static void removePath(String path) {
        clearPath(path);

        new File(path).delete();
    }

    /**
     * listFiles returns null when path is not a readable directory, which makes this a no-op;
     * subdirectories with content survive.
     */
    public void clear(File path) {
        File[] files = path.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            f.delete();
        }
    }

    /**
     * mkdir creates only the last level, so a missing parent leaves the directory uncreated; the
     * path is returned whether or not creation succeeded. Clearing applies only to a directory
     * that already existed.
     */
    public String createDir(File path, String fragmentTag, boolean clear) {
        final String dirPath = getDirPath(path, fragmentTag);
        File fragmentDir = new File(dirPath);
        boolean exists = fragmentDir.exists();
        if (!exists) {
            fragmentDir.mkdir();
        } else {
            if (clear && fragmentDir.isDirectory()) {
                clearDir(fragmentDir, fragmentTag);
            }
        }

        return dirPath;
    }

    /**
     * Returns null when the file already exists or creation fails, so a non-null result is a file
     * created by this call.
     */
    public File createFile(File path, String name) {
        File file = getFile(path, name);

        try {
            if (file.createNewFile()) {
                return file;
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, "create file error", e);
        }

        return null;
    }

    public void deleteFile(File path, String name) {
        File file = getFile(path, name);
        if (file.exists()) {
            if (!file.delete()) {
                KitUtilLog.e(TAG, "Could not delete file: " + name, null);
            }
        }
    }

    /**
     * Joins the parts with "/" and does not encode name, unlike getFile, so getDirPath(p, "a b")
     * ends in "a b" while getFile(p, "a b") ends in "a+b".
     */
    public String getDirPath(File path, String name) {
        return path.getAbsolutePath() + "/" + name;
    }

    /**
     * URL-encodes the name, e.g. "a b/c" becomes "a+b%2Fc", which keeps slashes from creating
     * subpaths. UTF-8 is always available, so the RuntimeException branch is not expected to run.
     */
    public File getFile(File path, String name) {
        try {
            name = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        return new File(path, name);
    }

    public File[] getFiles(File path) {
        return path.listFiles();
    }

    public String getPath(File file) {
        return file.getAbsolutePath();
    }

}
