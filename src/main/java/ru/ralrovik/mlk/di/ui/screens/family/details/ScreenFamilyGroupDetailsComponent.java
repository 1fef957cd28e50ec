/*
 * Declares the screen's component, which needs AppProvider and the screen's dependency provider,
 * and creates it from that dependency provider alone.
 */
package ru.ralrovik.mlk.di.ui.screens.family.details;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;

@Component(
        dependencies = {
                AppProvider.class,
                ScreenFamilyGroupDetailsDependencyProvider.class
        },
        modules = {
                MultiaccModule.class,
        }
)
public interface ScreenFamilyGroupDetailsComponent {

    // Reaches the application through the controller's activity and casts it to IApp for its
    // AppProvider; an application of another type throws ClassCastException.
    static ScreenFamilyGroupDetailsComponent create(ScreenFamilyGroupDetailsDependencyProvider provider) {
        return DaggerScreenFamilyGroupDetailsComponent.builder()
                .appProvider(((IApp) provider.getController().getActivity().getApplication()).getAppProvider())
                .screenFamilyGroupDetailsDependencyProvider(provider)
                .build();
    }

    void inject(ScreenFamilyGroupDetailsDiContainer screenFamilyGroupDetailsDiContainer);
}
