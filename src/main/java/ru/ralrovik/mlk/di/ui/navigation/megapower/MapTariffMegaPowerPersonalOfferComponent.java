/*
 * Declares the injector for MapTariffMegaPowerPersonalOffer, with the same modules and
 * dependencies as the plain MegaPower map: tariffs and services bindings, the AppProvider and a
 * NavigationController.
 */
package ru.ralrovik.mlk.di.ui.navigation.megapower;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffMegaPowerPersonalOffer;

@Component(
  dependencies = {
    AppProvider.class,
    NavigationController.class
  },
  modules = {
    TariffsModule.class,
    ServicesModule.class
  }
)
public interface MapTariffMegaPowerPersonalOfferComponent {

    static MapTariffMegaPowerPersonalOfferComponent create(NavigationController navigationController) {
        // The controller does two jobs: it is the component dependency, and its activity's
        // Application, cast to IApp, yields the AppProvider. A non-IApp Application makes this
        // throw ClassCastException.
        return DaggerMapTariffMegaPowerPersonalOfferComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapTariffMegaPowerPersonalOffer map);
}
