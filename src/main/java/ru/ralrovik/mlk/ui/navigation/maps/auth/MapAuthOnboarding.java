/*
 * Navigation map for the auth onboarding screen, whose dependencies are injected in the
 * constructor through `MapAuthOnboardingComponent`. The screen reports its outcome by calling
 * `authLogin`, `authPin` or `authSuccess`, which set flags. `next` reads those flags to choose the
 * following screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthOnboardingComponent;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOnboarding;

public class MapAuthOnboarding extends MapAuth implements ScreenAuthOnboarding.Navigation {

    @Inject
    protected Provider<ScreenAuthAuto> screenAuthAuto;

    private boolean authSuccess = false;
    private boolean authPin = false;
    private boolean authLogin = false;
    private String phone;

    public MapAuthOnboarding(NavigationController navigationController) {
        super(navigationController);
        MapAuthOnboardingComponent.create(navigationController).inject(this);
    }

    @Override
    public void next() {
        // Priority is success, then login, then pin, then auto. For example, if both `authPin` and
        // `authSuccess` were called, the welcome screen is shown. The flags are never reset.
        if (authSuccess) {
            screenWelcome();
        } else if (authLogin) {
            screenAuthMain(phone);
        } else {
            // A fresh screen is taken from whichever provider was chosen and replaces the current
            // one.
            replaceScreen((BaseNavigationScreen) (authPin ? screenAuthPincode : screenAuthAuto).get());
        }
    }

    @Override
    public void authLogin(String phone) {
        authLogin = true;
        this.phone = phone;
    }

    @Override
    public void authPin() {
        authPin = true;
    }

    @Override
    public void authSuccess() {
        authSuccess = true;
    }
}
