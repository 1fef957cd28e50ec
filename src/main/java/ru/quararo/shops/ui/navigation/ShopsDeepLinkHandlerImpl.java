/*
 * Handles the salons deep link by returning the nearest shops screen with its map enabled, after
 * injecting a screen provider through its own component at construction.
 */
package ru.quararo.shops.ui.navigation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.di.ui.navigation.ShopsDeepLinkHandlerComponent;
import ru.quararo.shops.ui.screens.ScreenNearestShops;

public class ShopsDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    private static final String LINK_SALONS = "salons";

    /**
     * Held as a Provider so a screen is obtained only when a matching link is handled.
     */
    @Inject protected Provider<ScreenNearestShops> screenNearestShops;

    private List<String> supportedLinks;

    public ShopsDeepLinkHandlerImpl(ShopsDependencyProvider dependencyProvider) {
        ShopsDeepLinkHandlerComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public List<String> getSupportedLinks() {
        // Built on the first call and cached; the singleton list cannot be modified by callers.
        if (supportedLinks == null) {
            supportedLinks = Collections.singletonList(LINK_SALONS);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        ScreenNearestShops fragment = null;
        if (deepLink.getName().equals(LINK_SALONS)) {
            fragment = screenNearestShops.get()
                    .showMap(true);
        }
        // Any name other than salons leaves fragment null, so the method returns null rather than
        // a status.
        return fragment != null ? new IntentHandleStatusComplete(fragment) : null;
    }

    @Override
    public boolean isAuthDeeplink(String link) {
        return false;
    }
}
