/*
 * Shares a tracker file from the debug tracker screen through the share helper, using the app's
 * upload authority for the file link.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import java.io.File;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentShare;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugTracker;

public class MapDebugTracker extends Map implements ScreenDebugTracker.Navigation {

    public MapDebugTracker(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void shareFile(File file) {
        // When the helper reports that sharing failed, a toast with the tracker error string is
        // shown instead and nothing is retried.
        if (!KitUtilIntentShare.shareTextFile(getActivity(), App.getUploadAuthority(), file)) {
            toast(getContext().getResources().getString(R.string.error_tracker_no_csv_apps));
        }
    }
}
