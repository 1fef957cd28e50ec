/*
 * Mobile ID onboarding screen with a more-info link and a main button that requests a one-time
 * code. Tapping the button shows progress on it and calls InteractorAuth.mobileIdOtp. The callback
 * hides progress and routes the result to Navigation: captcha when one is returned, otp on
 * success, or a toast on error. navigation must be set before the user can tap either control.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthMobileIdOnboardingComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAuthMobileIdOnboarding extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Inject
    protected InteractorAuth interactor;

    private View buttonMore;
    private ButtonProgress button;
    private Navigation navigation;

    private void initDi() {
        ScreenAuthMobileIdOnboardingComponent.create().inject(this);
    }

    /**
     * init runs this last, after both buttons and the scroll view have been found by their layout
     * ids, because setId replaces those ids. Both buttons get the same locator id: ButtonProgress
     * takes it through setButtonId, while the plain view has its own id replaced.
     */
    private void initLocators() {
        button.setButtonId(R.id.locator_auth_screen_mobileidonboarding_button_about);
        buttonMore.setId(R.id.locator_auth_screen_mobileidonboarding_button_about);
        findView(R.id.scroll).setId(R.id.locator_auth_screen_mobileidonboarding_scroll);
    }

    private void otp() {
        trackClick(button);
        button.showProgress();

        interactor.mobileIdOtp(getDisposer(), new InteractorAuth.MobileIdCallback() {
            @Override
            public void captcha(EntityCaptcha captcha) {
                button.hideProgress();
                // The captcha's description is overwritten with this screen's own string before it
                // is passed to navigation.
                captcha.setDescription(getString(R.string.auth_captcha_ip_description));
                navigation.captcha(captcha);
            }

            @Override
            public void error(String errorMsg) {
                button.hideProgress();
                toastNoEmpty(errorMsg, errorUnavailable());
            }

            // Request errors are routed to error whether or not they are background ones, so they
            // also hide progress and show a toast. The background flag is not read.
            @Override
            public void requestError(boolean background, String errorMsg) {
                error(errorMsg);
            }

            // The boolean argument is ignored; any success moves on to the code-entry step.
            @Override
            public void requestSuccess(boolean avito) {
                button.hideProgress();
                navigation.otp();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_mobile_id_onboarding;
    }

    @Override
    protected void init() {
        initDi();
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_auth_screen_mobileidonboarding_button_back);
        initNavBar(R.string.screen_title_auth_mobile_id_onboarding);

        buttonMore = findView(R.id.button_more);
        buttonMore.setOnClickListener(v -> {
            // The clicked view is cast to TextView for trackClick, so button_more must be a
            // TextView in the layout, or this throws ClassCastException.
            trackClick((TextView) v);
            navigation.more();
        });

        button = findView(R.id.btnMobileId);
        button.setOnClickListener(v -> otp());

        initLocators();
    }

    public ScreenAuthMobileIdOnboarding setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void more();

        void otp();

        void captcha(EntityCaptcha captcha);
    }
}
