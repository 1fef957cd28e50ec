/*
 * Reads the stored FedSso token for a subscriber's msisdn from the DAO and reports whether it can
 * be served without revalidation. run calls fetch, then judges freshness with the base class's
 * shouldRevalidate under the SERVER cache strategy. It packs the entity and that flag into a
 * FetchResource.
 */
package ru.ralrovik.mlk.storage.repository.commands.fedSsoToken;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.quararo.components.storage.repository.cache.cachestrategy.CacheStrategyType;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.FedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRequest;

public class FedSsoTokenFetchCommand
        extends FetchCommand<FedSsoTokenRequest, IFedSsoTokenPersistenceEntity, FedSsoTokenDao> {

    @Inject
    public FedSsoTokenFetchCommand(FedSsoTokenDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    /**
     * Looks up the token by the request's msisdn alone. No other request field takes part, and run
     * treats a null result as a miss.
     */
    @Override
    protected IFedSsoTokenPersistenceEntity fetch(FedSsoTokenRequest request) {
        return dao.loadToken(request.getMsisdn());
    }

    @Override
    protected FetchResource<IFedSsoTokenPersistenceEntity> run(FedSsoTokenRequest request) {
        IFedSsoTokenPersistenceEntity entity = fetch(request);
        // A missing token gives false before the cast is reached. Otherwise the cast expects
        // loadToken to have returned the concrete FedSsoTokenPersistenceEntity that
        // shouldRevalidate takes. Example: a stored token that the SERVER rules mark for
        // revalidation gives fresh false.
        boolean fresh = entity != null && !shouldRevalidate((FedSsoTokenPersistenceEntity) entity, CacheStrategyType.SERVER);

        return new FetchResource<>(entity, fresh, false);
    }
}
