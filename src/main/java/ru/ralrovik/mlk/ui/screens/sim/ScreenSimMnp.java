/*
 * Base class for the SIM screens. Its Navigation adds timeExpired, which the subclasses call when
 * a loader or interactor reports an expired session.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenSimMnp<T extends ScreenSimMnp.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void timeExpired(String error);
    }
}
