/*
 * Splash-style screen that, in init, sets up the logo and then starts an InteractorAuthRefresh.
 * The interactor's callback picks one of three exits through Navigation: success, a return to
 * authentication, or logout with a message. The interactor is created locally and bound to the
 * screen's disposer rather than injected, and its callbacks use the Navigation given through
 * setNavigation.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthRefresh;
import ru.ralrovik.mlk.ui.features.FeatureSplashLogoSetup;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenAuthRefresh extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private Navigation navigation;

    public ScreenAuthRefresh() {
        super();
    }

    public ScreenAuthRefresh setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> statusBarColor) {
        statusBarColor.value(StatusBarColor.transparent(false));
    }

    @Override
    protected void init() {
        new FeatureSplashLogoSetup(activity, getGroup(), findView(R.id.logo));

        InteractorAuthRefresh interactor = new InteractorAuthRefresh(getDisposer(), new InteractorAuthRefresh.Callback() {
            @Override
            public void ok(boolean showEditDialog) {
                // showEditDialog is dropped on success; only the auth route passes it on.
                navigation.success();
            }

            @Override
            public void auth(boolean showEditDialog) {
                // The auth route receives the flag together with this screen's group and tracker.
                navigation.auth(showEditDialog, ScreenAuthRefresh.this.getGroup(), tracker);
            }

            @Override
            public void logout(EntityString message) {
                navigation.logout(message);
            }
        });

        // The interactor is held only in this local variable, not in a field of the screen.
        interactor.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_start;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void success();
        void auth(boolean showEditDialog, Group group, TrackerApi tracker);
        void logout(EntityString message);
    }
}
