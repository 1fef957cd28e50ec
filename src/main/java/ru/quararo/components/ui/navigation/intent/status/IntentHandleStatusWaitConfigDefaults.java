/*
 * Static bridge that calls repeat on a raw IntentHandleStatusWaitConfig with an untyped value.
 */
package ru.quararo.components.ui.navigation.intent.status;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quararo.components.application.AppRemoteConfig;

public final class IntentHandleStatusWaitConfigDefaults<CONFIG extends AppRemoteConfig> {

    @Nullable
    public static IntentHandleStatus repeat(@NonNull IntentHandleStatusWaitConfig self, @Nullable Object config) {
        // Null passes the cast, but any non-null value that is not an AppRemoteConfig throws
        // ClassCastException.
        return self.repeat((AppRemoteConfig) config);
    }
}
