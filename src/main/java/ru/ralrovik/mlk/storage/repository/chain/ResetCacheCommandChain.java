/*
 * Package-private chain step, built only by the builder in this package, that runs its command
 * once, stores the result on its parent and logs SUCCESS.
 */
package ru.ralrovik.mlk.storage.repository.chain;

import ru.ralrovik.mlk.storage.logging.repository.CommandLogger;
import ru.ralrovik.mlk.storage.repository.commands.base.BaseExpression;

class ResetCacheCommandChain<REQUEST_TYPE, RESULT_TYPE> extends CommandChain<REQUEST_TYPE, RESULT_TYPE> {


    private final BaseExpression<REQUEST_TYPE, RESULT_TYPE> command;
    private final REQUEST_TYPE concreteRequest;

    public ResetCacheCommandChain(CommandChain<REQUEST_TYPE, RESULT_TYPE> chain,
                    BaseExpression<REQUEST_TYPE, RESULT_TYPE> command,
                    REQUEST_TYPE concreteRequest) {
        super(chain);
        this.command = command;
        this.concreteRequest = concreteRequest;
    }

    @Override
    public boolean chainFlow() {
        // The parent's result is replaced even when the command returns null.
        getParent().setResult(command.provideResult(concreteRequest));
        // The status does not depend on the result, so a null result still logs SUCCESS.
        CommandLogger.log(getParent().getMsisdn(), getParent().getCommandName(), SUCCESS, getParent().getRequestName()).debug();
        return checkNext();
    }

}
