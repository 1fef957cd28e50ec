/*
 * Declares the feature-scoped Dagger component that fills a ScreenFamilyBaseDIContainer, taking
 * app-wide objects from AppProvider and the navigation controller from a screen-supplied
 * dependency provider.
 */
package ru.ralrovik.mlk.di.ui.screens.family;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule;
import ru.ralrovik.mlk.di.storage.repository.operator.OperatorModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class,
                ScreenFamilyBaseDependencyProvider.class,
        },
        modules = {
                FamilyModule.class,
                LoadDataStrategyModule.class,
                ProfileModule.class,
                OperatorModule.class,
                PromoBannerModule.class,
                StoriesModule.class,
        }
)
public interface ScreenFamilyBaseComponent {

    // Must be called before the container's injected fields are read; each call builds new family
    // loaders.
    void inject(ScreenFamilyBaseDIContainer diContainer);

    // Casts the activity's Application to IApp, so an application class that does not implement it
    // fails with ClassCastException; all modules are left to build() defaults.
    static ScreenFamilyBaseComponent create(Activity activity, ScreenFamilyBaseDependencyProvider dependencyProvider) {
        return DaggerScreenFamilyBaseComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenFamilyBaseDependencyProvider(dependencyProvider)
                .build();
    }
}
