/*
 * Navigation base for the tracker debug screens. The constructor takes the router and the app
 * config from TrackerDependencyProvider. shareFile passes a file to KitUtilIntentShare together
 * with the config's upload authority, and shows a short toast when that call returns false.
 */
package ru.quararo.tracker.ui.navigation;

import android.widget.Toast;

import java.io.File;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.tracker.R;
import ru.quararo.tracker.di.TrackerDependencyProvider;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTracker;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentShare;

/**
 * Shares the exported CSV through the apps that take it.
 */
public class TrackerDebugNavigation extends UiNavigation implements ScreenDebugTracker.Navigation {

    private final AppConfigProvider appConfig;

    @Inject
    public TrackerDebugNavigation(TrackerDependencyProvider provider) {
        // The router must be taken from the provider before super runs, since UiNavigation
        // receives it in its constructor.
        super(provider.router());
        appConfig = provider.appConfigProvider();
    }

    @Override
    public void shareFile(File file) {
        // false means no app can take the file.
        if (!KitUtilIntentShare.shareTextFile(router.getActivity(), appConfig.getUploadAuthority(), file)) {
            // Uses the router's current activity as the toast context, the same one used for
            // sharing.
            Toast.makeText(router.getActivity(), R.string.tracker_error_no_csv_apps, Toast.LENGTH_SHORT).show();
        }
    }
}
