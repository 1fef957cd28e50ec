/*
 * Chain step that runs its command once, stores the result on its parent link, and logs one of
 * three statuses based on the ExpirableResponse contract.
 */
package ru.ralrovik.mlk.storage.repository.chain;

import ru.ralrovik.mlk.storage.logging.repository.CommandLogger;
import ru.ralrovik.mlk.storage.repository.commands.base.BaseExpression;
import ru.quararo.components.storage.repository.base.ExpirableResponse;

public class RequestCommandChain<REQUEST_TYPE, RESULT_TYPE> extends CommandChain<REQUEST_TYPE, RESULT_TYPE>{

    private final BaseExpression<REQUEST_TYPE, RESULT_TYPE> command;
    private final REQUEST_TYPE concreteRequest;

    public RequestCommandChain(CommandChain<REQUEST_TYPE, RESULT_TYPE> chain,
                               BaseExpression<REQUEST_TYPE, RESULT_TYPE> command,
                               REQUEST_TYPE concreteRequest) {
        super(chain);
        this.command = command;
        this.concreteRequest = concreteRequest;
    }

    @Override
    public boolean chainFlow() {
        RESULT_TYPE commandResult = command.provideResult(concreteRequest);
        getParent().setResult(commandResult);
        // The cast requires the command's result type to implement ExpirableResponse; any other
        // non-null result throws ClassCastException, and null passes through.
        ExpirableResponse expirableResponse = (ExpirableResponse) getParent().getResult();
        // A null response gives FAILED; a response whose hasError is true gives HAS ERROR;
        // otherwise the status is SUCCESS.
        String status = expirableResponse != null ?
                            expirableResponse.hasError() ?
                                    HAS_ERROR : SUCCESS
                        : FAILED;
        CommandLogger.log(getParent().getMsisdn(),
                getParent().getCommandName(),
                status,
                getParent().getRequestName()).debug();
        return checkNext();
    }
}
