/*
 * String constants naming each data kind or command. The source-retained StringDef lets lint check
 * String parameters annotated @MegadiskDataType, and nothing of it is kept at runtime.
 */
package ru.ralrovik.mlk.storage.megadisk.config;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        MegadiskDataType.USER_INFO,
        MegadiskDataType.UPLOAD_STATUS,
        MegadiskDataType.FOLDERS,
        MegadiskDataType.SYNC_MEDIA,
        MegadiskDataType.ENABLE_UPLOAD,
        MegadiskDataType.ENABLE_FOLDERS,
        MegadiskDataType.ENABLE_CONTACTS,
        MegadiskDataType.BACKUP_CONTACTS,
        MegadiskDataType.BACKUP_CONTACTS_IF_NEED,
})
public @interface MegadiskDataType {

    // The values must stay distinct, because MegadiskConfig keys a map by them and a duplicate
    // would let one item replace another.
    String USER_INFO = "user_info";
    String UPLOAD_STATUS = "upload_status";
    String FOLDERS = "folders";
    String SYNC_MEDIA = "sync_media";
    String ENABLE_UPLOAD = "enable_upload";
    String ENABLE_FOLDERS = "enable_folders";
    String ENABLE_CONTACTS = "enable_contacts";
    String BACKUP_CONTACTS = "backup_contacts";
    String BACKUP_CONTACTS_IF_NEED = "backup_contacts_if_need";
}
