/*
 * Static accessors for Megadisk settings in the common Sp store: a media-upload flag, a backup
 * frequency string and a credentials object. Each getter reads the same fixed key that its setter
 * writes.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityMegadiskCredentials;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpMegadisk {

    public static boolean getUploadEnabled() {
        return Sp.common().getBool("megadisk_upload_media");
    }

    public static void setUploadEnabled(boolean value) {
        Sp.common().setBool("megadisk_upload_media", value);
    }

    public static String getBackupsFrequency() {
        // A missing value comes back as an empty string instead of null, so callers need no null
        // check.
        String value = Sp.common().getString("megadisk_backup_frequency");
        return value == null ? "" : value;
    }

    public static void setBackupsFrequency(String value) {
        Sp.common().setString("megadisk_backup_frequency", value);
    }

    public static SpEntityMegadiskCredentials getCredentials() {
        return Sp.common().getObject("megadisk_credentials", SpEntityMegadiskCredentials.class);
    }

    public static void setCredentials(SpEntityMegadiskCredentials data) {
        Sp.common().setObject("megadisk_credentials", data);
    }

    public static void clearCredentials() {
        Sp.common().remove("megadisk_credentials");
    }
}
