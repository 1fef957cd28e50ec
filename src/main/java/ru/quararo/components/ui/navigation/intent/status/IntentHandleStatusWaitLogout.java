/*
 * Data-less waiting status for a logout that also records whether an alert should be shown; create
 * builds one by wrapping an existing data-less wait.
 */
package ru.quararo.components.ui.navigation.intent.status;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IntentHandleStatusWaitLogout implements IntentHandleStatusWait<Void> {

    private boolean showAlert;

    public IntentHandleStatusWaitLogout(boolean showAlert) {
        this.showAlert = showAlert;
    }

    @NonNull
    public static IntentHandleStatusWaitLogout create(boolean showAlert,
            @NonNull IntentHandleStatusWait<Void> repeat) {

        // The anonymous subclass forwards repeat unchanged to the wrapped wait, so the only thing
        // it adds is the alert flag.
        return new IntentHandleStatusWaitLogout(showAlert) {

            @Nullable
            @Override
            public IntentHandleStatus repeat(@Nullable Void data) {
                return repeat.repeat(data);
            }
        };
    }

    public boolean isShowAlert() {
        return showAlert;
    }
}
