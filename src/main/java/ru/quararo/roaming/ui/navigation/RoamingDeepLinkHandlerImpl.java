/*
 * Maps two deep link names to roaming screens. getSupportedLinks lists both names, and
 * isAuthDeeplink treats each listed name as an auth link. handleConfigurable chooses by name. The
 * roaming link sends profiles where isSegmentB2b or isSegmentFf is true to mainMobile and everyone
 * else to ScreenRoaming. The savings link returns an error when remote config turns its options
 * off, and otherwise opens ScreenRoamingSavings. Screens come from injected Providers when a link
 * is handled.
 */
package ru.quararo.roaming.ui.navigation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusError;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.navigation.RoamingDeepLinkHandlerComponent;
import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;
import ru.zenbeno.architecture.ui.BaseScreen;

public class RoamingDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    private final static String ROAMING = "newroaming";
    private final static String ROAMING_SAVINGS = "internetRoaming";

    /**
     * Built on the first call to getSupportedLinks and reused after that.
     */
    private List<String> supportedLinks;

    @Inject
    protected Provider<ScreenRoaming> screenRoaming;
    @Inject
    protected Provider<ScreenRoamingSavings> screenRoamingSavings;

    private final FeatureProfileDataApi profileDataApi;
    private final RoamingOuterNavigation outerNavigation;

    @Inject
    public RoamingDeepLinkHandlerImpl(RoamingDependencyProvider dependencyProvider) {
        // Injection fills the screen providers; profile data and outer navigation come directly
        // from the dependency provider.
        RoamingDeepLinkHandlerComponent.create(dependencyProvider).inject(this);

        profileDataApi = dependencyProvider.profileDataApi();
        outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(
                    ROAMING,
                    ROAMING_SAVINGS);
        }

        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        return null;
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink deepLink, AppRemoteConfig appRemoteConfig) {
        BaseScreen screen = null;

        if (deepLink.getName().equals(ROAMING)) {
            if (profileDataApi.isSegmentB2b() || profileDataApi.isSegmentFf()) {
                outerNavigation.mainMobile();
                // Complete with no screen, because mainMobile has already navigated.
                return new IntentHandleStatusComplete(null);
            } else {
                screen = screenRoaming.get();
            }
        } else  if (deepLink.getName().equals(ROAMING_SAVINGS)) {
            // A null config does not block the link; only a false from
            // showServicesRoamingInternetOptions returns an error.
            if (appRemoteConfig != null && !appRemoteConfig.showServicesRoamingInternetOptions()) {
                return new IntentHandleStatusError();
            }

            screen = screenRoamingSavings.get();
        }

        // An unmatched name leaves screen null, and the method returns null instead of a status.
        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        // For example, newroaming and internetRoaming give true, and any other name gives false.
        return getSupportedLinks().contains(deeplinkName);
    }
}
