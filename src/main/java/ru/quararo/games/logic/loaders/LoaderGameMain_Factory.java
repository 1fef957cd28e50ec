/*
 * Builds LoaderGameMain instances from one provider per constructor dependency. create wraps the
 * three providers in a factory, and get takes one value from each provider and passes them to
 * newInstance, which calls the constructor directly. The factory keeps no instance of its own, so
 * each get call constructs a new loader.
 */
package ru.quararo.games.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.games.storage.repository.GameRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings("all")
public final class LoaderGameMain_Factory implements Factory<LoaderGameMain> {

    private final Provider<GameRepository> repositoryProvider;
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;
    private final Provider<LoyaltyApi> loyaltyApiProvider;

    public LoaderGameMain_Factory(Provider<GameRepository> repositoryProvider, Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<LoyaltyApi> loyaltyApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileDataApiProvider = profileDataApiProvider;
        this.loyaltyApiProvider = loyaltyApiProvider;
    }

    public static LoaderGameMain_Factory create(Provider<GameRepository> repositoryProvider, Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<LoyaltyApi> loyaltyApiProvider) {
        return new LoaderGameMain_Factory(repositoryProvider, profileDataApiProvider, loyaltyApiProvider);
    }

    public static LoaderGameMain newInstance(GameRepository repository, FeatureProfileDataApi profileDataApi, LoyaltyApi loyaltyApi) {
        return new LoaderGameMain(repository, profileDataApi, loyaltyApi);
    }

    @Override
    public LoaderGameMain get() {
        // Providers are read in constructor-argument order: repository, profile data, loyalty.
        return newInstance(repositoryProvider.get(), profileDataApiProvider.get(), loyaltyApiProvider.get());
    }
}
