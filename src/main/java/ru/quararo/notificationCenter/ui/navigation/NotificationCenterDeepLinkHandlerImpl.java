/*
 * Handles the "notifyCenter" deep link by opening the notification center screen when remote
 * config allows it. The constructor builds a NotificationCenterDeepLinkHandlerComponent from the
 * dependency provider and injects screenMain into this instance. handleConfigurable matches the
 * link name and delegates to deeplinkNotificationCenter. That method returns a completed status
 * carrying a screen from screenMain only when the config is present and showCommonNotifyCenter is
 * true, and an error status otherwise. The same one-entry list backs both getSupportedLinks and
 * isAuthDeeplink.
 */
package ru.quararo.notificationCenter.ui.navigation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusError;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.di.ui.NotificationCenterDeepLinkHandlerComponent;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

public class NotificationCenterDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    /**
     * Used by getSupportedLinks and by handleConfigurable, so the advertised link and the handled
     * link are always the same name.
     */
    private static final String LINK_NOTIFY_CENTER = "notifyCenter";

    @Inject
    protected Provider<ScreenNotificationCenter> screenMain;

    /**
     * Filled on the first getSupportedLinks call and reused by every later call.
     */
    private List<String> supportedLinks;

    @Inject
    public NotificationCenterDeepLinkHandlerImpl(NotificationCenterDependencyProvider provider) {

        // Sets screenMain before any method can use it. When
        // NotificationCenterDeepLinkHandlerImpl_Factory builds the instance, it overwrites
        // screenMain after this line.
        NotificationCenterDeepLinkHandlerComponent.create(provider).inject(this);
    }

    private IntentHandleStatus deeplinkNotificationCenter(AppRemoteConfig appRemoteConfig) {

        // A null config and a disabled flag both give IntentHandleStatusError, so the screen opens
        // only when both checks pass.
        if (appRemoteConfig != null) {
            if (appRemoteConfig.showCommonNotifyCenter()) {
                return new IntentHandleStatusComplete(screenMain.get());
            } else {
                return new IntentHandleStatusError();
            }
        } else {
            return new IntentHandleStatusError();
        }
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            // The singleton list cannot be changed by callers and holds exactly
            // LINK_NOTIFY_CENTER.
            supportedLinks = Collections.singletonList(
                    LINK_NOTIFY_CENTER
            );
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        // Always returns null; this handler answers its link through handleConfigurable.
        return null;
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink deepLink, AppRemoteConfig appRemoteConfig) {
        // The constant is the receiver of equals, so a null name simply fails the match; deepLink
        // itself must not be null.
        if (LINK_NOTIFY_CENTER.equals(deepLink.getName())) {
            return deeplinkNotificationCenter(appRemoteConfig);
        } else  {
            // Null for any link name other than "notifyCenter".
            return null;
        }
    }

    @Override
    public boolean isAuthDeeplink(String deeplink) {
        // True only for the exact, case-sensitive string "notifyCenter", the single entry of
        // getSupportedLinks.
        return getSupportedLinks().contains(deeplink);
    }

    @Override
    public Boolean hasInitialNavigation(String deeplink) {
        // Delegates to the interface's default method with the same argument.
        return FeatureIntentDeepLinkHandler.super.hasInitialNavigation(deeplink);
    }
}
