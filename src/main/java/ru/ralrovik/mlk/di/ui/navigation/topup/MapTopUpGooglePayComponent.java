/*
 * Declares the Dagger component that injects MapTopUpGooglePay, with AppProvider and
 * NavigationController as dependencies and the tariffs, privileges and services modules. create
 * needs only the NavigationController.
 */
package ru.ralrovik.mlk.di.ui.navigation.topup;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpGooglePay;

@Component(dependencies = {AppProvider.class, NavigationController.class}, modules = {TariffsModule.class, PrivilegesModule.class, ServicesModule.class})
public interface MapTopUpGooglePayComponent {
    // The AppProvider comes from the activity's Application cast to IApp, so the controller must
    // already be attached to an activity whose Application implements IApp.
    static MapTopUpGooglePayComponent create(NavigationController navigationController) {
        return DaggerMapTopUpGooglePayComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapTopUpGooglePay screen);
}
