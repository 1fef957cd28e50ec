/*
 * Turns deep links named shift into the reprice details screen. The constructor injects the screen
 * provider through RepriceDeepLinkHandlerComponent. handle builds the screen, adding an in-app URL
 * when one is given, and isAuthDeeplink reports every supported link as an auth link.
 */
package ru.quararo.reprice.ui.navigation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.di.navigation.RepriceDeepLinkHandlerComponent;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;
import ru.zenbeno.architecture.ui.BaseScreen;

public class RepriceDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    /**
     * Deep-link name this handler accepts; getSupportedLinks and handle both compare against it.
     */
    public static final String REPRICE = "shift";
    public static final String LINK_PARAM_SHIFT_URL = "url";

    @Inject
    protected Provider<ScreenRepriceDetails> screenRepriceDetails;

    /**
     * Filled lazily on first request with a one-element immutable list.
     */
    private List<String> supportedLinks;

    @Inject
    public RepriceDeepLinkHandlerImpl(RepriceDependencyProvider provider) {
        RepriceDeepLinkHandlerComponent.create(provider).inject(this);
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Collections.singletonList(REPRICE);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deeplink) {
        BaseScreen screen = null;

        // Any other name leaves screen null, so handle returns null instead of a status.
        if (deeplink.getName().equals(REPRICE)) {
            if (deeplink.getParams().containsKey(LINK_PARAM_SHIFT_URL)) {
                // When the url parameter is present, its value goes to the screen through
                // setInAppUrl; without it a plain screen is opened.
                screen = screenRepriceDetails.get().setInAppUrl(deeplink.getParams().get(LINK_PARAM_SHIFT_URL));
            } else {
                screen = screenRepriceDetails.get();
            }
        }

        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        // For example, isAuthDeeplink("shift") returns true and any other name returns false.
        return getSupportedLinks().contains(deeplinkName);
    }
}
