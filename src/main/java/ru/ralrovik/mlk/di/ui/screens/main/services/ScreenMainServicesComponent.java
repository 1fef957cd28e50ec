/*
 * Builds the dependency graph for the services main screen and injects it into ScreenMainServices.
 * It combines the app-wide AppProvider with a screen provider that supplies the navigation
 * controller, plus the stories, services and shared main-screen modules. Unlike the loyalty and
 * mobile components, it carries no scope annotation, so Dagger does not let it hold scoped
 * bindings.
 */
package ru.ralrovik.mlk.di.ui.screens.main.services;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;

@Component(
        modules = {
                ScreenMainModule.class,
                StoriesModule.class,
                ServicesModule.class
        },
        dependencies = {
                AppProvider.class,
                ScreenMainServicesDependencyProvider.class
        })
public interface ScreenMainServicesComponent {

    // The activity's Application must implement IApp, or the cast throws ClassCastException.
    static ScreenMainServicesComponent create(Activity activity, ScreenMainServicesDependencyProvider dependencyProvider) {
        return DaggerScreenMainServicesComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenMainServicesDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenMainServices screen);
}
