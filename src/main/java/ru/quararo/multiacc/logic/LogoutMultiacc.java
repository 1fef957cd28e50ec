/*
 * On logout, empties every table of the multiaccount database obtained through
 * MultiaccDataBase.getInstance, whatever the value of fromInternet, which this method ignores.
 */
package ru.quararo.multiacc.logic;

import android.content.Context;

import ru.quararo.components.logic.handlers.LogoutHandler;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;

public class LogoutMultiacc implements LogoutHandler {

	@Override
	public void onLogout(Context context, boolean fromInternet) {
		MultiaccDataBase.getInstance(context).clearAllTables();
	}
}
