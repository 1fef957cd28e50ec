/*
 * Defines the Dagger component that injects MapStart, listing ScreenBaseModule and taking the
 * NavigationController and AppProvider as dependencies. DaggerMapStartComponent implements it.
 */
package ru.ralrovik.mlk.di.ui.navigation.start;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.start.MapStart;

@Component(modules = ScreenBaseModule.class, dependencies = {NavigationController.class, AppProvider.class})
public interface MapStartComponent {

    void inject(MapStart map);

    // Casts the activity's Application to IApp to reach the AppProvider, throwing
    // ClassCastException for any other type. Setting both dependencies lets build() create the
    // default modules and pass its checks.
    static MapStartComponent create(NavigationController navigationController) {
        return DaggerMapStartComponent.builder()
                .navigationController(navigationController)
                .appProvider(((IApp) navigationController.getActivity().getApplication()).getAppProvider())
                .build();
    }
}
