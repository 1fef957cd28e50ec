/*
 * A base class for tracker debug screens that exports recorded events to a CSV file and hands the
 * file to navigation to share. Subclasses call exportCsv, and their Navigation must implement
 * shareFile.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import java.io.File;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.AppConfigProviderImpl;
import ru.quararo.tracker.logic.actions.ActionExportCsv;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenDebugTracker<T extends ScreenDebugTracker.Navigation> extends Screen<T> {

    private ActionExportCsv action;

    /**
     * The export action is created on the first call and reused after that. The screen stays
     * locked until the callback runs. A null file means failure, and the toast is then built from
     * the action's error text and the generic export error.
     */
    void exportCsv() {
        lockScreenNoDelay();
        if (action == null) {
            action = new ActionExportCsv(new AppConfigProviderImpl())
                    .setErrorTexts(getString(R.string.error_tracker_export), getString(R.string.error_tracker_no_data))
                    .setDirectory(App.getUploadDirectory());
        }
        action.execute(getDisposer(), file -> {
            unlockScreen();
            if (file != null) {
                navigation.shareFile(file);
            } else {
                toastNoEmpty(action.getError(), getString(R.string.error_tracker_export));
            }
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void shareFile(File file);
    }
}
