/*
 * Navigation for the partner game web screen. openUrl goes to router.openLink, while
 * openUrlExternal goes to router.openLinkInBrowser; ScreenPartnerGame calls openUrlExternal for
 * the URLs its external-browser listener catches.
 */
package ru.quararo.gamecenter.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenWebView;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;

public class ScreenPartnerGameNavigationImpl extends UiNavigation implements ScreenWebView.Navigation {

    @Inject
    public ScreenPartnerGameNavigationImpl(GameCenterDependencyProvider provider) {
        super(provider.router());
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void openUrlExternal(String url) {
        router.openLinkInBrowser(url);
    }
}
