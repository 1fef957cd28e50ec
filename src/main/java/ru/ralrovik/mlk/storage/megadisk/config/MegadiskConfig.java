/*
 * Holds a fixed table linking each MegadiskDataType to numeric command and response codes. For
 * data that comes back, it also records how to read it: a Bundle key, whether it holds one value
 * or an array, the value class and the response entity class. A static block indexes the table
 * twice at class load, by type string and by response code, and the two getConfig overloads read
 * those maps. Nothing else writes to the maps after loading.
 */
package ru.ralrovik.mlk.storage.megadisk.config;

import com.evsatro.cloudikephotos.core.data.dto.BucketItem;
import com.evsatro.cloudikephotos.core.data.dto.UserItem;
import com.evsatro.cloudikephotos.core.upload.UploadStatus;

import java.util.HashMap;
import java.util.Map;

import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityFolders;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityUploadStatus;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityUserInfo;

public class MegadiskConfig {

    /**
     * Command-only items set just the type and command. Items with data also set the rest, and
     * each entity's constructor takes the value class, or a List of it when the item is ARRAY, as
     * FOLDERS does with BucketItem.
     */
    private static final MegadiskConfigItem[] items = new MegadiskConfigItem[]{
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.BACKUP_CONTACTS_IF_NEED)
                    .setCommand(190),
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.BACKUP_CONTACTS)
                    .setCommand(70),
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.ENABLE_CONTACTS)
                    .setCommand(100),
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.ENABLE_FOLDERS)
                    .setCommand(150),
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.ENABLE_UPLOAD)
                    .setCommand(50),
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.SYNC_MEDIA)
                    .setCommand(60),
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.USER_INFO)
                    .setCommand(90)
                    .setResponse(91)
                    .setParcelableKey("respUserInfo.arg.userInfo")
                    .setParcelableType(MegadiskParcelableType.DEFAULT)
                    .setValue(UserItem.class)
                    .setEntity(MegadiskEntityUserInfo.class),
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.FOLDERS)
                    .setCommand(130)
                    .setResponse(131)
                    .setParcelableKey("respBucketListUpdate.bucketList")
                    .setParcelableType(MegadiskParcelableType.ARRAY)
                    .setValue(BucketItem.class)
                    .setEntity(MegadiskEntityFolders.class),
            new MegadiskConfigItem()
                    .setType(MegadiskDataType.UPLOAD_STATUS)
                    .setCommand(160)
                    .setResponse(161)
                    .setParcelableKey("respUploadStatusUpdate.uploadStatus")
                    .setParcelableType(MegadiskParcelableType.DEFAULT)
                    .setValue(UploadStatus.class)
                    .setEntity(MegadiskEntityUploadStatus.class),
    };

    private static Map<String, MegadiskConfigItem> config = new HashMap<>();
    private static Map<Integer, MegadiskConfigItem> configByResponse = new HashMap<>();

    static {
        for (MegadiskConfigItem item : items) {
            // A repeated type would replace the earlier item.
            config.put(item.type, item);
            // Items without setResponse keep response 0, so all six command-only items share key 0
            // and the last of them, SYNC_MEDIA, is what remains there.
            configByResponse.put(item.response, item);
        }
    }

    public static MegadiskConfigItem getConfig(@MegadiskDataType String type) {
        // Returns null for a type missing from the table.
        return config.get(type);
    }

    public static MegadiskConfigItem getConfig(int response) {
        // Matches on the response code, so 131 gives the FOLDERS item; an unknown code gives null.
        return configByResponse.get(response);
    }
}
