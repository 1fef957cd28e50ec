/*
 * Declares a Dagger component that injects MapFamily with bindings from the tariffs and services
 * modules, fed by a NavigationController and the application's AppProvider; create builds both
 * dependencies from the controller alone.
 */
package ru.ralrovik.mlk.di.ui.navigation.family.main;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamily;

@Component(
        modules = {
                TariffsModule.class,
                ServicesModule.class
        },
        dependencies = {
                NavigationController.class,
                AppProvider.class
        }
)
public interface MapFamilyComponent {

    // The controller's activity must belong to an Application that implements IApp, otherwise the
    // cast throws ClassCastException before the component is built.
    static MapFamilyComponent create(NavigationController navigationController) {
        return DaggerMapFamilyComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapFamily mapFamily);
}
