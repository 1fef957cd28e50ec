/*
 * On every logout, full or not, empties all tables of the roaming database and drops all stored
 * roaming data.
 */
package ru.quararo.roaming.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;

public class LogoutRoaming implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean isFull) {
        RoamingDataBase.getInstance(context).clearAllTables();
    }
}
