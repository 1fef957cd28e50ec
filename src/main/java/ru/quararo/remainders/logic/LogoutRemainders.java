/*
 * Handles logout by clearing every table of the remainders database; the full flag is ignored, so
 * partial and full logouts wipe the same data.
 */
package ru.quararo.remainders.logic;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersDataBase;

public class LogoutRemainders implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean full) {
        RemaindersDataBase.getInstance(context).clearAllTables();
    }
}
