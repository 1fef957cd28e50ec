/*
 * Wraps the whole socket-adapter broadcast intent, so bus subscribers read its type and data
 * extras themselves.
 */
package ru.ralrovik.mlk.screen.support.chat.event;

import android.content.Intent;

public class OnEventFromSocketAdapter {

    private Intent dataIntent;

    public OnEventFromSocketAdapter(Intent dataIntent) {
        this.dataIntent = dataIntent;
    }

    public Intent getDataIntent() {
        return dataIntent;
    }
}
