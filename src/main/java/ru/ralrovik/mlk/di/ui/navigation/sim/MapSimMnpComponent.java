/*
 * Defines the Dagger component that injects MapSimMnp. It draws on the profile, auth, tariffs and
 * services modules, and takes the NavigationController and AppProvider as component dependencies
 * that the builder must receive.
 */
package ru.ralrovik.mlk.di.ui.navigation.sim;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;

@Component(modules = {ProfileModule.class, AuthModule.class, TariffsModule.class, ServicesModule.class},
        dependencies = {NavigationController.class, AppProvider.class})
public interface MapSimMnpComponent {

    void inject(MapSimMnp map);

    // Reads the AppProvider through the activity's application context rather than
    // getApplication(), and casts it to IApp, so a context of any other type throws
    // ClassCastException. Both required dependencies are set before build().
    static MapSimMnpComponent init(NavigationController navigationController) {
        return DaggerMapSimMnpComponent.builder()
                .navigationController(navigationController)
                .appProvider(((IApp) navigationController.getActivity().getApplicationContext()).getAppProvider())
                .build();
    }
}
