/*
 * Declares the stories feature's component, which takes app-wide objects from an AppProvider and
 * the DAO and load config from its two modules, and offers create() as the usual way to build it.
 */
package ru.ralrovik.mlk.di.ui.features.stories;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.stories.StoriesInfoModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.features.FeatureStories;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class
        },
        modules = {
                StoriesInfoModule.class,
                LoadDataStrategyModule.class
        }
)
public interface FeatureStoriesComponent {

    // The Context must implement IApp, otherwise the cast throws a ClassCastException; the modules
    // are left to their defaults.
    static FeatureStoriesComponent create(Context context) {
        return DaggerFeatureStoriesComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(FeatureStories featureStories);
}
