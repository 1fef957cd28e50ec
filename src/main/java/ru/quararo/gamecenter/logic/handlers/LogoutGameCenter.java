/*
 * On logout, empties every game center database table; the clearFull flag is ignored, so full and
 * partial logouts clear the same data.
 */
package ru.quararo.gamecenter.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;

public class LogoutGameCenter implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean clearFull) {
        GameCenterDataBase.getInstance(context).clearAllTables();
    }
}
