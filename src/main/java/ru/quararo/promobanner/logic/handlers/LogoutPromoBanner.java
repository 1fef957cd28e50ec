/*
 * On logout, full or partial, clears every table of the promo banner database so no stored banner
 * data outlives the session.
 */
package ru.quararo.promobanner.logic.handlers;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.promobanner.storage.repository.db.PromoBannerDataBase;

public class LogoutPromoBanner implements LogoutHandler {

    @Override
    public void onLogout(Context context, boolean fullLogout) {
        PromoBannerDataBase.getInstance(context).clearAllTables();
    }
}
