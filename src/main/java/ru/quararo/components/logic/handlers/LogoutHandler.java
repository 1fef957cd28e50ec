/*
 * Callback run on logout, with a flag for changing the push token.
 */
package ru.quararo.components.logic.handlers;

import android.content.Context;

public interface LogoutHandler {

    /**
     * Обработчик разлогина
     */
    void onLogout(Context context, boolean withChangePushToken);
}
