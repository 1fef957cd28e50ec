/*
 * Builds the notification center feature's component in the constructor and lets it inject a
 * Provider of ScreenNotificationCenter into this object, then returns that screen from
 * getScreenMain.
 */
package ru.quararo.notificationCenter;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.notificationCenter.di.FeatureNotificationCenterPresentationComponent;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeatureNotificationCenterPresentationApiImpl implements FeatureNotificationCenterPresentationApi {

    @Inject
    protected Provider<ScreenNotificationCenter> screenNotificationCenter;

    /**
     * The component is created and injection runs before the constructor returns, so
     * screenNotificationCenter is set before any caller can reach getScreenMain.
     */
    public FeatureNotificationCenterPresentationApiImpl(NotificationCenterDependencyProvider provider) {

        FeatureNotificationCenterPresentationComponent.create(provider).inject(this);
    }

    @Override
    public BaseScreen<?> getScreenMain() {

        // The screen is taken from the provider on each call, so whether callers share one screen
        // depends on the provider's binding.
        return screenNotificationCenter.get();
    }
}
