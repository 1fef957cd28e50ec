/*
 * Asks the DAO to reset the stored cache time for one subscriber number, as the body of the
 * ResetCacheCommand base.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public class FamilyGroupResetCacheCommand extends ResetCacheCommand<FamilyGroupRequest, FamilyGroupDao> {

    @Inject
    public FamilyGroupResetCacheCommand(FamilyGroupDao dao) {
        super(dao);
    }

    @Override
    protected Void run(FamilyGroupRequest req) {
        dao.resetCacheTime(req.getMsisdn());
        // Void admits only null, so the command is run purely for its effect on the DAO.
        return null;
    }
}
