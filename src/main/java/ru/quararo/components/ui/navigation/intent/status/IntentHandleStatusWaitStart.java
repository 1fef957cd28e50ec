/*
 * Data-less waiting status identified only by its type.
 */
package ru.quararo.components.ui.navigation.intent.status;

public interface IntentHandleStatusWaitStart extends IntentHandleStatusWait<Void> {
}
