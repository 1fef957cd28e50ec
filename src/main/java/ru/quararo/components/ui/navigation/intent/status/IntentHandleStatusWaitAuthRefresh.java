/*
 * Another data-less waiting status, told apart from the others only by its type.
 */
package ru.quararo.components.ui.navigation.intent.status;

public interface IntentHandleStatusWaitAuthRefresh extends IntentHandleStatusWait<Void> {
}
