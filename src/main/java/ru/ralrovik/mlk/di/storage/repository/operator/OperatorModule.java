/*
 * Binds the operator storage interfaces to their implementations: a remote service, a repository,
 * and a remote data strategy keyed by OperatorRequest with an operator persistence entity as its
 * result.
 */
package ru.ralrovik.mlk.di.storage.repository.operator;

import dagger.Binds;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.operator.IOperatorPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRepository;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRequest;
import ru.ralrovik.mlk.storage.repository.remote.operator.OperatorRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.operator.OperatorRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.operator.OperatorStrategy;

@dagger.Module
public interface OperatorModule {

    @Binds
    OperatorRemoteService bindRemoteService(OperatorRemoteServiceImpl service);

    @Binds
    OperatorRepository bindRepository(OperatorRepositoryImpl repository);

    @Binds
    IRemoteDataStrategy<OperatorRequest, IOperatorPersistenceEntity> bindStrategy(OperatorStrategy strategy);
}
