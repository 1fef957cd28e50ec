/*
 * Shows the Mobile ID login screen. It injects InteractorAuth, sets the nav bar title and builds a
 * BlockAuthMobileId from the phone and captcha given through the fluent setters. phone and captcha
 * are read when init runs, so they must be set before then. The listeners read navigation and
 * phone only when they fire, so navigation must be set before the block reports success.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthMobileIdComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.ui.blocks.auth.BlockAuthMobileId;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAuthMobileId extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Inject
    protected InteractorAuth interactorAuth;

    private EntityPhone phone;
    private String captcha;
    private Navigation navigation;

    private void initDi() {
        ScreenAuthMobileIdComponent.create().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_mobile_id;
    }

    @Override
    protected void init() {
        // Injection comes first so that interactorAuth is set before either listener can call it.
        initDi();
        initNavBar(R.string.screen_title_auth_mobile_id);

        new BlockAuthMobileId.Builder<>(activity, view, getGroup(), tracker)
                .phone(phone)
                .captcha(captcha)
                .locators(new BlockAuthMobileId.Locators(R.id.locator_auth_screen_mobileid_button_retry))
                .listenerAuth(() -> navigation.finish())
                .listenerAuthChange(() -> interactorAuth.setLogin(phone, null))
                .build();
    }

    public ScreenAuthMobileId setCaptcha(String captcha) {
        this.captcha = captcha;
        return this;
    }

    public ScreenAuthMobileId setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    public ScreenAuthMobileId setPhone(EntityPhone phone) {
        this.phone = phone;
        return this;
    }

    /**
     * The caller supplies this to receive finish once the block reports a successful login.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish();
    }
}
