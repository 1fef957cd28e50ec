/*
 * Wires the mega-powers feature: the DAO is read from the app database, and the nested interface
 * maps the strategy, repository and remote-service interfaces onto their concrete classes. The
 * abstract @Binds methods sit in a separate interface because Dagger cannot mix them with the
 * instance @Provides method in one concrete class, and including BaseBinds brings them into the
 * same graph.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRepository;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

@Module(includes = {MegaPowersModule.BaseBinds.class})
public class MegaPowersModule {

    @Provides
    MegaPowersDao megaPowersDao(AppDataBase appDataBase) {
        // Takes the unqualified AppDataBase binding, unlike the widget-tariff data module, which
        // asks for its @WidgetTariff database.
        return appDataBase.tariffMegaPowersDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> bindStrategy(MegaPowersStrategy strategy);

        @Binds
        MegaPowersRepository bindRepository(MegaPowersRepositoryImpl repository);

        @Binds
        MegaPowersRemoteService bindRemoteService(MegaPowersRemoteServiceImpl remoteService);
    }
}
