/*
 * Declares the injector for MapMainSettings. It depends on the application's AppProvider and on
 * the NavigationController, and it combines modules for FAQ, multi-account, shops, screens,
 * privileges, notifications, additional numbers and services. create() obtains the AppProvider
 * through the controller's activity and passes both dependencies to the builder.
 */
package ru.ralrovik.mlk.di.ui.navigation.main;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainSettings;

@Component(
    dependencies = {
        AppProvider.class,
        NavigationController.class
    },
    modules = {
        FaqModule.class,
        MultiaccModule.class,
        ShopsModule.class,
        ScreenBaseModule.class,
        PrivilegesModule.class,
        NotificationCenterModule.class,
        AdditionalNumbersModule.class,
        ServicesModule.class
    }
)
public interface MapMainSettingsComponent {
    void inject(MapMainSettings target);

    static MapMainSettingsComponent create(NavigationController navigationController) {
        // Casts the activity's Application to IApp, which throws ClassCastException if it does not
        // implement it; both dependencies must reach the builder before build().
        IApp app = (IApp) navigationController.getActivity().getApplication();
        AppProvider appProvider = app.getAppProvider();
        return DaggerMapMainSettingsComponent
            .builder()
            .appProvider(appProvider)
            .navigationController(navigationController)
            .build();
    }
}
