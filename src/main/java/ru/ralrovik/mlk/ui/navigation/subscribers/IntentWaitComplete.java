/*
 * Callback that receives the repeated intent status once a screen wait resolves.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;

public interface IntentWaitComplete {

    void complete(IntentHandleStatus status);
}
