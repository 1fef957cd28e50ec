/*
 * Saves the ODR object held by the request through the DAO, then returns that same object.
 */
package ru.ralrovik.mlk.storage.repository.commands.odr;

import ru.ralrovik.mlk.storage.repository.commands.base.SaveCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.OdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.odr.OdrRequest;

public class OdrSaveCommand extends SaveCommand<OdrRequest, IOdrPersistenceEntity, OdrDao> {

    public OdrSaveCommand(OdrDao dao) {
        super(dao);
    }

    @Override
    protected IOdrPersistenceEntity run(OdrRequest request) {
        // The cast requires getOdr() to return an OdrPersistenceEntity. Any other
        // IOdrPersistenceEntity implementation throws ClassCastException before anything is saved.
        dao.saveOdrResources((OdrPersistenceEntity) request.getOdr());
        return request.getOdr();
    }
}
