/*
 * Declares the component that injects MapLoyaltyCashback, using StoriesModule and taking
 * NavigationController and AppProvider as dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.loyalty;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyCashback;

@Component(
    modules = {
        StoriesModule.class
    },
    dependencies = {
        NavigationController.class,
        AppProvider.class
    }
)
public interface MapLoyaltyCashbackComponent {

    void inject(MapLoyaltyCashback map);

    // The AppProvider is read from the controller's activity's application, which must implement
    // IApp or the cast throws ClassCastException; unset modules take builder defaults.
    static MapLoyaltyCashbackComponent create(NavigationController navigationController) {
        return DaggerMapLoyaltyCashbackComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }
}
