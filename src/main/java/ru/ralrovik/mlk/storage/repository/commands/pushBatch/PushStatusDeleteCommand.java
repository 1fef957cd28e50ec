/*
 * Deletes push status records by handing the request's list to the DAO's deletePushEvents, then
 * returns null because the result type is Void.
 */
package ru.ralrovik.mlk.storage.repository.commands.pushBatch;

import ru.ralrovik.mlk.storage.repository.commands.base.DeleteCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusDeleteRequest;

public class PushStatusDeleteCommand extends DeleteCommand<PushStatusDeleteRequest, PushStatusDao> {

    public PushStatusDeleteCommand(PushStatusDao dao) {
        super(dao);
    }

    @Override
    protected Void run(PushStatusDeleteRequest request) {
        // The list goes to the DAO unchanged; this command does no filtering and no empty or null
        // check.
        dao.deletePushEvents(request.getList());
        return null;
    }
}
