/*
 * Reads and writes the widget's preferences: display flags and the update period go to plain
 * Preferences, while the widget key goes to SecurePreferences. The update period is stored as a
 * long, and it is shown to the user through a label-to-value map built lazily from the
 * widget_update_period array resource.
 */
package ru.ralrovik.mlk.model.megawidget;

import eu.branebex.labs.android.robotools.os.Preferences;
import eu.branebex.labs.android.robotools.security.SecurePreferences;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.settings.MLKSettings;

public class WidgetSettings {
	public final static long DEFAULT_UPDATE_TIME = 3 * 60 * 60 * 1000; // three hours by default

	private final SecurePreferences mPrefs;
	private final Preferences mSimplePrefs;

	public WidgetSettings(SecurePreferences prefs, Preferences simplePrefs) {
		mPrefs = prefs;
		mSimplePrefs = simplePrefs;
	}

	public void setDefault(boolean value) {
		mSimplePrefs.setBoolean(R.string.prefs_widget_default, value);
	}

	public boolean isDefault() {
		return mSimplePrefs.getBoolean(R.string.prefs_widget_default, true);
	}

	public void setShowBonusBalance(boolean show) {
		mSimplePrefs.setBoolean(R.string.prefs_widget_show_bonus_balance, show);
	}

	public boolean isShowBonusBalance() {
		return mSimplePrefs.getBoolean(R.string.prefs_widget_show_bonus_balance, true);
	}

	// For storing key
	public void setWidgetKey(String key) {
		mPrefs.setString(R.string.prefs_widget_key, key);
	}

	public String getWidgetKey() {
		return mPrefs.getString(R.string.prefs_widget_key, "");
	}

	public void clearKey() {
		setWidgetKey(null);
	}

	private MLKSettings.ResourcesMap sWidgetUpdatePeriodMap;

	/**
	 * The map is built on first use and kept for this instance, and building it needs
	 * App.getContext() to be available.
	 */
	private MLKSettings.ResourcesMap getWidgetUpdatePeriodMap() {
		if (sWidgetUpdatePeriodMap == null) {
			sWidgetUpdatePeriodMap = new MLKSettings.ResourcesMap(App.getContext(), R.array.widget_update_period, 1L);
		}

		return sWidgetUpdatePeriodMap;
	}

	public String[] getWidgetUpdateLabels() {
		return getWidgetUpdatePeriodMap().keys();
	}

	/**
	 * A stored period that matches no entry in the map falls back to position 0.
	 */
	public int getWidgetUpdatePosition() {
		int pos = getWidgetUpdatePeriodMap().indexOfValue(getWidgetUpdatePeriod());
		if (pos == -1) {
			pos = 0;
		}
		return pos;
	}

	public String getWidgetUpdateTimeLabel() {
		return getWidgetUpdateLabels()[getWidgetUpdatePosition()];
	}

	/**
	 * key is a label from getWidgetUpdateLabels. An unknown label throws IllegalArgumentException
	 * and leaves the stored period unchanged.
	 */
	public void setWidgetUpdatePeriod(String key) {
		Long value = getWidgetUpdatePeriodMap().getValue(key);

		if (value == null) {
			throw new IllegalArgumentException("Unknown key: " + key);
		}

		mSimplePrefs.setLong(R.string.prefs_widget_update_period, value);
	}

	public long getWidgetUpdatePeriod() {
		return mSimplePrefs.getLong(R.string.prefs_widget_update_period, DEFAULT_UPDATE_TIME);
	}

	public void setDefaultUpdatePeriod() {
		mSimplePrefs.setLong(R.string.prefs_widget_update_period, DEFAULT_UPDATE_TIME);
	}

	/**
	 * Reads true until setUpdatePeriodReset stores false.
	 */
	public boolean shouldResetUpdatePeriod() {
		return mSimplePrefs.getBoolean(R.string.prefs_widget_reset_update_period, true);
	}

	public void setUpdatePeriodReset() {
		mSimplePrefs.setBoolean(R.string.prefs_widget_reset_update_period, false);
	}

	/**
	 * Restores the two display flags and the remainder settings, but leaves the update period and
	 * the widget key as they are.
	 */
	public void resetToDefault() {
		setDefault(true);
		setShowBonusBalance(true);
		App.getWidgetDataSource().setRemaindersSettingsByDefault();
	}
}
