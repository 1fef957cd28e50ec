/*
 * Declares the component that injects MapInviteFriend, using StoriesModule and taking
 * NavigationController and AppProvider as dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.invitefriend;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.ui.navigation.maps.invitefriend.MapInviteFriend;

@Component(
    modules = {
        StoriesModule.class
    },
    dependencies = {
        NavigationController.class,
        AppProvider.class
    }
)
public interface MapInviteFriendComponent {

    void inject(MapInviteFriend map);

    // The AppProvider comes from the controller's activity's application, which must implement
    // IApp or the cast throws ClassCastException; unset modules take builder defaults.
    static MapInviteFriendComponent create(NavigationController navigationController) {
        return DaggerMapInviteFriendComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigationController)
                .build();
    }
}
