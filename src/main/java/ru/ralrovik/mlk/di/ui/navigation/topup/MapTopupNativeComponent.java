/*
 * Declares the Dagger component that injects MapTopupNative, with AppProvider and
 * NavigationController as dependencies and the tariffs, privileges, profile and services modules.
 * Callers supply only the controller.
 */
package ru.ralrovik.mlk.di.ui.navigation.topup;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;

@Component(dependencies = {AppProvider.class, NavigationController.class}, modules = {TariffsModule.class, PrivilegesModule.class, ProfileModule.class, ServicesModule.class})
public interface MapTopupNativeComponent {
    // Derives the AppProvider from the activity's Application cast to IApp. build() then requires
    // both that provider and the controller, which are set here.
    static MapTopupNativeComponent create(NavigationController navigationController) {
        return DaggerMapTopupNativeComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapTopupNative screen);
}
