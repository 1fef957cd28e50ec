/*
 * Routes the "vip" deep link to the privileges screen. The constructor builds a feature component
 * from the dependency provider and injects the screen provider field. When a link name matches,
 * handle asks that provider for a screen.
 */
package ru.quararo.privileges.ui.navigation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.di.navigation.PrivilegesDeepLinkHandlerComponent;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;
import ru.zenbeno.architecture.ui.BaseScreen;

public class PrivilegesDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    public static final String PRIVILEGES = "vip";

    @Inject protected Provider<ScreenPrivileges> screenPrivileges;

    private List<String> supportedLinks;

    @Inject
    public PrivilegesDeepLinkHandlerImpl(PrivilegesDependencyProvider provider) {
        PrivilegesDeepLinkHandlerComponent.create(provider).inject(this);
    }

    @Override
    public boolean isAuthDeeplink(String name) {
        // A name counts as an auth deep link only when it is in the supported list, which holds
        // just "vip".
        return getSupportedLinks().contains(name);
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            // Built lazily on first use; Arrays.asList gives a fixed-size list, so callers cannot
            // add or remove links.
            supportedLinks = Arrays.asList(PRIVILEGES);
        }

        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        BaseScreen screen = null;
        if (deepLink.getName().equals(PRIVILEGES)) {
            screen = screenPrivileges.get();
        }

        // Any name other than "vip" leaves screen null, and the method then returns null instead
        // of a status.
        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }
}
