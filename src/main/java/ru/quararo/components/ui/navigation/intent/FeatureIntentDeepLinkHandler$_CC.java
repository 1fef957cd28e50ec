package ru.quararo.components.ui.navigation.intent;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;

public final class FeatureIntentDeepLinkHandler$_CC {
    /**
     * No answer: the next feature, or the app's own rule, decides.
     */
    public static Boolean $default$hasInitialNavigation(FeatureIntentDeepLinkHandler _this, String link) {
        return null;
    }

    /**
     * A feature without links that wait for the remote config handles none of them.
     */
    public static IntentHandleStatus $default$handleConfigurable(FeatureIntentDeepLinkHandler _this, DeepLink link, AppRemoteConfig remoteConfig) {
        return null;
    }
}
