/*
 * Base for commands that write through a DAO and return a typed result. execute routes the
 * subclass's run through a CommandChainBuilder tagged CommandName.SAVE, activating the chain and
 * then returning what it produced. Unlike the delete and reset bases, the result type is left to
 * the subclass.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

import ru.ralrovik.mlk.storage.repository.chain.CommandChainBuilder;
import ru.ralrovik.mlk.storage.repository.chain.CommandName;
import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public abstract class SaveCommand<REQUEST_TYPE extends LoadDataRequest, RESULT_TYPE, DAO_TYPE extends BaseDao>
        extends AcquireDataSourceCommand<REQUEST_TYPE, RESULT_TYPE> {

    protected final DAO_TYPE dao;

    protected SaveCommand(DAO_TYPE dao) {
        this.dao = dao;
    }


    @Override
    public RESULT_TYPE execute(REQUEST_TYPE request) {
        BaseExpression<REQUEST_TYPE, RESULT_TYPE> expression = this::run;

        CommandChainBuilder<REQUEST_TYPE, RESULT_TYPE> commandChainBuilder
                = new CommandChainBuilder<>(request, expression, CommandName.SAVE);

        commandChainBuilder.activate();
        return commandChainBuilder.getResult();
    }
}
