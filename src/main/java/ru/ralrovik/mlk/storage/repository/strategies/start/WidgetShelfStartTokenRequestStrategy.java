/*
 * Maps the widget-shelf start token response from the remote service into its persistence-side
 * entity. The service goes to RemoteDataStrategy, prepareResult converts the network object with
 * the injected mapper, and this class has no DAO or cache step.
 */
package ru.ralrovik.mlk.storage.repository.strategies.start;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStartToken;
import ru.ralrovik.mlk.storage.repository.db.entities.start.token.IWidgetShelfStartTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.start.WidgetShelfStartTokenMapper;
import ru.ralrovik.mlk.storage.repository.remote.start.token.WidgetShelfStartTokenRemoteService;

public class WidgetShelfStartTokenRequestStrategy extends RemoteDataStrategy<LoadDataRequest,
        IWidgetShelfStartTokenPersistenceEntity,
        DataEntityWidgetShelfAppStartToken,
        WidgetShelfStartTokenRemoteService> {

    /**
     * Final and set only in the constructor, so the mapper cannot change between prepareResult
     * calls.
     */
    private final WidgetShelfStartTokenMapper mapper;

    @Inject
    public WidgetShelfStartTokenRequestStrategy(WidgetShelfStartTokenRemoteService remoteService, WidgetShelfStartTokenMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    /**
     * Pure delegation, so the mapper alone decides the shape of the result, including how a null
     * network object is handled.
     */
    @Override
    protected IWidgetShelfStartTokenPersistenceEntity prepareResult(DataEntityWidgetShelfAppStartToken networkObjects) {
        return mapper.mapNetworkToDb(networkObjects);
    }
}
