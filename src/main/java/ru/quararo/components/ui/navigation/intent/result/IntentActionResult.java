/*
 * Marker type for results passed to an IntentAction listener; it declares no members.
 */
package ru.quararo.components.ui.navigation.intent.result;

public interface IntentActionResult {
}
