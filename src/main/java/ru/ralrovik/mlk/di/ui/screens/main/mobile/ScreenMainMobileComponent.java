/*
 * Builds the dependency graph for the mobile main screen and injects it into ScreenMainMobile. It
 * combines the app-wide AppProvider, taken from the activity's Application, with a screen
 * dependency provider that supplies only a navigation controller. The listed modules include
 * ScreenMainMobileModule, which maps the tariff widget block provider interface to its
 * implementation. FeatureScope bindings are shared only within one built component.
 */
package ru.ralrovik.mlk.di.ui.screens.main.mobile;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoAssentFormModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

@FeatureScope
@Component(
        modules = {
                FamilyModule.class,
                ScreenMainModule.class,
                LoadDataStrategyModule.class,
                MfoAssentFormModule.class,
                SpendingModule.class,
                StoriesModule.class,
                ServicesModule.class,
                ScreenMainMobileModule.class,
                PromoBannerModule.class
        },
        dependencies = {
                AppProvider.class,
                ScreenMainMobileDependencyProvider.class
        })
public interface ScreenMainMobileComponent {

    // The activity's Application must implement IApp, or the cast throws ClassCastException. Both
    // dependencies are set before build so Dagger can satisfy them.
    static ScreenMainMobileComponent create(Activity activity, ScreenMainMobileDependencyProvider dependencyProvider) {
        return DaggerScreenMainMobileComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenMainMobileDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenMainMobile screen);
}
