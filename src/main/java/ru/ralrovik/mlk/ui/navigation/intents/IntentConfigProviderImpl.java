/*
 * Supplies the library's IntentConfigProvider with this app's keys for the error code and error
 * text extras, "error_code" and "error_text".
 */
package ru.ralrovik.mlk.ui.navigation.intents;

import ru.quararo.components.ui.navigation.intent.IntentConfigProvider;

public class IntentConfigProviderImpl implements IntentConfigProvider {

    @Override
    public String extraErrorCode() {
        return IntentConfig.Extras.ERROR_CODE;
    }

    @Override
    public String extraErrorText() {
        return IntentConfig.Extras.ERROR_TEXT;
    }
}
