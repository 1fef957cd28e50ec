/*
 * Navigation for the included-service screen: its only action opens a URL through the router that
 * the constructor takes from the dependency provider.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServiceIncluded;

public class ScreenServiceIncludedNavigationImpl extends UiNavigation implements ScreenServiceIncluded.Navigation {

    @Inject
    public ScreenServiceIncludedNavigationImpl(ServicesDependencyProvider provider) {
        super(provider.router());
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }
}
