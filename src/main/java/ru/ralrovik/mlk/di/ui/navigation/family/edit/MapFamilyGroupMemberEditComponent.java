/*
 * Declares the Dagger component that injects MapFamilyGroupMemberEdit, listing MultiaccModule and
 * requiring a NavigationController and an AppProvider.
 */
package ru.ralrovik.mlk.di.ui.navigation.family.edit;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyGroupMemberEdit;

@Component(
        modules = MultiaccModule.class,
        dependencies = {NavigationController.class, AppProvider.class}
)
public interface MapFamilyGroupMemberEditComponent {

    // The AppProvider is read from the activity's application context, so the cast fails with
    // ClassCastException unless the Application implements IApp.
    static MapFamilyGroupMemberEditComponent init(NavigationController navigationController) {
        return DaggerMapFamilyGroupMemberEditComponent.builder()
                .appProvider(((IApp) navigationController.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(navigationController).build();
    }

    void inject(MapFamilyGroupMemberEdit map);

}
