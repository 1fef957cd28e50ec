/*
 * Dagger factory for LoaderPromoBanners. It holds providers for the repository, the banner adapter
 * and the profile data API. Each get call pulls one value from every provider and passes them to
 * the loader's constructor.
 */
package ru.quararo.promobanner.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.logic.entities.adapters.EntityPromoBannerAdapter;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRepository;

public final class LoaderPromoBanners_Factory implements Factory<LoaderPromoBanners> {
    private final Provider<PromoBannersRepository> repositoryProvider;

    private final Provider<EntityPromoBannerAdapter> dataAdapterProvider;

    private final Provider<FeatureProfileDataApi> profileDataApiProvider;

    public LoaderPromoBanners_Factory(Provider<PromoBannersRepository> repositoryProvider,
        Provider<EntityPromoBannerAdapter> dataAdapterProvider,
        Provider<FeatureProfileDataApi> profileDataApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataAdapterProvider = dataAdapterProvider;
        this.profileDataApiProvider = profileDataApiProvider;
    }

    @Override
    public LoaderPromoBanners get() {
        // Nothing is cached here, so each get builds a new loader from whatever the providers
        // return at that moment.
        return newInstance(repositoryProvider.get(), dataAdapterProvider.get(), profileDataApiProvider.get());
    }

    /**
     * Static entry point that wraps the given providers in a factory; no provider is queried until
     * get is called.
     */
    public static LoaderPromoBanners_Factory create(Provider<PromoBannersRepository> repositoryProvider,
        Provider<EntityPromoBannerAdapter> dataAdapterProvider,
        Provider<FeatureProfileDataApi> profileDataApiProvider) {
        return new LoaderPromoBanners_Factory(repositoryProvider, dataAdapterProvider, profileDataApiProvider);
    }

    /**
     * Builds a loader straight from already resolved dependencies, without going through any
     * provider.
     */
    public static LoaderPromoBanners newInstance(PromoBannersRepository repository,
        EntityPromoBannerAdapter dataAdapter, FeatureProfileDataApi profileDataApi) {
        return new LoaderPromoBanners(repository, dataAdapter, profileDataApi);
    }
}
