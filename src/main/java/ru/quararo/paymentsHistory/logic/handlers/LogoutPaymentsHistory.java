/*
 * Wipes every table of the bill database on logout, whether or not the logout is forced, so no
 * cached bill outlives the session.
 */
package ru.quararo.paymentsHistory.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.paymentsHistory.storage.repository.db.PaymentsHistoryBillDataBase;

public class LogoutPaymentsHistory implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean force) {
        PaymentsHistoryBillDataBase.getInstance(context).clearAllTables();

    }
}
