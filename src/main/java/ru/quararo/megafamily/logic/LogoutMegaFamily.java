/*
 * On logout, full or partial, clears every table of the mega family database; the fullLogout flag
 * is not consulted.
 */
package ru.quararo.megafamily.logic;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;

public class LogoutMegaFamily implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean fullLogout) {
        MegaFamilyDataBase.getInstance(context).clearAllTables();
    }
}
