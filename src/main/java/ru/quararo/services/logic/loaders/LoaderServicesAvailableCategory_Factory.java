/*
 * Dagger factory for LoaderServicesAvailableCategory. It keeps a repository provider and a profile
 * data provider. Each get call takes one value from each provider and builds a new loader through
 * newInstance. create wraps the providers, and newInstance calls the constructor directly with the
 * repository first and the profile API second.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepository;

public final class LoaderServicesAvailableCategory_Factory implements Factory<LoaderServicesAvailableCategory> {

    private final Provider<ServicesAvailableRepository> repositoryProvider;
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;

    public LoaderServicesAvailableCategory_Factory(
            Provider<ServicesAvailableRepository> repositoryProvider,
            Provider<FeatureProfileDataApi> profileDataApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileDataApiProvider = profileDataApiProvider;
    }

    @Override
    public LoaderServicesAvailableCategory get() {
        return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
    }

    public static LoaderServicesAvailableCategory_Factory create(
            Provider<ServicesAvailableRepository> repositoryProvider,
            Provider<FeatureProfileDataApi> profileDataApiProvider) {
        return new LoaderServicesAvailableCategory_Factory(repositoryProvider, profileDataApiProvider);
    }

    public static LoaderServicesAvailableCategory newInstance(
            ServicesAvailableRepository repository, FeatureProfileDataApi profileDataApi) {
        return new LoaderServicesAvailableCategory(repository, profileDataApi);
    }
}
