/*
 * Objects go through ObjectOutputStream into files under the app's files directory and come back
 * through ObjectInputStream. A stored class must therefore stay Serializable and compatible to be
 * read back. Failures are logged and become null or false instead of exceptions.
 */
package com.bralatro.mcc.api.tools;

import android.content.Context;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Stores objects with Java serialization in the app's private files.
 */
public class FileTools {

    public static boolean privateFileExists(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).exists();
    }

    public static boolean deletePrivateFile(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    public static Object loadObjectFromPrivateFile(Context context, String fileName) {
        // Any failure, including a missing file or a class that no longer matches, gives null. The
        // caller casts the returned object.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        } catch (Exception e) {
            BralatroTools.logException(FileTools.class.getName(), e);
            return null;
        }
    }

    /**
     * With overwrite false an existing file is kept. Returns whether the object was written.
     */
    public static boolean saveObjectToPrivateFile(Context context, String fileName, Serializable object, boolean overwrite) {
        if (!overwrite && privateFileExists(context, fileName)) {
            return false;
        }
        // MODE_PRIVATE replaces any existing content of the file.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            BralatroTools.logException(FileTools.class.getName(), e);
            return false;
        }
    }
}
