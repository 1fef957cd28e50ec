/*
 * Turns the actions of the current-tariff screen into navigation. Most methods take a screen from
 * its injected Provider, fill it through its chained setters with the call's arguments, and hand
 * it to the inherited router; the rest forward to outerNavigation or open a link. Each screen is
 * requested from its Provider only when its action runs, not when this object is built. The last
 * four constructor parameters go straight to the superclass, which supplies router and
 * outerNavigation.
 */
package ru.quararo.tariffs.ui.navigation;

import android.util.Pair;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

public class ScreenTariffCurrentNavigationImpl extends ScreenTariffNavigation implements ScreenTariffCurrent.Navigation {

    /**
     * Held as Providers rather than instances, so a screen object is requested only at the moment
     * its route is taken.
     */
    private final Provider<ScreenTariffs> screenTariffs;
    private final Provider<ScreenTariffConfigChange> screenConfigChange;
    private final Provider<ScreenTariffConfigB2bChangeConfirmation> screenConfigB2bChangeConfirmation;
    private final Provider<ScreenTariffConfigRequested> screenConfigRequested;
    private final Provider<ScreenTariffChangeCurrentPreConstructor> screenPreConstructor;

    @Inject
    public ScreenTariffCurrentNavigationImpl(
            TariffsDependencyProvider provider,
            Provider<ScreenTariffs> screenTariffs,
            Provider<ScreenTariffConfigChange> screenConfigChange,
            Provider<ScreenTariffConfigB2bChangeConfirmation> screenConfigB2bChangeConfirmation,
            Provider<ScreenTariffConfigRequested> screenConfigRequested,
            Provider<ScreenTariffChangeCurrentPreConstructor> screenPreConstructor,

            Provider<ScreenTariffHomeInternet> screenHomeInternet,
            Lazy<FeatureStoriesPresentationApi> storiesApi,
            Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress
    ) {
        // The superclass takes the dependency provider and the home-internet, stories and
        // check-address dependencies; the five remaining Providers serve this screen's own routes.
        super(provider, screenHomeInternet, storiesApi, screenCheckAddress);
        this.screenTariffs = screenTariffs;
        this.screenConfigChange = screenConfigChange;
        this.screenConfigB2bChangeConfirmation = screenConfigB2bChangeConfirmation;
        this.screenConfigRequested = screenConfigRequested;
        this.screenPreConstructor = screenPreConstructor;
    }

    @Override
    public void change() {
        router.openScreen(screenTariffs.get());
    }

    @Override
    public void configB2bEdit(EntityTariffConfig currentConfig, String newConfigVariantId) {
        // Both the config now in force and the id of the chosen variant reach the confirmation
        // screen through one setData call before it is opened.
        router.openScreen(screenConfigB2bChangeConfirmation.get()
                .setData(currentConfig, newConfigVariantId)
        );
    }

    @Override
    public void configEdit(String tariffConfigInitScreenTitle, String dataId, EntityTariffConfig currentConfig) {
        // Title and info are set on the screen before openScreen, so the screen is fully
        // configured by the time the router shows it.
        router.openScreen(screenConfigChange.get()
                .setTitle(tariffConfigInitScreenTitle)
                .setInfo(dataId, currentConfig));
    }

    @Override
    public void currentConfigRequested(EntityTariffConfig config) {
        router.openScreen(screenConfigRequested.get()
                .setData(config));
    }

    @Override
    public void preConstructorChange(EntityTariffChange configGroupConfigVariants, List<Pair<String, String>> parameters, String navTitle) {
        // Parameters are set first, and setData always gets null as its middle argument on this
        // route, so only the change entity and the navigation title reach the screen.
        router.openScreen(screenPreConstructor.get()
                .setParameters(parameters)
                .setData(configGroupConfigVariants, null, navTitle)
        );
    }

    @Override
    public void services() {
        // Services and spending are delegated to outerNavigation instead of opening a screen from
        // a Provider here.
        outerNavigation.mainServices();
    }

    @Override
    public void spending() {
        outerNavigation.spending();
    }

    @Override
    public void url(String url) {
        // The URL goes to the router as a link; no screen Provider is involved.
        router.openLink(url);
    }

}
