/*
 * On logout, empties every table of the interests database for the given context, whether or not
 * clearFull is set.
 */
package ru.quararo.interests.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.interests.storage.repository.db.InterestsDataBase;

public class LogoutInterests implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean clearFull) {
        InterestsDataBase.getInstance(context).clearAllTables();
    }
}
