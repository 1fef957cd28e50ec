/*
 * Watches completed screen changes to resume an intent whose handling waits for an auth refresh.
 * waitStart stores the pending status, and screen() tests each new screen. When the auth main or
 * mobile main screen appears, screen() repeats the status and hands the result to the listener set
 * by init. init must therefore be called before such a wait can resolve.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import javax.inject.Inject;

import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWait;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitAuthRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class ActionsScreenListener implements IScreenListener {

    /**
     * Only IntentHandleStatusWaitAuthRefresh is acted on; other wait kinds stay pending until
     * waitCancel or another waitStart.
     */
    private IntentHandleStatusWait<?> waitStatus;
    private IntentWaitComplete listener;

    @Inject
    public ActionsScreenListener(NavigationController controller) {
        controller.addScreenAfterChangedListener(this);
    }

    public void init(IntentWaitComplete listener) {
        this.listener = listener;
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        if (waitStatus != null) {
            IntentHandleStatus status = null;

            if (waitStatus instanceof IntentHandleStatusWaitAuthRefresh) {
                if (screen instanceof ScreenAuthMain || screen instanceof ScreenMainMobile) {
                    status = waitStatus.repeat(null);
                }
            }

            if (status != null) {
                // Cleared before notifying, so a listener that calls waitStart from complete keeps
                // its new wait.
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
