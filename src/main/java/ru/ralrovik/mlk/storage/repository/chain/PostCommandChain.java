/*
 * Last step, which logs FINISHED using the parent's msisdn and names.
 */
package ru.ralrovik.mlk.storage.repository.chain;

import ru.ralrovik.mlk.storage.logging.repository.CommandLogger;

public class PostCommandChain<REQUEST_TYPE, RESULT_TYPE> extends CommandChain<REQUEST_TYPE, RESULT_TYPE>{

    public PostCommandChain(CommandChain<REQUEST_TYPE, RESULT_TYPE> chain) {
        super(chain);
    }

    @Override
    public boolean chainFlow() {
        // When this link has no next link, checkNext returns true.
        CommandLogger.log(getParent().getMsisdn(), getParent().getCommandName(), FINISHED, getParent().getRequestName()).debug();
        return checkNext();
    }
}
