/*
 * Base for delete commands. execute wraps the subclass's run in a BaseExpression and hands it,
 * with the request, to a CommandChainBuilder tagged CommandName.DELETE. It then activates the
 * chain and returns its Void result. The DAO is fixed at construction for subclasses to use.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

import ru.ralrovik.mlk.storage.repository.chain.CommandChainBuilder;
import ru.ralrovik.mlk.storage.repository.chain.CommandName;
import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public abstract class DeleteCommand<REQUEST_TYPE extends LoadDataRequest, DAO_TYPE extends BaseDao>
        extends AcquireDataSourceCommand<REQUEST_TYPE, Void> {

    protected final DAO_TYPE dao;

    protected DeleteCommand(DAO_TYPE dao) {
        this.dao = dao;
    }


    @Override
    public Void execute(REQUEST_TYPE request) {
        BaseExpression<REQUEST_TYPE, Void> expression = this::run;

        CommandChainBuilder<REQUEST_TYPE, Void> chainBuilder
                = new CommandChainBuilder<>(request, expression, CommandName.DELETE);

        chainBuilder.activate();
        return chainBuilder.getResult();
    }
}
