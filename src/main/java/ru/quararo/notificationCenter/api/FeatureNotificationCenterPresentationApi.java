/*
 * Lets callers outside the notification center feature obtain its main screen as a BaseScreen.
 */
package ru.quararo.notificationCenter.api;

import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeatureNotificationCenterPresentationApi {

    BaseScreen<?> getScreenMain();
}
