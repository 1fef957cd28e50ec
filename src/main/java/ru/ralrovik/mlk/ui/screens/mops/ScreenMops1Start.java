/*
 * Locks the screen at once and keeps it locked until the inherited activation status check calls
 * back, then unlocks it.
 */
package ru.ralrovik.mlk.ui.screens.mops;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenMops1Start<T extends ScreenActivation.Navigation> extends ScreenActivation<T> {

    @Override
    protected void init() {

        lockScreenNoDelay();

        ScreenMops1Start screen = this;
        checkActivationStatus(() -> screen.unlockScreen());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_mops_start;
    }
}
