/*
 * Handles logout by wiping every table of the services database, so no stored service data remains
 * after logout.
 */
package ru.quararo.services.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.services.storage.repository.db.ServicesDataBase;

public class LogoutServices implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean fullReset) {
        ServicesDataBase.getInstance(context).clearAllTables();
    }
}
