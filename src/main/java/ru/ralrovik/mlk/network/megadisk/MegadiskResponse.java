/*
 * Copy of a reply Message's code and data that MegadiskApi hands to the receiver callback; only
 * this package can create one.
 */
package ru.ralrovik.mlk.network.megadisk;

import android.os.Bundle;
import android.os.Message;

public class MegadiskResponse extends MegadiskMessage {

    /**
     * The fields are copied out because the Looper recycles the Message after handleMessage
     * returns.
     */
    MegadiskResponse(Message message) {
        this.name = message.what;
        this.bundle = message.getData();
    }

    public int getType() {
        return name;
    }

    public Bundle getData() {
        return bundle;
    }
}
