/*
 * Handles logout by clearing every table of the spending database; the fullClean flag does not
 * change what is cleared.
 */
package ru.quararo.spending.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.spending.storage.repository.db.SpendingDataBase;

public class LogoutSpending implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean fullClean) {
        SpendingDataBase.getInstance(context).clearAllTables();
    }
}
