/*
 * Maps two deep link names to screens of this feature. The constructor injects a provider of the
 * main screen, and handle uses it to build the target screen. Any name other than the two
 * constants yields null instead of a status.
 */
package ru.quararo.megafamily.ui.navigation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.di.ui.navigation.MegaFamilyDeepLinkHandlerComponent;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;
import ru.zenbeno.architecture.ui.BaseScreen;

public class MegaFamilyDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {
    public final static String LINK_GROUP = "devicesgroup";

    @Inject protected Provider<ScreenMegaFamilyMain> screenMain;

    /**
     * Built on first access and reused, so both getSupportedLinks and isAuthDeeplink see the same
     * list.
     */
    private List<String> supportedLinks;
    private final static String LINK_SHARING = "familysharing";

    public MegaFamilyDeepLinkHandlerImpl(MegaFamilyDependencyProvider provider) {
        // Injection runs inside the constructor, so screenMain is set before handle can be called.
        MegaFamilyDeepLinkHandlerComponent.create(provider).inject(this);
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(
                    LINK_SHARING,
                    LINK_GROUP
            );
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        BaseScreen screen = null;

        // The two names differ, so at most one of these checks matches; each match asks the
        // provider for a main screen.
        if (deepLink.getName().equals(LINK_SHARING)) {
            screen = screenMain.get().isGeneralScreen();
        }
        if (deepLink.getName().equals(LINK_GROUP)) {
            screen = screenMain.get();
        }

        // An unknown name falls through with screen still null, and the method returns null rather
        // than a status.
        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        // True for exactly the two supported names.
        return getSupportedLinks().contains(deeplinkName);
    }
}
