// Stand-in for robotools' RTSecurePrefs (see RTPrefs): the older app's secure settings file. The library's
// own encryption of the values is not known here, so values are read as they are stored.
package eu.branebex.labs.android.robotools.settings;

import android.content.Context;

public class RTSecurePrefs extends RTPrefs {

    public RTSecurePrefs(Context context, String name) {
        super(context, name, false);
    }
}
