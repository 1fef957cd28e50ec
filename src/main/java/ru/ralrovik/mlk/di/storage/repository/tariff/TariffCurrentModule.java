/*
 * Supplies the tariff feature's dependencies to Dagger. It provides a FeatureScope
 * TariffDetailedDao from AppDataBase, and BaseBinds maps the TariffDetailed remote service,
 * repository and strategy onto their implementations. The strategy pairs TariffDetailedRequest
 * with ITariffPersistenceEntity.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.tariffdetailed.TariffDetailedStrategy;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRepository;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

@dagger.Module(includes = TariffCurrentModule.BaseBinds.class)
public class TariffCurrentModule {
    /**
     * The method is static, so Dagger calls it without creating a TariffCurrentModule. Its factory
     * therefore holds only the database provider.
     */
    @Provides
    @FeatureScope
    static TariffDetailedDao getTariffDao(AppDataBase dataBase) {
        return dataBase.tariffDetailedDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        TariffDetailedRemoteService bindRemoteService(TariffDetailedRemoteServiceImpl service);

        @Binds
        TariffDetailedRepository bindRepository(TariffDetailedRepositoryImpl repository);

        /**
         * Binding the concrete strategy here means TariffDetailedStrategy itself must be
         * constructible by Dagger, through an injectable constructor or another binding.
         */
        @Binds
        IRequestDataStrategy<TariffDetailedRequest, ITariffPersistenceEntity> bindStrategy(TariffDetailedStrategy strategy);
    }
}
