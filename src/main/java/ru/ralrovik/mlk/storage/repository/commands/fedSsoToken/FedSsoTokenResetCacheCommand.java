/*
 * Resets the cache time of the stored FedSso token through the DAO, keyed by the request's msisdn.
 */
package ru.ralrovik.mlk.storage.repository.commands.fedSsoToken;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.commands.base.ResetCacheCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRequest;

public class FedSsoTokenResetCacheCommand extends ResetCacheCommand<FedSsoTokenRequest, FedSsoTokenDao> {

    @Inject
    public FedSsoTokenResetCacheCommand(FedSsoTokenDao dao) {
        super(dao);
    }

    @Override
    protected Void run(FedSsoTokenRequest request) {
        // The DAO call is the whole effect. The Void return type admits only null, which the next
        // line returns.
        dao.resetCacheTime(request.getMsisdn());
        return null;
    }


}
