/*
 * Binds the Badge repository, remote service and strategy interfaces to their implementations. The
 * module holds only @Binds methods, so it provides no DAO and Dagger never creates an instance of
 * it.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge.IBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.badge.BadgeRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.badge.BadgeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.badges.BadgeRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.badges.BadgeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.BadgeStrategy;

@dagger.Module
public interface BadgeModule {

    @Binds
    BadgeRepository bindRepository(BadgeRepositoryImpl repository);

    /**
     * The strategy is exposed as an IRemoteDataStrategy, not the IRequestDataStrategy used by the
     * modules that also provide a DAO.
     */
    @Binds
    IRemoteDataStrategy<LoadDataRequest, IBadgePersistenceEntity> bindStrategy(BadgeStrategy strategy);

    @Binds
    BadgeRemoteService bindRemoteService(BadgeRemoteServiceImpl remoteService);

}
