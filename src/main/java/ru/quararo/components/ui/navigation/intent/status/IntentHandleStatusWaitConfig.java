/*
 * Waiting status whose continuation receives a remote config; CONFIG narrows the data to
 * AppRemoteConfig or a subtype.
 */
package ru.quararo.components.ui.navigation.intent.status;

import androidx.annotation.Nullable;

import ru.quararo.components.application.AppRemoteConfig;

public interface IntentHandleStatusWaitConfig<CONFIG extends AppRemoteConfig> extends IntentHandleStatusWait<CONFIG> {

    @Nullable
    IntentHandleStatus repeat(@Nullable CONFIG config);
}
