/*
 * Head link that does no work of its own and only starts the next link.
 */
package ru.ralrovik.mlk.storage.repository.chain;

public class FullCommandChain<REQUEST_TYPE, RESULT_TYPE> extends CommandChain<REQUEST_TYPE, RESULT_TYPE>{

    public FullCommandChain(CommandChain<REQUEST_TYPE, RESULT_TYPE> chain) {
        super(chain);
    }

    @Override
    public boolean chainFlow() {
      return checkNext();
    }


}
