/*
 * Profile-screen navigation that passes the router from the dependency provider to UiNavigation.
 * Each of the four ScreenProfile.Navigation actions is forwarded unchanged to the
 * ProfileOuterNavigation that the same provider supplies. It adds no logic of its own.
 */
package ru.quararo.profile.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.ui.screens.ScreenProfile;

public class ScreenProfileNavigation extends UiNavigation implements ScreenProfile.Navigation {

    private ProfileOuterNavigation outerNavigation;

    @Inject
    public ScreenProfileNavigation(ProfileDependencyProvider provider) {
        super(provider.router());

        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void chat() {
        outerNavigation.chat();
    }

    @Override
    public void openUrl(String url, boolean checkAvailability) {
        outerNavigation.openUrl(url, checkAvailability);
    }

    @Override
    public void personalData() {
        outerNavigation.personalData();
    }

    @Override
    public void shops() {
        outerNavigation.shops();
    }
}
