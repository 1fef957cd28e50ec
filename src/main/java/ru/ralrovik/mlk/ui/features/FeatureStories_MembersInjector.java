/*
 * Dagger members injector that fills the protected loaderStories field of FeatureStories, asking
 * its provider for a LoaderStories on each injectMembers call.
 */
package ru.ralrovik.mlk.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderStories;

public final class FeatureStories_MembersInjector implements MembersInjector<FeatureStories> {
    private final Provider<LoaderStories> loaderStoriesProvider;

    public FeatureStories_MembersInjector(Provider<LoaderStories> provider) {
        this.loaderStoriesProvider = provider;
    }

    public static MembersInjector<FeatureStories> create(Provider<LoaderStories> provider) {
        return new FeatureStories_MembersInjector(provider);
    }

    @Override
    public void injectMembers(FeatureStories featureStories) {
        injectLoaderStories(featureStories, this.loaderStoriesProvider.get());
    }

    /**
     * The same package gives this static helper direct access to the protected field.
     */
    public static void injectLoaderStories(FeatureStories featureStories, LoaderStories loaderStories) {
        featureStories.loaderStories = loaderStories;
    }
}
