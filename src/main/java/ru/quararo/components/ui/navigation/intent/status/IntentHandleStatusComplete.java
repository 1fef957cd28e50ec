package ru.quararo.components.ui.navigation.intent.status;

import androidx.annotation.Nullable;

import ru.zenbeno.architecture.ui.BaseScreen;

public class IntentHandleStatusComplete implements IntentHandleStatus {

    private final BaseScreen<?> screen;

    /**
     * Handling finished, with the screen to show, or null when there is none.
     */
    public IntentHandleStatusComplete(@Nullable BaseScreen<?> screen) {
        this.screen = screen;
    }

    @Nullable
    public BaseScreen<?> getScreen() {
        return screen;
    }
}
