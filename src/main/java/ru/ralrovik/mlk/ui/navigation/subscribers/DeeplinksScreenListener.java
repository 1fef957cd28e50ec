/*
 * Holds a pending intent status and resumes it when a suitable screen appears after a navigation
 * change. Unlike the actions listener, it takes its completion listener in the constructor and
 * handles three wait kinds: app start, auth and auth refresh. waitStart arms the wait and screen()
 * tests each new screen against the kind. A match repeats the status and reports it once, and
 * waitCancel disarms the wait.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWait;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitAuth;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitAuthRefresh;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitStart;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class DeeplinksScreenListener implements IScreenListener {

    /**
     * At most one wait is held; a new waitStart replaces the previous one without reporting it.
     */
    private IntentHandleStatusWait<?> waitStatus;
    private IntentWaitComplete listener;

    public DeeplinksScreenListener(NavigationController controller, IntentWaitComplete listener) {
        this.listener = listener;
        controller.addScreenAfterChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        if (waitStatus != null) {
            IntentHandleStatus status = null;

            // A start wait resolves on the first screen that is an instance of none of the
            // Screens.APP_START classes. The loop checks every class, and any single match keeps
            // the wait pending.
            if (waitStatus instanceof IntentHandleStatusWaitStart) {
                boolean isNonAppScreen = true;

                for (Class c : Screens.APP_START) {
                    if (c.isInstance(screen)) {
                        isNonAppScreen = false;
                    }
                }

                if (isNonAppScreen) {
                    status = waitStatus.repeat(null);
                }
            } else if (waitStatus instanceof IntentHandleStatusWaitAuth) {
                // An auth wait resolves only on the mobile main screen.
                if (screen instanceof ScreenMainMobile) {
                    status = waitStatus.repeat(null);
                }
            } else if (waitStatus instanceof IntentHandleStatusWaitAuthRefresh) {
                // An auth refresh wait also accepts the auth main screen.
                if (screen instanceof ScreenAuthMain || screen instanceof ScreenMainMobile) {
                    status = waitStatus.repeat(null);
                }
            }

            // A null status, from no match or from repeat returning null, leaves the wait armed
            // for the next screen.
            if (status != null) {
                waitStatus = null;
                listener.complete(status);
            }
        }
    }

    public void waitCancel() {
        waitStatus = null;
    }

    public void waitStart(IntentHandleStatusWait<?> waitStatus) {
        this.waitStatus = waitStatus;
    }
}
