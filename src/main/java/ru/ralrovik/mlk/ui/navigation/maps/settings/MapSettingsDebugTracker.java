/*
 * Navigation for tracker debug screens that export a file. shareFile offers the file to other apps
 * as a text file through the app's upload authority, and shows a toast when the share can't start.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import java.io.File;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.utils.intent.UtilIntentShare;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsDebugTracker;

public class MapSettingsDebugTracker extends Map
        implements ScreenSettingsDebugTracker.Navigation {

    public MapSettingsDebugTracker(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void shareFile(File file) {
        // A false result from shareTextFile is the only failure case handled here, and the toast
        // uses the tracker error text from resources.
        if (!UtilIntentShare.shareTextFile(getActivity(), App.getUploadAuthority(), file)) {
            toast(getContext().getResources().getString(R.string.error_tracker_no_csv_apps));
        }
    }
}
