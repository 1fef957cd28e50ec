/*
 * Wires the partner games feature. BaseBinds maps the remote service, repository and request
 * strategy interfaces to their implementations, and the class provides PartnerGamesDao from
 * AppDataBase. The @Provides method is non-static, so the matching factory must be given a
 * PartnerGamesModule instance, and it calls the method on that instance.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerGamesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGamesRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGamesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGamesRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGamesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.PartnerGamesStrategy;

@Module(includes = {PartnerGamesModule.BaseBinds.class})
public class PartnerGamesModule {
    // @FeatureScope means one PartnerGamesDao per scoped component, not a fresh lookup on each
    // injection.
    @Provides
    @FeatureScope
    PartnerGamesDao partnerGamesDao(AppDataBase db) {
        return db.loyaltyPartnerGamesDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        PartnerGamesRemoteService bindRemoteService(PartnerGamesRemoteServiceImpl remoteServiceImpl);

        @Binds
        PartnerGamesRepository bindRepository(PartnerGamesRepositoryImpl repository);

        /**
         * This key differs from the other loyalty strategy keys only in its entity type,
         * IPartnerGamesPersistenceEntity, and that difference keeps the bindings distinct.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity> bindStrategy(PartnerGamesStrategy strategy);
    }
}
