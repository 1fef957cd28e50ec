/*
 * Default bodies for the optional methods of FeatureIntentDeepLinkHandler, kept as static helpers
 * that take the handler as self.
 */
package ru.quararo.components.ui.navigation.intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;

public final class FeatureIntentDeepLinkHandlerDefaults {

    @Nullable
    public static IntentHandleStatus handleConfigurableDefault(
            @NonNull FeatureIntentDeepLinkHandler self,
            @NonNull DeepLink link,
            @NonNull AppRemoteConfig remoteConfig) {
        // Ignores all arguments, so a handler without its own override yields no status from
        // handleConfigurable.
        return null;
    }

    @Nullable
    public static Boolean hasInitialNavigationDefault(@NonNull FeatureIntentDeepLinkHandler self,
            @NonNull String link) {
        // Likewise null whatever the link, leaving neither true nor false as the answer.
        return null;
    }
}
