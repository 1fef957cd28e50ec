// Stand-in for robotools' RTPrefs (the settings class of the library version the older app used; not in the
// tree nor served): reads and writes a named SharedPreferences file. AppMigration reads the older app's
// settings through it.
package eu.branebex.labs.android.robotools.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class RTPrefs {

    protected final SharedPreferences prefs;

    public RTPrefs(Context context, String name, boolean multiProcess) {
        prefs = context.getSharedPreferences(name, multiProcess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
