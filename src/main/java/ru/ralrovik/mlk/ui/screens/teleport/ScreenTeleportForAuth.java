/*
 * Entry screen that locks the screen at once and keeps it locked until checkTeleportProcessState
 * reports back through unlockScreen.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenTeleportForAuth extends ScreenTeleport<ScreenTeleport.Navigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_for_auth;
    }

    @Override
    protected void init() {
        lockScreenNoDelay();
        checkTeleportProcessState(this::unlockScreen);
    }
}
