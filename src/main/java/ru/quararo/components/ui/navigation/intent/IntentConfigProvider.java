/*
 * Supplies two strings, one named for error text and one for an error code.
 */
package ru.quararo.components.ui.navigation.intent;

public interface IntentConfigProvider {

    String extraErrorText();

    String extraErrorCode();
}
