/*
 * Dagger factory for LoaderServicesCategory. It holds a repository provider and a profile data
 * provider, and each get call takes one value from each to build a new loader through newInstance.
 * create wraps the providers, and newInstance calls the constructor with the repository first and
 * the profile API second.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepository;

public final class LoaderServicesCategory_Factory implements Factory<LoaderServicesCategory> {

    private final Provider<ServicesCategoryRepository> repositoryProvider;
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;

    public LoaderServicesCategory_Factory(
            Provider<ServicesCategoryRepository> repositoryProvider,
            Provider<FeatureProfileDataApi> profileDataApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileDataApiProvider = profileDataApiProvider;
    }

    @Override
    public LoaderServicesCategory get() {
        return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
    }

    public static LoaderServicesCategory_Factory create(
            Provider<ServicesCategoryRepository> repositoryProvider,
            Provider<FeatureProfileDataApi> profileDataApiProvider) {
        return new LoaderServicesCategory_Factory(repositoryProvider, profileDataApiProvider);
    }

    public static LoaderServicesCategory newInstance(
            ServicesCategoryRepository repository, FeatureProfileDataApi profileDataApi) {
        return new LoaderServicesCategory(repository, profileDataApi);
    }
}
