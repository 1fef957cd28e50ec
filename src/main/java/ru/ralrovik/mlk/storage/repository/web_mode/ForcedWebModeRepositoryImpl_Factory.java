/*
 * Dagger factory that builds ForcedWebModeRepositoryImpl from providers of its remote and local
 * strategies, either on demand through get or directly through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.web_mode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;

public final class ForcedWebModeRepositoryImpl_Factory implements Factory<ForcedWebModeRepositoryImpl> {

    /**
     * Held unresolved; each get call asks the provider again, so whether the strategy is shared
     * depends on how it is bound.
     */
    private final Provider<IRemoteDataStrategy<ForcedWebModeRequest, IForcedWebModePersistenceEntity>> remoteStrategyProvider;
    private final Provider<ILocalDataStrategy<LocalFetchRequest, ForcedWebModeLocalSaveRequest, LocalDeleteRequest, IForcedWebModePersistenceEntity>> localStrategyProvider;

    public ForcedWebModeRepositoryImpl_Factory(Provider<IRemoteDataStrategy<ForcedWebModeRequest, IForcedWebModePersistenceEntity>> remoteStrategyProvider, Provider<ILocalDataStrategy<LocalFetchRequest, ForcedWebModeLocalSaveRequest, LocalDeleteRequest, IForcedWebModePersistenceEntity>> localStrategyProvider) {
        this.remoteStrategyProvider = remoteStrategyProvider;
        this.localStrategyProvider = localStrategyProvider;
    }

    @Override
    public ForcedWebModeRepositoryImpl get() {
        // Both providers are queried on every call and a fresh repository is built each time. The
        // repository's update subject is static, so separate instances still share updates.
        return newInstance(remoteStrategyProvider.get(), localStrategyProvider.get());
    }

    public static ForcedWebModeRepositoryImpl_Factory create(Provider<IRemoteDataStrategy<ForcedWebModeRequest, IForcedWebModePersistenceEntity>> remoteStrategyProvider, Provider<ILocalDataStrategy<LocalFetchRequest, ForcedWebModeLocalSaveRequest, LocalDeleteRequest, IForcedWebModePersistenceEntity>> localStrategyProvider) {
        // Only stores the providers, so creating the factory triggers no dependency lookup until
        // get is called.
        return new ForcedWebModeRepositoryImpl_Factory(remoteStrategyProvider, localStrategyProvider);
    }

    public static ForcedWebModeRepositoryImpl newInstance(IRemoteDataStrategy<ForcedWebModeRequest, IForcedWebModePersistenceEntity> remoteStrategy, ILocalDataStrategy<LocalFetchRequest, ForcedWebModeLocalSaveRequest, LocalDeleteRequest, IForcedWebModePersistenceEntity> localStrategy) {
        // Constructs directly from resolved strategies for callers that already hold them; get
        // routes through here so both paths build the same way.
        return new ForcedWebModeRepositoryImpl(remoteStrategy, localStrategy);
    }
}
