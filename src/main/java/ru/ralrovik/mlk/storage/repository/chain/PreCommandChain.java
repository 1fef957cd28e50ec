/*
 * First step after the head, which logs INIT using the parent's msisdn and names.
 */
package ru.ralrovik.mlk.storage.repository.chain;

import ru.ralrovik.mlk.storage.logging.repository.CommandLogger;

public class PreCommandChain<REQUEST_TYPE, RESULT_TYPE> extends CommandChain<REQUEST_TYPE, RESULT_TYPE> {

    public PreCommandChain(CommandChain<REQUEST_TYPE, RESULT_TYPE> chain) {
        super(chain);
    }

    @Override
    public boolean chainFlow() {
        // Runs before the command step, so INIT always appears before that step's status.
        CommandLogger.log(getParent().getMsisdn(), getParent().getCommandName(), INIT, getParent().getRequestName()).debug();
        return checkNext();
    }
}
