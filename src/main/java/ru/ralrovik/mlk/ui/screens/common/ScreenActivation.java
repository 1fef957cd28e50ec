/*
 * Base for screens that load the activation status and pass it to navigation. Every overload
 * funnels into the three-argument method; they differ only in the previous-step flags handed to
 * the loader. Back is locked while the load runs and unlocked in the loader callback.
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatus;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenActivation<T extends ScreenActivation.Navigation> extends Screen<T> {

    private LoaderActivationStatus loader;

    protected void checkActivationStatus() {
        checkActivationStatus(null);
    }

    protected void checkActivationStatus(IFinishListener finishListener) {
        checkActivationStatus(false, false, finishListener);
    }

    protected void checkActivationStatusMnp() {
        checkActivationStatusMnp(null);
    }

    protected void checkActivationStatusMnp(IFinishListener finishListener) {
        checkActivationStatus(false, true, finishListener);
    }

    protected void checkActivationStatus(boolean needPreviousStep, boolean needPreviousStepMnp, IFinishListener finishListener) {

        // Back stays locked from here until the callback finishes, so the screen cannot be left
        // while the status is pending.
        if (navBar != null) navBar.lockBack();

        loader = new LoaderActivationStatus()
                .setNeedPreviousStep(needPreviousStep)
                .setNeedPreviousStepMnp(needPreviousStepMnp);

        // The finish listener runs first, whether or not a status arrived. A null status shows the
        // loader's error in a toast, with errorUnavailable() as the fallback text, and back is
        // unlocked last in both cases.
        loader.start(getDisposer(), status -> {

            if (finishListener != null) finishListener.finish();

            if (status != null) {
                navigation.activation(status);
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
            }

            if (navBar != null) navBar.unlockBack();
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void activation(EntityActivationStatus status);

        void openQuiz(String url);
    }
}
