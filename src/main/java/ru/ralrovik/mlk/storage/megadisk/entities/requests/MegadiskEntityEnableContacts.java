/*
 * Request argument holding a contacts backup frequency, packed as a single int into a new Bundle
 * on each getArgs call.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.requests;

import android.os.Bundle;

public class MegadiskEntityEnableContacts extends MegadiskEntityRequest {

    private int frequency;

    public MegadiskEntityEnableContacts(int frequency) {
        this.frequency = frequency;
    }

    @Override
    public Bundle getArgs() {
        return createArg("msgBackupContacts.arg.frequency", frequency);
    }
}
