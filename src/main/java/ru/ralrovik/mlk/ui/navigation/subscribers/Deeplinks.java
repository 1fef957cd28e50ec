/*
 * Reports deep-link waits as finished once navigation reaches a screen that lets them proceed. The
 * constructor registers the object for screen changes that have already happened, and waitStart
 * and waitCancel set or drop the single pending wait. On each screen change, screen picks the
 * screens that apply from the wait's type, asks the wait for a follow-up status, and hands that
 * status to the WaitComplete callback once.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.components.ui.navigation.intent.status.DeepLinkStatus;
import ru.quararo.components.ui.navigation.intent.status.DeepLinkStatusWait;
import ru.quararo.components.ui.navigation.intent.status.DeepLinkStatusWaitAuth;
import ru.quararo.components.ui.navigation.intent.status.DeepLinkStatusWaitAuthRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class Deeplinks implements IScreenListener {

    /**
     * Only one wait is held, so a second waitStart replaces the first, and null means nothing is
     * pending.
     */
    private DeepLinkStatusWait<?> waitStatus;
    private WaitComplete listener;

    public Deeplinks(NavigationController controller, WaitComplete listener) {
        this.listener = listener;
        controller.addScreenAfterChangedListener(this);
    }

    public void waitStart(DeepLinkStatusWait<?> waitStatus) {
        this.waitStatus = waitStatus;
    }

    public void waitCancel() {
        this.waitStatus = null;
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        if (waitStatus != null) {

            DeepLinkStatus status = null;

            // An auth wait resumes only on ScreenMainMobile, while an auth-refresh wait also
            // resumes on ScreenAuthMain; any other wait type never produces a status here.
            if (waitStatus instanceof DeepLinkStatusWaitAuth) {

                if (screen instanceof ScreenMainMobile) {
                    status = waitStatus.repeat(null);
                }
            } else if (waitStatus instanceof DeepLinkStatusWaitAuthRefresh) {

                if (screen instanceof ScreenAuthMain || screen instanceof ScreenMainMobile) {
                    status = waitStatus.repeat(null);
                }
            }

            // A null result from repeat keeps the wait pending for later screens. The field is
            // cleared before the callback so the same wait cannot be delivered twice, even if the
            // callback starts a new wait.
            if (status != null) {
                waitStatus = null;
                listener.complete(status);
            }
        }
    }

    public interface WaitComplete {

        void complete(DeepLinkStatus status);
    }
}
