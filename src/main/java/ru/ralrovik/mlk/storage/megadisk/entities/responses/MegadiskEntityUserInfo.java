/*
 * Response entity exposing the quota and storage sizes from a UserItem; when the item is null,
 * both sizes read as 0 instead of throwing.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.responses;

import com.evsatro.cloudikephotos.core.data.dto.UserItem;

public class MegadiskEntityUserInfo extends MegadiskEntityResponse {

    private UserItem info;

    public MegadiskEntityUserInfo(UserItem info) {
        this.info = info;
    }

    public long getQuotaSize() {
        return info != null ? info.getQuotaSize() : 0;
    }

    public long getStorageSize() {
        return info != null ? info.getStorageSize() : 0;
    }
}
