/*
 * Base for teleport screens. It asks a loader for the current process state and routes it to
 * navigation.teleport, or to navigation.error when the state is null; it also sets up a step
 * instruction inside a navbar. While the request runs, back on navBar is locked, and it is
 * unlocked only after navigation has been called. An optional finish listener runs before the
 * navigation call.
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.di.ui.screens.teleport.ScreenTeleportDIContainer;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;
import ru.ralrovik.mlk.ui.features.FeatureTeleportInstruction;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenTeleport<T extends ScreenTeleport.Navigation> extends Screen<T> {

    /**
     * Replaced with a new loader on every state check.
     */
    protected LoaderTeleportProcessState loader;
    protected NavBar navBarNewDesign;

    protected void checkTeleportProcessState() {
        checkTeleportProcessState(null);
    }

    /**
     * Each call starts a new request; the back lock is taken and released only when navBar is
     * non-null.
     */
    protected void checkTeleportProcessState(KitFinishListener listener) {
        if (navBar != null) {
            navBar.lockBack();
        }

        loader = new ScreenTeleportDIContainer().getLoaderTeleportProcessState();
        loader.start(getDisposer(), (EntityTeleportProcessState processState) -> {
            // Runs first, so a caller can hide its own progress before navigation moves on.
            if (listener != null) {
                listener.finish();
            }

            if (processState != null) {
                navigation.teleport(processState);
            } else {
                navigation.error();
            }

            if (navBar != null) {
                navBar.unlockBack();
            }
        });
    }

    protected void initNavbarInstruction(NavBar navBarNewDesign, int stepId, int lastStepId) {
        initNavbarInstruction(navBarNewDesign, stepId, lastStepId, null);
    }

    /**
     * Stores the navbar for subclasses, then builds the instruction feature for stepId and passes
     * lastStepId to setState.
     */
    protected void initNavbarInstruction(NavBar navBarNewDesign, int stepId, int lastStepId, KitClickListener listener) {
        this.navBarNewDesign = navBarNewDesign;

        new FeatureTeleportInstruction(activity, getGroup(), getView(), tracker)
                .init(navBarNewDesign, stepId, null, listener)
                .setState(lastStepId);
    }

    /**
     * Subclass navigation must handle both outcomes of the state check.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void teleport(EntityTeleportProcessState processState);

        void error();
    }
}
