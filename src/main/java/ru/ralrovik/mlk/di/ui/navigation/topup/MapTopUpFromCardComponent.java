/*
 * Declares the Dagger component that injects MapTopUpFromCard, drawing on AppProvider and
 * NavigationController plus the tariffs, privileges and services modules. Callers pass only the
 * NavigationController to create.
 */
package ru.ralrovik.mlk.di.ui.navigation.topup;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpFromCard;

@Component(dependencies = {AppProvider.class, NavigationController.class}, modules = {TariffsModule.class, PrivilegesModule.class, ServicesModule.class})
public interface MapTopUpFromCardComponent {
    // Takes the AppProvider from the activity's Application, which must implement IApp. A null
    // activity or a non-IApp Application makes this throw before build() runs.
    static MapTopUpFromCardComponent create(NavigationController navigationController) {
        return DaggerMapTopUpFromCardComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapTopUpFromCard screen);
}
