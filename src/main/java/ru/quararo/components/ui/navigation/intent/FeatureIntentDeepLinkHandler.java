/*
 * Contract for a feature that lists the deep links it supports, answers isAuthDeeplink for each
 * link and turns a DeepLink into an IntentHandleStatus, possibly null. The two default methods
 * delegate to FeatureIntentDeepLinkHandlerDefaults, which returns null for both. Implementers
 * override them only when they need a config-aware status or an initial-navigation answer.
 */
package ru.quararo.components.ui.navigation.intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;

public interface FeatureIntentDeepLinkHandler {

    @NonNull
    List<String> getSupportedLinks();

    boolean isAuthDeeplink(@NonNull String link);

    @Nullable
    default Boolean hasInitialNavigation(@NonNull String link) {
        return FeatureIntentDeepLinkHandlerDefaults.hasInitialNavigationDefault(this, link);
    }

    @Nullable
    IntentHandleStatus handle(@NonNull DeepLink link);

    @Nullable
    default IntentHandleStatus handleConfigurable(@NonNull DeepLink link,
            @NonNull AppRemoteConfig remoteConfig) {
        return FeatureIntentDeepLinkHandlerDefaults.handleConfigurableDefault(this, link, remoteConfig);
    }
}
