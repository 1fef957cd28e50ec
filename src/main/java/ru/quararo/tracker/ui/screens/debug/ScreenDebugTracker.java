package ru.quararo.tracker.ui.screens.debug;

import java.io.File;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tracker.R;
import ru.quararo.tracker.logic.actions.ActionExportCsv;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

/**
 * Shared CSV export of the tracker debug screens; subclasses add their own layout.
 */
public abstract class ScreenDebugTracker<T extends ScreenDebugTracker.Navigation> extends ScreenFeature<T> {

    @Inject protected AppConfigProvider appConfig;

    private ActionExportCsv action;

    void exportCsv() {
        // Locked until the export callback runs.
        lockScreenNoDelay();
        if (action == null) {
            action = new ActionExportCsv(appConfig)
                    .setErrorTexts(getString(R.string.tracker_error_export), getString(R.string.tracker_error_no_data))
                    .setDirectory(appConfig.getUploadDirectory());
        }
        action.execute(getDisposer(), file -> {
            unlockScreen();
            // A null file means failure: the action's own error text is shown.
            if (file != null) {
                navigation.shareFile(file);
            } else {
                toast(action.getError());
            }
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void shareFile(File file);
    }
}
