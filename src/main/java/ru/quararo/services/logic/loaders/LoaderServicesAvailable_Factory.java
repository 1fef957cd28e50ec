/*
 * Dagger factory for LoaderServicesAvailable. It keeps a repository provider and a profile data
 * provider, and each get call takes one value from each to build a new loader through newInstance.
 * create wraps the providers, and newInstance calls the constructor with the repository first and
 * the profile API second.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepository;

public final class LoaderServicesAvailable_Factory implements Factory<LoaderServicesAvailable> {

    private final Provider<ServicesAvailableRepository> repositoryProvider;
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;

    public LoaderServicesAvailable_Factory(
            Provider<ServicesAvailableRepository> repositoryProvider,
            Provider<FeatureProfileDataApi> profileDataApiProvider){
        this.repositoryProvider = repositoryProvider;
        this.profileDataApiProvider = profileDataApiProvider;
    }

    @Override
    public LoaderServicesAvailable get() {
        return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
    }

    public static LoaderServicesAvailable_Factory create(
            Provider<ServicesAvailableRepository> repositoryProvider,
            Provider<FeatureProfileDataApi> profileDataApiProvider) {
        return new LoaderServicesAvailable_Factory(repositoryProvider, profileDataApiProvider);
    }

    public static LoaderServicesAvailable newInstance(
            ServicesAvailableRepository repository, FeatureProfileDataApi profileDataApi) {
        return new LoaderServicesAvailable(repository, profileDataApi);
    }
}
