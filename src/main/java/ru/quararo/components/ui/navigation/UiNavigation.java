/*
 * Base for screen navigation objects that hold a FeatureRouter and answer back requests by
 * delegating to router.back().
 */
package ru.quararo.components.ui.navigation;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public abstract class UiNavigation implements BaseNavigationScreen.BaseScreenNavigation {

    protected final FeatureRouter router;

    public UiNavigation(FeatureRouter router) {
        this.router = router;
    }

    @Override
    public boolean back() {
        return router.back();
    }
}
