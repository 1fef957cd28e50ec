/*
 * Fetches operator data from the remote service only, through the shared RemoteDataStrategy, with
 * no DAO or cache involved. Each network DataEntityOperator is turned into the persistence-side
 * interface by the mapper in prepareResult.
 */
package ru.ralrovik.mlk.storage.repository.strategies.operator;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOperator;
import ru.ralrovik.mlk.storage.repository.db.entities.operator.IOperatorPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.operator.OperatorMapper;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRequest;
import ru.ralrovik.mlk.storage.repository.remote.operator.OperatorRemoteService;

public class OperatorStrategy
        extends RemoteDataStrategy<OperatorRequest,
        IOperatorPersistenceEntity,
        DataEntityOperator,
        OperatorRemoteService> {

    /**
     * Stored here because the base class constructor takes only the service.
     */
    private final OperatorMapper mapper;

    @Inject
    public OperatorStrategy(OperatorRemoteService service,
                            OperatorMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected IOperatorPersistenceEntity prepareResult(DataEntityOperator persistenceEntity) {
        // Whatever mapNetworkToDb returns, including null, is passed on unchanged as the
        // strategy's result.
        return mapper.mapNetworkToDb(persistenceEntity);
    }
}
