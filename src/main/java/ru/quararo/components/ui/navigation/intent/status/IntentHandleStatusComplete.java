package ru.quararo.components.ui.navigation.intent.status;

import androidx.annotation.NonNull;

import ru.zenbeno.architecture.ui.BaseScreen;

public class IntentHandleStatusComplete implements IntentHandleStatus {

    private final BaseScreen<?> screen;

    /**
     * Handling finished with a screen to show, and that screen must be non-null.
     */
    public IntentHandleStatusComplete(@NonNull BaseScreen<?> screen) {
        this.screen = screen;
    }

    @NonNull
    public BaseScreen<?> getScreen() {
        return screen;
    }
}
