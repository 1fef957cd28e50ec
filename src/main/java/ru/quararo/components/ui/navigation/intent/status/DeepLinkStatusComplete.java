/*
 * Deep link outcome holding a screen, fixed at construction and read back through getScreen.
 */
package ru.quararo.components.ui.navigation.intent.status;

import ru.zenbeno.architecture.ui.BaseScreen;

public class DeepLinkStatusComplete implements DeepLinkStatus {

    private final BaseScreen<?> screen;

    public DeepLinkStatusComplete(BaseScreen<?> screen) {
        this.screen = screen;
    }

    public BaseScreen<?> getScreen() {
        return screen;
    }
}
