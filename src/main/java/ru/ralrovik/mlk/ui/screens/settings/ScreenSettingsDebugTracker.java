/*
 * Shared base for the tracker debug screens: it exports tracker data to a CSV file in the app's
 * upload directory and hands the file to navigation for sharing.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import java.io.File;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.AppConfigProviderImpl;
import ru.quararo.tracker.logic.actions.ActionExportCsv;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenSettingsDebugTracker<T extends ScreenSettingsDebugTracker.Navigation> extends Screen<T> {

    /**
     * Created on the first export and reused, so the error texts and directory are set only once.
     */
    private ActionExportCsv action;

    void exportCsv() {
        // Locked at once and unlocked in the result callback.
        lockScreenNoDelay();
        if (action == null) {
            action = new ActionExportCsv(new AppConfigProviderImpl())
                    .setErrorTexts(getString(R.string.error_tracker_export), getString(R.string.error_tracker_no_data))
                    .setDirectory(App.getUploadDirectory());
        }
        action.execute(getDisposer(), file -> {
            unlockScreen();
            // A null file means failure; toastNoEmpty shows the action's own error or, when that
            // is empty, the general export error.
            if (file != null) {
                ((Navigation) navigation).shareFile(file);
            } else {
                toastNoEmpty(action.getError(), getString(R.string.error_tracker_export));
            }
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void shareFile(File file);
    }

}
