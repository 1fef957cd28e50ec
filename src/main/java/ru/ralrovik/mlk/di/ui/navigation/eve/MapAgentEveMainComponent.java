/*
 * Declares the injector for MapAgentEveMain, drawing on ServicesModule and StoriesModule and on
 * two outside dependencies, an AppProvider and a NavigationController.
 */
package ru.ralrovik.mlk.di.ui.navigation.eve;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveMain;

@Component(
        modules = {
                ServicesModule.class,
                StoriesModule.class,
        },
        dependencies = {
                AppProvider.class,
                NavigationController.class,
        }
)
public interface MapAgentEveMainComponent {

    void inject(MapAgentEveMain map);

    // The controller's activity's application must implement IApp, otherwise the cast throws
    // ClassCastException; the controller itself is registered as the navigationController
    // dependency.
    static MapAgentEveMainComponent create(NavigationController mapFeature) {
        return DaggerMapAgentEveMainComponent.builder()
                .appProvider(((IApp) mapFeature.getActivity().getApplication()).getAppProvider())
                .navigationController(mapFeature)
                .build();
    }

}
