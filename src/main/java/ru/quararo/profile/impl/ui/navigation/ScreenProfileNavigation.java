/*
 * Implements the profile screen's navigation. The constructor passes the dependency provider's
 * router to the UiNavigation base. Each of the four navigation calls is then forwarded unchanged
 * to the outer navigation that was read from the same provider at construction.
 */
package ru.quararo.profile.impl.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.profile.impl.di.ProfileDependencyProvider;
import ru.quararo.profile.impl.ui.screens.ScreenProfile;

public class ScreenProfileNavigation extends UiNavigation implements ScreenProfile.Navigation {

    private ProfileOuterNavigation outerNavigation;

    @Inject
    public ScreenProfileNavigation(ProfileDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        // Read once here, so this instance keeps the outer navigation returned at construction,
        // whatever the provider returns later.
        outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void openUrl(String url, boolean toWebView) {
        // Passes the url and the toWebView choice through unchanged; this class does not check
        // them.
        outerNavigation.openUrl(url, toWebView);
    }

    @Override
    public void chat() {
        outerNavigation.chat();
    }

    @Override
    public void shops() {
        outerNavigation.shops();
    }

    @Override
    public void personalData() {
        outerNavigation.personalData();
    }
}
