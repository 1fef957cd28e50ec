/*
 * Declares the Dagger component that injects MapFamilyDetails from the auth, multiacc and profile
 * modules, drawing on a NavigationController and the application's AppProvider as dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.family.details;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyDetails;

@Component(
        modules = {
                AuthModule.class,
                MultiaccModule.class,
                ProfileModule.class,
        },
        dependencies = {
                NavigationController.class,
                AppProvider.class,
        }
)
public interface MapFamilyDetailsComponent {

    // The AppProvider comes from the activity's application context, so the cast fails with
    // ClassCastException unless the Application implements IApp.
    static MapFamilyDetailsComponent create(NavigationController navigationController) {
        return DaggerMapFamilyDetailsComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigationController).build();
    }

    void inject(MapFamilyDetails map);

}
