/*
 * Saves the push status carried by the request through the DAO and returns that same object to the
 * caller.
 */
package ru.ralrovik.mlk.storage.repository.commands.pushBatch;

import ru.ralrovik.mlk.storage.repository.commands.base.SaveCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.PushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusRequest;

public class PushStatusSaveCommand extends SaveCommand<PushStatusRequest, IPushStatusPersistenceEntity, PushStatusDao> {

    public PushStatusSaveCommand(PushStatusDao dao) {
        super(dao);
    }

    @Override
    protected IPushStatusPersistenceEntity run(PushStatusRequest request) {
        // The cast requires the request to hold a PushStatusPersistenceEntity; any other
        // IPushStatusPersistenceEntity implementation throws ClassCastException before the DAO is
        // called.
        dao.savePushEvent((PushStatusPersistenceEntity) request.getPushStatus());
        // The caller gets back the object it passed in, not a value read back from the DAO.
        return request.getPushStatus();
    }
}
