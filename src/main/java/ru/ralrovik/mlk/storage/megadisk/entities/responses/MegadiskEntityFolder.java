/*
 * Null-tolerant view of one BucketItem: with a null item, the id and name are null and isEnabled
 * is false, so callers need no null check.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.responses;

import com.evsatro.cloudikephotos.core.data.dto.BucketItem;

public class MegadiskEntityFolder {

    private BucketItem item;

    public MegadiskEntityFolder(BucketItem item) {
        this.item = item;
    }

    public String getId() {
        return item != null ? item.getId() : null;
    }

    public String getName() {
        return item != null ? item.getName() : null;
    }

    public boolean isEnabled() {
        return item != null && item.isEnabled();
    }
}
