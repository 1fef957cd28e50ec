/*
 * Maps the one deep link name, "personal", to the profile main screen. The supported list is built
 * on the first request and reused after that. handle checks the link name and wraps the screen in
 * a completed status. isAuthDeeplink tests a URL by exact membership in that same list.
 */
package ru.quararo.profile.impl.ui.navigation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.DeepLinkStatus;
import ru.quararo.components.ui.navigation.intent.status.DeepLinkStatusComplete;
import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.zenbeno.architecture.ui.BaseScreen;

public class ProfileDeepLinkHandler implements FeatureIntentDeepLinkHandler {

    public static final String MAIN_INFO = "personal";

    private List<String> supportedLinks;
    private final FeatureProfilePresentationApi featureProfile;

    @Inject
    public ProfileDeepLinkHandler(FeatureProfilePresentationApi featureProfile) {
        this.featureProfile = featureProfile;
    }

    @Override
    public List<String> getSupportedLinks() {
        // Created on the first call and cached; Collections.singletonList returns an immutable
        // list with one element.
        if (supportedLinks == null) {
            supportedLinks = Collections.singletonList(MAIN_INFO);
        }
        return supportedLinks;
    }

    @Override
    public DeepLinkStatus handle(DeepLink deepLink) {
        // Any other name, or a null screen from getScreenMain(false), gives a null status instead
        // of a completed one.
        BaseScreen destination = MAIN_INFO.equals(deepLink.getName()) ? featureProfile.getScreenMain(false) : null;

        return destination != null ? new DeepLinkStatusComplete(destination) : null;
    }

    @Override
    public boolean isAuthDeeplink(String url) {
        // Exact string match: "personal" returns true, but "personal/x" returns false.
        return getSupportedLinks().contains(url);
    }
}
