/*
 * On logout, clears every table of the tariff database for the given context, whether or not the
 * logout is full.
 */
package ru.quararo.tariffs.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.tariffs.storage.repository.db.TariffDataBase;

public class LogoutTariff implements LogoutHandler {
    @Override
    public void onLogout(Context context, boolean full) {
        TariffDataBase.getInstance(context).clearAllTables();
    }
}
