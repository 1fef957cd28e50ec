/*
 * Carries out the navigation requests of the personal-data update screen. Chat and shops go to the
 * outer navigation. Web links open in the browser through the router. The portal-based update
 * opens the injected portal screen after it is configured with the URLs and the error listener.
 * The router and the outer navigation both come from the dependency provider, read once at
 * construction.
 */
package ru.quararo.personalData.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;

public class ScreenPersonalDataUpdateNavigation extends UiNavigation implements ScreenPersonalDataUpdate.Navigation {

    private final PersonalDataOuterNavigation outerNavigation;
    private final ScreenPersonalDataUpdateGosuslugi screenUpdateGosuslugi;

    @Inject
    public ScreenPersonalDataUpdateNavigation(
            PersonalDataDependencyProvider provider,
            ScreenPersonalDataUpdateGosuslugi screenUpdateGosuslugi) {
        super(provider.router());

        // Read once here, so later changes inside the dependency provider do not reach this
        // object.
        this.outerNavigation = provider.outerNavigation();
        this.screenUpdateGosuslugi = screenUpdateGosuslugi;
    }

    @Override
    public void chat() {
        outerNavigation.chat();
    }

    @Override
    public void gosuslugi(String url, String redirectUrl, ScreenPersonalDataUpdateGosuslugi.PersonalDataUpdateErrorListener errorListener) {
        // The one injected portal screen is set up anew on each call before it opens. The error
        // listener lets that screen report update failures back to the caller.
        router.openScreen(screenUpdateGosuslugi
                .setUrl(url)
                .setRedirectUrl(redirectUrl)
                .setUpdateErrorListener(errorListener));
    }

    @Override
    public void openUrl(String url) {
        // Hands the URL to the router to open outside the app's own screens.
        router.openLinkInBrowser(url);
    }

    @Override
    public void shops() {
        outerNavigation.shops();
    }
}
