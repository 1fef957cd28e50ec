/*
 * Deletes the stored ODR resources for the pack name carried by the request's ODR object, and
 * returns null because the result type is Void.
 */
package ru.ralrovik.mlk.storage.repository.commands.odr;

import ru.ralrovik.mlk.storage.repository.commands.base.DeleteCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;
import ru.ralrovik.mlk.storage.repository.odr.OdrRequest;

public class OdrDeleteCommand extends DeleteCommand<OdrRequest, OdrDao> {

    public OdrDeleteCommand(OdrDao dao) {
        super(dao);
    }

    @Override
    protected Void run(OdrRequest request) {
        // If getOdr() returns null, this line throws NullPointerException, because the pack name
        // is read from that object.
        dao.deleteOdrResources(request.getOdr().getPackName());
        return null;
    }
}
