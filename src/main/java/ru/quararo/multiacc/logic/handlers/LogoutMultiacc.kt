/*
 * Handles logout by clearing every table of the multi-account database, whatever value clearFull
 * has.
 */
package ru.quararo.multiacc.logic.handlers

import android.content.Context
import ru.quararo.components.logic.handlers.LogoutHandler
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase

class LogoutMultiacc: LogoutHandler {
    override fun onLogout(context: Context, clearFull: Boolean) {
        MultiaccDataBase.getInstance(context).clearAllTables()
    }
}
