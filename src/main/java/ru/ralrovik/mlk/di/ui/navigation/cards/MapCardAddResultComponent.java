/*
 * Declares the injection component for MapCardAddResult, using ProfileModule plus the
 * NavigationController and AppProvider dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.cards;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.ui.navigation.maps.cards.MapCardAddResult;

@Component(
        dependencies = {NavigationController.class,
                AppProvider.class
        },
        modules = ProfileModule.class
)
public interface MapCardAddResultComponent {

    // Casts the activity's application context to IApp to obtain the AppProvider. build() then
    // supplies a default ProfileModule and rejects a controller or provider that was never set.
    static MapCardAddResultComponent create(NavigationController controller) {
        return DaggerMapCardAddResultComponent.builder()
                .appProvider(((IApp) controller.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(controller)
                .build();
    }

    void inject(MapCardAddResult map);
}
