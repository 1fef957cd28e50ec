/*
 * Locks the screen at once and keeps it locked until the inherited teleport process check calls
 * back, then unlocks it.
 */
package ru.ralrovik.mlk.ui.screens.mops;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenMops2Start<T extends ScreenTeleport.Navigation> extends ScreenTeleport<T> {

    @Override
    protected void init() {

        lockScreenNoDelay();

        ScreenMops2Start screen = this;
        checkTeleportProcessState(() -> screen.unlockScreen());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_mops_start;
    }
}
