/*
 * Navigation for ScreenResult that keeps the router-backed back handling and sends openUrl to
 * router.openLink rather than openLinkInBrowser.
 */
package ru.quararo.components.ui.navigation.common;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;

public class ScreenResultNavigation extends UiNavigation implements ScreenResult.Navigation {

    public ScreenResultNavigation(FeatureRouter router) {
        super(router);
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }
}
