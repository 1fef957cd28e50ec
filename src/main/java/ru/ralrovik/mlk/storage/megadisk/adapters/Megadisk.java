/*
 * Static entry points that turn each operation into a MegadiskDataType key and hand it to
 * MegadiskGateway. There are three groups: request for user info, subscribe for upload status and
 * folders, and command for actions that take no listener and carry at most one
 * MegadiskEntityRequest of arguments. Every key passed here has an item in MegadiskConfig. Only
 * the request and subscribe keys have a response code and entity class there, and that entity
 * class matches the listener's type parameter.
 */
package ru.ralrovik.mlk.storage.megadisk.adapters;

import java.util.ArrayList;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.storage.megadisk.config.MegadiskDataType;
import ru.ralrovik.mlk.storage.megadisk.entities.requests.MegadiskEntityEnableContacts;
import ru.ralrovik.mlk.storage.megadisk.entities.requests.MegadiskEntityEnableFolders;
import ru.ralrovik.mlk.storage.megadisk.entities.requests.MegadiskEntityEnableUpload;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityFolders;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityUploadStatus;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityUserInfo;
import ru.ralrovik.mlk.storage.megadisk.gateways.MegadiskGateway;
import ru.ralrovik.mlk.storage.megadisk.gateways.MegadiskListener;

public class Megadisk {

    /**
     * USER
     */

    public static void getUserInfo(TasksDisposer disposer, MegadiskListener<MegadiskEntityUserInfo> listener) {
        MegadiskGateway.request(disposer, MegadiskDataType.USER_INFO, listener);
    }

    /**
     * UPLOAD
     */

    public static void subscribeUploadStatus(TasksDisposer disposer, MegadiskListener<MegadiskEntityUploadStatus> listener) {
        MegadiskGateway.subscribe(disposer, MegadiskDataType.UPLOAD_STATUS, listener);
    }

    /**
     * FOLDERS
     */

    public static void subscribeFolders(TasksDisposer disposer, MegadiskListener<MegadiskEntityFolders> listener) {
        MegadiskGateway.subscribe(disposer, MegadiskDataType.FOLDERS, listener);
    }

    /**
     * COMMANDS
     **/

    public static void syncMedia() {
        MegadiskGateway.command(MegadiskDataType.SYNC_MEDIA);
    }

    public static void enableUpload(boolean enable) {
        // Only the enable flag varies; MegadiskEntityEnableUpload fills the rest of its
        // UploadConfig with fixed values.
        MegadiskGateway.command(MegadiskDataType.ENABLE_UPLOAD, new MegadiskEntityEnableUpload(enable));
    }

    public static void enableFolders(boolean enable, ArrayList<String> ids) {
        // The ids go into the argument bundle as a string list next to the flag.
        MegadiskGateway.command(MegadiskDataType.ENABLE_FOLDERS, new MegadiskEntityEnableFolders(enable, ids));
    }

    /**
     * The frequency is passed as given; MegadiskEnumContactsBackupFrequency lists the values 0 to
     * 3.
     */
    public static void enableContactsBackup(int frequency) {
        MegadiskGateway.command(MegadiskDataType.ENABLE_CONTACTS, new MegadiskEntityEnableContacts(frequency));
    }

    public static void contactsBackup(boolean force) {
        // A true force sends BACKUP_CONTACTS (command 70); false sends BACKUP_CONTACTS_IF_NEED
        // (command 190).
        MegadiskGateway.command(force ? MegadiskDataType.BACKUP_CONTACTS : MegadiskDataType.BACKUP_CONTACTS_IF_NEED);
    }
}
