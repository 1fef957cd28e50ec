/*
 * Response entity that wraps each BucketItem of the given list in a MegadiskEntityFolder, keeping
 * the list's order.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.responses;

import com.evsatro.cloudikephotos.core.data.dto.BucketItem;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;

public class MegadiskEntityFolders extends MegadiskEntityResponse {

    private List<MegadiskEntityFolder> folders = new ArrayList<>();

    public MegadiskEntityFolders(List<BucketItem> buckets) {
        // A null list throws NullPointerException here. Null elements become folders whose getters
        // return null or false.
        for (BucketItem bucket : buckets) {
            folders.add(new MegadiskEntityFolder(bucket));
        }
    }

    public List<MegadiskEntityFolder> getFolders() {
        // Returns the internal list itself, so any change a caller makes to it changes this
        // entity.
        return folders;
    }

    public boolean hasItems() {
        return !UtilCollections.isEmpty(folders);
    }
}
