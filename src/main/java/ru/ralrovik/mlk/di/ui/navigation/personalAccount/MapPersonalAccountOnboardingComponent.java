/*
 * Declares the injector that gives a MapPersonalAccountOnboarding its personal-data API, using
 * PersonalDataModule plus a NavigationController and the application's AppProvider; create builds
 * one, then inject fills a map.
 */
package ru.ralrovik.mlk.di.ui.navigation.personalAccount;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.ui.navigation.maps.personalaccount.MapPersonalAccountOnboarding;

@Component(modules = PersonalDataModule.class,
        dependencies = {NavigationController.class, AppProvider.class})
public interface MapPersonalAccountOnboardingComponent {

    // The AppProvider is read from the activity's application context, which must implement IApp
    // or the cast throws ClassCastException.
    static MapPersonalAccountOnboardingComponent create(NavigationController navigationController) {
        return DaggerMapPersonalAccountOnboardingComponent
                .builder()
                .appProvider(((IApp)navigationController.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapPersonalAccountOnboarding map);
}
