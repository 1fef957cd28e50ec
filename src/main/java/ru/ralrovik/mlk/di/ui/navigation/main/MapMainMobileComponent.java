/*
 * Declares the injector for MapMainMobile. Its graph draws on two dependencies, the application's
 * AppProvider and the NavigationController, and on feature modules for FAQ, tariffs, screens,
 * notifications, spending, privileges, profile, stories and services. The static create() method
 * is the entry point: it finds the AppProvider through the controller's activity and builds the
 * component from both dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.main;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainMobile;

@Component(
        dependencies = {
                AppProvider.class,
                NavigationController.class
        },
        modules = {
                FaqModule.class,
                TariffsModule.class,
                ScreenBaseModule.class,
                NotificationCenterModule.class,
                SpendingModule.class,
                PrivilegesModule.class,
                ProfileModule.class,
                StoriesModule.class,
                ServicesModule.class,
        }
)
public interface MapMainMobileComponent {
    void inject(MapMainMobile target);

    static MapMainMobileComponent create(NavigationController navigationController) {
        // The activity's Application object must implement IApp, otherwise this cast throws
        // ClassCastException. Both dependencies are set before build(), because a builder that
        // lacks either one is rejected.
        IApp app = (IApp) navigationController.getActivity().getApplication();
        AppProvider appProvider = app.getAppProvider();
        return DaggerMapMainMobileComponent
                .builder()
                .appProvider(appProvider)
                .navigationController(navigationController)
                .build();
    }
}
