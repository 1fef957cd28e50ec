/*
 * Resets the cache time of the stored mobile TV record that matches the request's msisdn, which is
 * the only request field read.
 */
package ru.ralrovik.mlk.storage.repository.commands.mobileTv;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public class MobileTvResetCacheCommand extends ResetCacheCommand<MobileTvRequest, MobileTvDao> {

    @Inject
    public MobileTvResetCacheCommand(MobileTvDao dao) {
        super(dao);
    }

    @Override
    protected Void run(MobileTvRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // The result type is Void, so null is the only value this method can return.
        return null;
    }
}
