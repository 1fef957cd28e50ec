/*
 * Implements navigation for the notification center screen on top of UiNavigation. The constructor
 * passes the dependency provider's router to the superclass, and openUrl hands a URL to that
 * router.
 */
package ru.quararo.notificationCenter.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

public class ScreenNotificationCenterNavigation extends UiNavigation implements ScreenNotificationCenter.Navigation {

    @Inject
    public ScreenNotificationCenterNavigation(NotificationCenterDependencyProvider provider) {
        super(provider.router());
    }

    @Override
    public void openUrl(String url) {
        // Passes the url through unchanged; router.openLink decides how it is opened.
        router.openLink(url);
    }
}
