/*
 * Base for start screens: it sets a transparent status bar, uses the screen_auth_start layout, and
 * in init sets up the splash logo and then calls the subclass's initInteractor. init does not call
 * super.init.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.features.FeatureSplashLogoSetup;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public abstract class ScreenAuthStart<T extends ScreenActivation.Navigation> extends ScreenActivation<T> {

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> statusBarColor) {
        statusBarColor.value(StatusBarColor.transparent(false));
    }

    /**
     * Subclasses create and start their interactor here; it runs after the logo has been set up.
     */
    protected abstract void initInteractor();

    @Override
    protected void init() {
        new FeatureSplashLogoSetup(activity, getGroup(), findView(R.id.logo));
        initInteractor();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_start;
    }
}
