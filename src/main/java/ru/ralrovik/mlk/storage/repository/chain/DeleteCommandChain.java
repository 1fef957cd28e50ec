/*
 * Chain step that runs its command once, stores the result on its parent link, logs SUCCESS and
 * then passes control on.
 */
package ru.ralrovik.mlk.storage.repository.chain;

import ru.ralrovik.mlk.storage.logging.repository.CommandLogger;
import ru.ralrovik.mlk.storage.repository.commands.base.BaseExpression;

public class DeleteCommandChain<REQUEST_TYPE, RESULT_TYPE> extends CommandChain<REQUEST_TYPE, RESULT_TYPE> {


    private final BaseExpression<REQUEST_TYPE, RESULT_TYPE> command;
    private final REQUEST_TYPE concreteRequest;

    public DeleteCommandChain(CommandChain<REQUEST_TYPE, RESULT_TYPE> chain,
                             BaseExpression<REQUEST_TYPE, RESULT_TYPE> command,
                             REQUEST_TYPE concreteRequest) {
        super(chain);
        this.command = command;
        this.concreteRequest = concreteRequest;
    }

    @Override
    public boolean chainFlow() {
        // The result lands on the parent, where CommandChainBuilder.getResult reads it; this step
        // needs a non-null parent.
        getParent().setResult(command.provideResult(concreteRequest));
        // SUCCESS is logged whatever the command returned, including null.
        CommandLogger.log(getParent().getMsisdn(), getParent().getCommandName(), SUCCESS, getParent().getRequestName()).debug();
        return checkNext();
    }
}
