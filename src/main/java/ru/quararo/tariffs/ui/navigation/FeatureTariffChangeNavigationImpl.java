/*
 * Navigation used by the tariff-change check feature to open the pre-constructor screen for the
 * current tariff. It takes its router from the dependency provider. It also keeps a Provider of
 * the screen and asks it for a screen on each call, instead of holding one screen instance.
 */
package ru.quararo.tariffs.ui.navigation;

import android.util.Pair;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.ui.features.FeatureTariffChangeCheckImpl;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;

public class FeatureTariffChangeNavigationImpl extends UiNavigation implements FeatureTariffChangeCheckImpl.Navigation {

    private final Provider<ScreenTariffChangeCurrentPreConstructor> screenTariffsChangeCurrentPreConstructor;

    @Inject
    public FeatureTariffChangeNavigationImpl(TariffsDependencyProvider dependencyProvider, Provider<ScreenTariffChangeCurrentPreConstructor> screenTariffsChangeCurrentPreConstructor) {
        super(dependencyProvider.router());
        this.screenTariffsChangeCurrentPreConstructor = screenTariffsChangeCurrentPreConstructor;
    }

    @Override
    public void preConstructorChange(EntityTariffChange preConstructorData, List<Pair<String, String>> services, String titleActionBar) {
        // The screen is set up with the services list first, then with the change data and
        // action-bar title, with null as setData's second argument. Only then does the router open
        // it.
        router.openScreen(screenTariffsChangeCurrentPreConstructor.get().setParameters(services).setData(preConstructorData, null, titleActionBar));
    }
}
