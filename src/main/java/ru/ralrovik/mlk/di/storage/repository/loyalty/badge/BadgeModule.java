/*
 * Tells Dagger which concrete classes satisfy the badge feature's remote service, repository and
 * remote data strategy interfaces. Each @Binds method is abstract, so Dagger builds the parameter
 * type and hands it out wherever the return type is requested, without ever creating a module
 * instance.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.badge;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge.IBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.badge.BadgeRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.badge.BadgeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.badges.BadgeRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.badges.BadgeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.BadgeStrategy;

@Module
public interface BadgeModule {
    @Binds
    BadgeRemoteService bindRemoteService(BadgeRemoteServiceImpl remoteService);

    @Binds
    BadgeRepository bindRepository(BadgeRepositoryImpl repository);

    /**
     * The strategy is bound under its full generic type, so an injection point must ask for
     * IRemoteDataStrategy with exactly LoadDataRequest and IBadgePersistenceEntity; a raw or
     * differently parameterized request will not match.
     */
    @Binds
    IRemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity> bindStrategy(BadgeStrategy strategy);
}
