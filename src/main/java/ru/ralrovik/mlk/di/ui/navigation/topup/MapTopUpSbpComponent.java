/*
 * Declares the component for MapTopUpSbp, with NavigationController and AppProvider as
 * dependencies and StoriesModule as its only module. DaggerMapTopUpSbpComponent implements it.
 */
package ru.ralrovik.mlk.di.ui.navigation.topup;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpSbp;

@Component(dependencies = {NavigationController.class, AppProvider.class}, modules = {StoriesModule.class})
public interface MapTopUpSbpComponent {
    // Casts the activity's application context, not getApplication(), to IApp. That context must
    // implement IApp, or the cast throws ClassCastException.
    static MapTopUpSbpComponent create(NavigationController navigationController) {
        return DaggerMapTopUpSbpComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }

    void inject(MapTopUpSbp screen);
}
