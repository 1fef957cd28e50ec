/*
 * Request argument that packs an enable flag and a list of folder ids into one Bundle under two
 * keys.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.requests;

import android.os.Bundle;

import java.util.ArrayList;

public class MegadiskEntityEnableFolders extends MegadiskEntityRequest {

    private boolean enabled;
    private ArrayList<String> folders;

    public MegadiskEntityEnableFolders(boolean enabled, ArrayList<String> folders) {
        this.enabled = enabled;
        this.folders = folders;
    }

    @Override
    public Bundle getArgs() {
        Bundle args = new Bundle();
        args.putBoolean("argEnableBuckets.enableOrDisable", enabled);
        // A null list is stored as null under its key.
        args.putStringArrayList("argEnableBuckets.bucketIdList", folders);
        return args;
    }
}
