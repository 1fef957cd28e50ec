/*
 * Resets the stored cache time of one subscriber's stories tags through the DAO, keyed by the
 * request's msisdn, as the body of a ResetCacheCommand.
 */
package ru.ralrovik.mlk.storage.repository.commands.stories;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.stories.StoriesTagsRequest;

public class StoriesTagsResetCacheCommand extends ResetCacheCommand<StoriesTagsRequest, StoriesTagsDao> {

    @Inject
    public StoriesTagsResetCacheCommand(StoriesTagsDao dao) {
        super(dao);
    }

    @Override
    protected Void run(StoriesTagsRequest request) {
        dao.resetCacheTime(request.getMsisdn());
        // The command produces no value, and the Void return type allows only null.
        return null;
    }
}
