/*
 * Gives an Activity access to the stories loader. The constructor builds the feature component
 * from the application's AppProvider and injects itself, which fills the field that the getter
 * later returns.
 */
package ru.ralrovik.mlk.di.ui.features.stories;

import android.app.Activity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderStories;

public class FeatureStoriesDIContainer {

    @Inject
    protected LoaderStories loaderStories;

    public FeatureStoriesDIContainer(Activity context) {
        // The cast needs the Activity's Application to implement IApp, otherwise a
        // ClassCastException is thrown before any injection happens.
        FeatureStoriesComponent.init(((IApp)context.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderStories getLoaderStories() {
        return loaderStories;
    }
}
