/*
 * Chain step that runs its command once, stores the result on its parent link, and logs SUCCESS or
 * FAILED depending on whether a result came back.
 */
package ru.ralrovik.mlk.storage.repository.chain;

import ru.ralrovik.mlk.storage.logging.repository.CommandLogger;
import ru.ralrovik.mlk.storage.repository.commands.base.BaseExpression;

public class StoreCommandChain<REQUEST_TYPE, RESULT_TYPE> extends CommandChain<REQUEST_TYPE, RESULT_TYPE>{


    private final BaseExpression<REQUEST_TYPE, RESULT_TYPE> command;
    private final REQUEST_TYPE concreteRequest;

    public StoreCommandChain(CommandChain<REQUEST_TYPE, RESULT_TYPE> chain,
                    BaseExpression<REQUEST_TYPE, RESULT_TYPE> command,
                    REQUEST_TYPE concreteRequest) {
        super(chain);
        this.command = command;
        this.concreteRequest = concreteRequest;
    }

    @Override
    public boolean chainFlow() {
        // Stored on the parent so CommandChainBuilder.getResult can return it after activate.
        getParent().setResult(command.provideResult(concreteRequest));
        // A null result logs FAILED, yet checkNext still runs, so FINISHED is logged as well.
        CommandLogger.log(getParent().getMsisdn(), getParent().getCommandName(),
                getParent().getResult() != null ? SUCCESS : FAILED,
                getParent().getRequestName()).debug();
        return checkNext();
    }
}
