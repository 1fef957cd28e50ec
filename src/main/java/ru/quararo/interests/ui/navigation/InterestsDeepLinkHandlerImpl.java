/*
 * Maps the deep link named "interests" to a ScreenInterests. The constructor injects the screen
 * provider through InterestsDeepLinkHandlerComponent, so the field is set before any other method
 * can run. handle returns a complete status wrapping a screen from that provider when the name
 * matches, and null for any other name. getSupportedLinks builds its one-element list on first
 * call and reuses it, and isAuthDeeplink answers true exactly for names in that list.
 */
package ru.quararo.interests.ui.navigation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.di.ui.navigation.InterestsDeepLinkHandlerComponent;
import ru.quararo.interests.ui.screens.ScreenInterests;
import ru.zenbeno.architecture.ui.BaseScreen;

public class InterestsDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    public static final String LINK_INTERESTS = "interests";

    private List<String> supportedLinks;

    @Inject
    protected Provider<ScreenInterests> screenInterests;

    public InterestsDeepLinkHandlerImpl(InterestsDependencyProvider dependencyProvider) {
        InterestsDeepLinkHandlerComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public List<String> getSupportedLinks() {
        // Built on first use; Collections.singletonList is immutable, so callers cannot add links
        // to it.
        if (supportedLinks == null) {
            supportedLinks = Collections.singletonList(LINK_INTERESTS);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        BaseScreen screen = null;

        if (LINK_INTERESTS.equals(deepLink.getName())) {
            screen = screenInterests.get();
        }

        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        return getSupportedLinks().contains(deeplinkName);
    }
}
