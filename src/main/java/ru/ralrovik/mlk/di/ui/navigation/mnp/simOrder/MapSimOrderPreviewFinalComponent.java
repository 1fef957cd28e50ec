/*
 * Declares an injector that fills a MapSimOrderPreviewFinal from the profile, auth, tariffs and
 * services modules, plus the NavigationController and AppProvider it depends on; init builds one,
 * then inject fills the map.
 */
package ru.ralrovik.mlk.di.ui.navigation.mnp.simOrder;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimOrderPreviewFinal;

@Component(modules = {ProfileModule.class, AuthModule.class, TariffsModule.class, ServicesModule.class},
        dependencies = {NavigationController.class, AppProvider.class})
public interface MapSimOrderPreviewFinalComponent {

    // The AppProvider is taken from the activity's application context, which must implement IApp
    // or the cast throws ClassCastException; build() rejects a missing NavigationController or
    // AppProvider.
    static MapSimOrderPreviewFinalComponent init(NavigationController navigationController) {
        return DaggerMapSimOrderPreviewFinalComponent
                .builder()
                .appProvider(((IApp)navigationController.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapSimOrderPreviewFinal map);
}
