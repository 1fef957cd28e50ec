/*
 * Marker supertype for the statuses that deep link handlers return; it declares no members.
 */
package ru.quararo.components.ui.navigation.intent.status;

public interface IntentHandleStatus {
}
