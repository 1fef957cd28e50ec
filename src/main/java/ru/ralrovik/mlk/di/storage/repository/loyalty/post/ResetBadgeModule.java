/*
 * Binds the reset-badge operation for Dagger. The library's OperationStrategyDefault is typed with
 * the plain LoadDataRequest and the reset-badge remote service, and exposed as a remote data
 * strategy returning Void. The repository and remote service interfaces are aliased to their
 * implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.loyalty.post.resetBadge.ResetBadgeRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.resetBadge.ResetBadgeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.resetBadge.ResetBadgeRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.resetBadge.ResetBadgeRemoteServiceImpl;

@Module
public interface ResetBadgeModule {

    /**
     * This binding is keyed on LoadDataRequest rather than a dedicated request class, so the full
     * type pair including Void must match at injection sites.
     */
    @Binds
    IRemoteDataStrategy<LoadDataRequest, Void> bindStrategy(OperationStrategyDefault<LoadDataRequest, ResetBadgeRemoteService> strategy);

    @Binds
    ResetBadgeRepository bindRepository(ResetBadgeRepositoryImpl impl);

    /**
     * The operation strategy above reaches the reset-badge remote service through this alias.
     */
    @Binds
    ResetBadgeRemoteService bindRemoteService(ResetBadgeRemoteServiceImpl impl);

}
