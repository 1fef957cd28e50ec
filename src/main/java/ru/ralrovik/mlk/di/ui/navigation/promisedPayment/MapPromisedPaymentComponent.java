/*
 * Defines the Dagger component that injects MapPromisedPayment. It draws on the tariffs,
 * privileges and services modules, and takes the AppProvider and the NavigationController it is
 * built for as component dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.promisedPayment;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.ui.navigation.maps.promisedpayment.MapPromisedPayment;

@Component(modules = {TariffsModule.class, PrivilegesModule.class, ServicesModule.class},
        dependencies = {AppProvider.class, NavigationController.class})
public interface MapPromisedPaymentComponent {

    void inject(MapPromisedPayment map);

    // Gets the AppProvider by casting the activity's Application to IApp, so any other application
    // type throws ClassCastException. Both dependencies are set before build(), where the Dagger
    // builder checks that each one is present.
    static MapPromisedPaymentComponent create(NavigationController navigationController) {
        return DaggerMapPromisedPaymentComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }
}
