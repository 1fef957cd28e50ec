package eu.branebex.labs.android.robotools.os;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings in a named SharedPreferences file, with the keys given as string resources.
 */
public class Preferences {

    private final Context mContext;
    private final SharedPreferences mPreferences;

    public Preferences(Context context, String name) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return mPreferences;
    }

    protected String key(int keyRes) {
        return mContext.getString(keyRes);
    }

    public String getString(int keyRes, String defValue) {
        return mPreferences.getString(key(keyRes), defValue);
    }

    public void setString(int keyRes, String value) {
        mPreferences.edit().putString(key(keyRes), value).apply();
    }

    public boolean getBoolean(int keyRes, boolean defValue) {
        return mPreferences.getBoolean(key(keyRes), defValue);
    }

    public void setBoolean(int keyRes, boolean value) {
        mPreferences.edit().putBoolean(key(keyRes), value).apply();
    }

    public int getInt(int keyRes, int defValue) {
        return mPreferences.getInt(key(keyRes), defValue);
    }

    public void setInt(int keyRes, int value) {
        mPreferences.edit().putInt(key(keyRes), value).apply();
    }

    public long getLong(int keyRes, long defValue) {
        return mPreferences.getLong(key(keyRes), defValue);
    }

    public void setLong(int keyRes, long value) {
        mPreferences.edit().putLong(key(keyRes), value).apply();
    }
}
