/*
 * Handles the single "personal" deep link by opening the profile screen in birth-date mode through
 * an injected ScreenProfile provider. The constructor builds a Dagger component from the
 * dependency provider and injects that provider into this instance. Any other link name produces a
 * null status. Configurable handling and the initial-navigation check are passed to the shared
 * default helpers, with this handler as the argument.
 */
package ru.quararo.profile.ui.navigation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandlerDefaults;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.di.ui.navigation.ProfileDeepLinkHandlerComponent;
import ru.quararo.profile.ui.screens.ScreenProfile;

public class ProfileDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    /**
     * The only link name in the supported list and the only one that handle() acts on.
     */
    public static final String MAIN_INFO = "personal";

    @Inject
    protected Provider<ScreenProfile> screenProfile;

    private List<String> supportedLinks;

    public ProfileDeepLinkHandlerImpl(ProfileDependencyProvider provider) {
        ProfileDeepLinkHandlerComponent.create(provider).inject(this);
    }

    @Override
    public List<String> getSupportedLinks() {
        // Created lazily on first access and reused afterwards.
        if (supportedLinks == null) {
            supportedLinks = Collections.singletonList(
                    MAIN_INFO
            );
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        ScreenProfile screen = null;

        if (MAIN_INFO.equals(deepLink.getName())) {
            // The screen is requested only for a matching name; for any other name, screen stays
            // null.
            screen = screenProfile.get().openForBirthDateEdit(false);
        }

        // Returns null rather than a status object when the link was not handled.
        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public boolean isAuthDeeplink(String link) {
        // True only for "personal", because that is the sole entry in the supported list.
        return getSupportedLinks().contains(link);
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink link, AppRemoteConfig remoteConfig) {
        return FeatureIntentDeepLinkHandlerDefaults.handleConfigurableDefault(this, link, remoteConfig);
    }

    @Override
    public Boolean hasInitialNavigation(String link) {
        return FeatureIntentDeepLinkHandlerDefaults.hasInitialNavigationDefault(this, link);
    }
}
