/*
 * Base for commands that persist a network result: execute wraps the run method as an expression,
 * hands it with the boundary value to a CommandChainBuilder tagged STORE, activates the chain and
 * returns its result as the domain type. Subclasses reach their DAO and mapper through the
 * protected fields.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

import ru.ralrovik.mlk.storage.repository.chain.CommandChainBuilder;
import ru.ralrovik.mlk.storage.repository.chain.CommandName;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public abstract class StoreCommand<NETWORK_TYPE, REQUEST extends LoadDataRequest, DOMAIN_TYPE, DAO, MAPPER extends DataSourceMapper> extends AcquireDataSourceCommand<DataBoundary<NETWORK_TYPE, REQUEST>, DOMAIN_TYPE> {

    protected final DAO dao;
    protected final MAPPER mapper;

    public StoreCommand(DAO dao, MAPPER mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public DOMAIN_TYPE execute(DataBoundary<NETWORK_TYPE, REQUEST> value) {
        BaseExpression expression = (BaseExpression<DataBoundary, Object>) this::run;
        CommandChainBuilder builder = new CommandChainBuilder<>(value, expression, CommandName.STORE);
        builder.activate();
        // The result is read only after activate has run the chain; the cast is unchecked, so a
        // result of the wrong type fails where the caller uses it.
        return (DOMAIN_TYPE) builder.getResult();
    }
}
