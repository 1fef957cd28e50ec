/*
 * Declares the injector for MapMainTopUps, built from ProfileModule bindings plus
 * NavigationController and AppProvider dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.main;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainTopUps;

@Component(
    dependencies = {
        NavigationController.class,
        AppProvider.class,
    },
    modules = {
            ProfileModule.class
    }
)
public interface MapMainTopUpsComponent {
    void inject(MapMainTopUps target);

    static MapMainTopUpsComponent create(NavigationController navigationController) {
        // Here the AppProvider comes through the activity's application context, which must
        // implement IApp or the cast throws ClassCastException.
        IApp app = (IApp) navigationController.getActivity().getApplicationContext();
        AppProvider appProvider = app.getAppProvider();
        return DaggerMapMainTopUpsComponent
            .builder()
            .appProvider(appProvider)
            .navigationController(navigationController)
            .build();
    }
}
