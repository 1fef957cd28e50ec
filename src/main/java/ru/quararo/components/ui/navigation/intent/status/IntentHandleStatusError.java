/*
 * Memberless IntentHandleStatus that signals an error by its type alone.
 */
package ru.quararo.components.ui.navigation.intent.status;

public class IntentHandleStatusError implements IntentHandleStatus {
}
