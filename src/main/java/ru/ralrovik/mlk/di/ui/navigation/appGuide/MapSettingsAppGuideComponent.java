/*
 * Declares the Dagger component that injects MapSettingsAppGuide, along with a helper that reads
 * the AppProvider from the activity's application.
 */
package ru.ralrovik.mlk.di.ui.navigation.appGuide;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsAppGuide;

@Component(dependencies = {NavigationController.class, AppProvider.class}, modules = StoriesModule.class)
public interface MapSettingsAppGuideComponent {

    // The application context must implement IApp, or the cast throws ClassCastException. A null
    // app provider makes the setter throw before build runs.
    static MapSettingsAppGuideComponent create(NavigationController navigation) {
        return DaggerMapSettingsAppGuideComponent.builder()
                .appProvider(((IApp) navigation.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigation)
                .build();
    }

    void inject(MapSettingsAppGuide map);
}
