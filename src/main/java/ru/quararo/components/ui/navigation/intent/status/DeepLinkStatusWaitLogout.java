/*
 * Waiting status that carries a showAlert flag fixed at construction; create wraps another waiting
 * status whose repeat it simply delegates to, so the flag can be attached to existing retry logic.
 */
package ru.quararo.components.ui.navigation.intent.status;

public abstract class DeepLinkStatusWaitLogout implements DeepLinkStatusWait<Void> {

    private boolean showAlert = false;

    public DeepLinkStatusWaitLogout(boolean showAlert) {
        this.showAlert = showAlert;
    }

    public boolean isShowAlert() {
        return showAlert;
    }

    public static DeepLinkStatusWaitLogout create(boolean showAlert, DeepLinkStatusWait<Void> repeat) {
        return new DeepLinkStatusWaitLogout(showAlert) {
            @Override
            public DeepLinkStatus repeat(Void data) {
                return repeat.repeat(data);
            }
        };
    }
}
