/*
 * Serves as the base for commands that store a network response. It holds a data-access object and
 * a mapper for subclasses to use. Each execution runs through a command chain tagged as the store
 * step, and the command returns the domain value that the chain produces.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

import ru.ralrovik.mlk.storage.repository.chain.CommandChainBuilder;
import ru.ralrovik.mlk.storage.repository.chain.CommandName;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public abstract class StoreNetworkResponseCommand<NETWORK_TYPE, REQUEST extends LoadDataRequest, DOMAIN_TYPE, DAO, MAPPER extends DataSourceMapper<?,?,?>> extends AcquireDataSourceCommand<DataBoundary<NETWORK_TYPE, REQUEST>, DOMAIN_TYPE> {

    protected final DAO dao;
    protected final MAPPER mapper;

    protected StoreNetworkResponseCommand(DAO dao, MAPPER mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public DOMAIN_TYPE execute(DataBoundary<NETWORK_TYPE, REQUEST> data) {
        // Because run is passed as a method reference, it does not execute at this line but only
        // when the chain built below is activated.
        BaseExpression<DataBoundary<NETWORK_TYPE, REQUEST>, DOMAIN_TYPE> expression = this::run;

        CommandChainBuilder<DataBoundary<NETWORK_TYPE, REQUEST>, DOMAIN_TYPE> builder = new CommandChainBuilder<>(data, expression, CommandName.STORE);
        builder.activate();
        return builder.getResult();
    }
}
