/*
 * Resets the cache time stored for the msisdn in a request, through the DAO.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRequest;

public class FamilyGeneralResetCacheCommand extends ResetCacheCommand<FamilyGeneralRequest, FamilyGeneralDao> {

    @Inject
    public FamilyGeneralResetCacheCommand(FamilyGeneralDao dao) {
        super(dao);
    }

    @Override
    protected Void run(FamilyGeneralRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // Void has no instances, so null is the only value run can return.
        return null;
    }
}
