/*
 * Declares the injection component for the family group member edit screen. It takes the app-level
 * provider and the screen's own dependency provider, and exposes one inject method for the
 * screen's container. create derives the first input from the second, so callers pass only the
 * screen provider.
 */
package ru.ralrovik.mlk.di.ui.screens.family.edit;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;

@Component(
        modules = {MultiaccModule.class,},
        dependencies = {
                AppProvider.class,
                ScreenFamilyGroupMemberEditDependencyProvider.class
        })
public interface ScreenFamilyGroupMemberEditComponent {

    void inject(ScreenFamilyGroupMemberEditDiContainer screenContainer);

    // Gets AppProvider by casting the controller activity's Application to IApp, so the activity
    // must already be attached and its Application must implement IApp, or the cast fails.
    static ScreenFamilyGroupMemberEditComponent create(ScreenFamilyGroupMemberEditDependencyProvider dependencyProvider) {
        return DaggerScreenFamilyGroupMemberEditComponent
                .builder()
                .appProvider(((IApp) dependencyProvider
                        .getController()
                        .getActivity()
                        .getApplication()
                )
                        .getAppProvider()
                )
                .screenFamilyGroupMemberEditDependencyProvider(dependencyProvider)
                .build();
    }
}
