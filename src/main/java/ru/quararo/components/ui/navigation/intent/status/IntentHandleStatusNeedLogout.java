/*
 * Memberless IntentHandleStatus whose type alone signals that a logout is needed.
 */
package ru.quararo.components.ui.navigation.intent.status;

public class IntentHandleStatusNeedLogout implements IntentHandleStatus {
}
