/*
 * Dagger's members injector for the personal account feature, run by the feature's own constructor
 * through its component. injectMembers takes one segment profile loader and one activation loader
 * from their providers and writes them into the feature's protected fields, so both are set before
 * activate or requestActivation can start them.
 */
package ru.ralrovik.mlk.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderPersonalAccountActivate;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;

public final class FeaturePersonalAccount_MembersInjector implements MembersInjector<FeaturePersonalAccount> {

    /**
     * Supplies the loader of the B2B segment profile, which activate reads first and
     * requestActivation reads again after a success.
     */
    private final Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

    /**
     * Supplies the loader that requestActivation starts from the activation sheet's button.
     */
    private final Provider<LoaderPersonalAccountActivate> loaderPersonalAccountActivateProvider;

    public FeaturePersonalAccount_MembersInjector(
            Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider,
            Provider<LoaderPersonalAccountActivate> loaderPersonalAccountActivateProvider) {

        this.loaderSegmentProfileB2bProvider = loaderSegmentProfileB2bProvider;
        this.loaderPersonalAccountActivateProvider = loaderPersonalAccountActivateProvider;
    }

    public static MembersInjector<FeaturePersonalAccount> create(
            Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider,
            Provider<LoaderPersonalAccountActivate> loaderPersonalAccountActivateProvider) {

        return new FeaturePersonalAccount_MembersInjector(loaderSegmentProfileB2bProvider, loaderPersonalAccountActivateProvider);
    }

    @Override
    public void injectMembers(FeaturePersonalAccount instance) {
        injectLoaderSegmentProfileB2b(instance, loaderSegmentProfileB2bProvider.get());
        injectLoaderPersonalAccountActivate(instance, loaderPersonalAccountActivateProvider.get());
    }

    /**
     * Static so a component can fill the field without building an injector; it writes the
     * instance field directly.
     */
    public static void injectLoaderSegmentProfileB2b(FeaturePersonalAccount instance,
            LoaderSegmentProfileB2b loaderSegmentProfileB2b) {
        instance.loaderSegmentProfileB2b = loaderSegmentProfileB2b;
    }

    public static void injectLoaderPersonalAccountActivate(FeaturePersonalAccount instance,
            LoaderPersonalAccountActivate loaderPersonalAccountActivate) {
        instance.loaderPersonalAccountActivate = loaderPersonalAccountActivate;
    }
}
