/*
 * Base contract for the command classes: subclasses put their work in run and expose it through
 * execute, which in these subclasses sends run through a command chain.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

public abstract class AcquireDataSourceCommand<REQUEST_TYPE, RESULT_TYPE> {

    protected abstract RESULT_TYPE run(REQUEST_TYPE request);
    public abstract RESULT_TYPE execute(REQUEST_TYPE request);
}
