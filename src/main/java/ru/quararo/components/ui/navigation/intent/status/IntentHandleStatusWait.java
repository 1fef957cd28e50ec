/*
 * A status resumed later through repeat, which takes nullable DATA and returns the next status or
 * null.
 */
package ru.quararo.components.ui.navigation.intent.status;

import androidx.annotation.Nullable;

public interface IntentHandleStatusWait<DATA> extends IntentHandleStatus {

    @Nullable
    IntentHandleStatus repeat(@Nullable DATA data);
}
