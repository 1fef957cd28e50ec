/*
 * Holds one user event history entry as nullable text fields; a record counts as empty when either
 * its event type name or its registration date is missing or empty.
 */
package ru.ralrovik.mlk.model.settings;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import ru.ralrovik.mlk.utils.IEmpty;

public class UserEventHistoryRecord implements IEmpty {

    @Nullable public String eventId;
    @Nullable public String receiveMsisdn;
    @Nullable public String registerDate;
    @Nullable public String eventTypeName;
    @Nullable public String channelName;
    @Nullable public String ipAddress;

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(eventTypeName) || TextUtils.isEmpty(registerDate);
    }
}
