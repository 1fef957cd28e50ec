/*
 * Waiting status whose continuation takes no data, told apart only by its type.
 */
package ru.quararo.components.ui.navigation.intent.status;

public interface IntentHandleStatusWaitAuth extends IntentHandleStatusWait<Void> {
}
