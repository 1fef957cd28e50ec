/*
 * Supplies PartnerGameLinkRepositoryImpl objects to Dagger. The static create method stores a
 * provider for the remote link strategy and one for RoomRxSchedulers. Each get call resolves both
 * providers at that moment and passes the values to newInstance, which runs the constructor. No
 * instance is cached here, so repeated get calls return separate repositories unless the
 * surrounding component scopes them.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGameLinkPersistenceEntity;

public final class PartnerGameLinkRepositoryImpl_Factory
        implements Factory<PartnerGameLinkRepositoryImpl> {
    /**
     * The provider is typed to the remote strategy interface, not the request strategy that the
     * other partner-game repositories use, so it has to be bound as an IRemoteDataStrategy.
     */
    private final Provider<IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity>> strategyProvider;

    private final Provider<RoomRxSchedulers> schedulersProvider;

    public PartnerGameLinkRepositoryImpl_Factory(
            Provider<IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        this.strategyProvider = strategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public PartnerGameLinkRepositoryImpl get() {
        // Each call pulls fresh values from both providers, in constructor parameter order.
        return newInstance(strategyProvider.get(), schedulersProvider.get());
    }

    public static PartnerGameLinkRepositoryImpl_Factory create(
            Provider<IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        return new PartnerGameLinkRepositoryImpl_Factory(strategyProvider, schedulersProvider);
    }

    /**
     * Builds the repository directly from ready dependencies, skipping the providers.
     */
    public static PartnerGameLinkRepositoryImpl newInstance(
            IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity> strategy,
            RoomRxSchedulers schedulers) {
        return new PartnerGameLinkRepositoryImpl(strategy, schedulers);
    }
}
