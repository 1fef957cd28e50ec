/*
 * Declares the injector that fills a MapTariffMegaPower from TariffsModule and ServicesModule
 * bindings, plus the application-level AppProvider and the NavigationController passed at
 * creation.
 */
package ru.ralrovik.mlk.di.ui.navigation.megapower;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffMegaPower;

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
public interface MapTariffMegaPowerComponent {

    static MapTariffMegaPowerComponent create(NavigationController navigationController) {
        // The AppProvider comes from the activity's Application, so that Application must
        // implement IApp or the cast throws ClassCastException.
        return DaggerMapTariffMegaPowerComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapTariffMegaPower map);
}
