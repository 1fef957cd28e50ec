/*
 * Wires the mobile TV widget shelf storage layer into Dagger: a DAO taken from the shared
 * AppDataBase, plus bindings that route the remote service, repository and request data strategy
 * interfaces to their implementations. The DAO is kept once per FeatureScope component, while the
 * @Binds methods create nothing and only redirect each interface.
 */
package ru.ralrovik.mlk.di.storage.repository.mobiletv;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.WidgetShelfAppMobileTvDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;
import ru.ralrovik.mlk.storage.repository.mobiletv.WidgetShelfAppMobileTvRepository;
import ru.ralrovik.mlk.storage.repository.mobiletv.WidgetShelfAppMobileTvRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.WidgetShelfAppMobileTvRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.WidgetShelfAppMobileTvRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mobileTv.WidgetShelfAppMobileTvDataStrategy;

@dagger.Module(includes = WidgetShelfAppMobileTvModule.BaseBinds.class)
public class WidgetShelfAppMobileTvModule {

    @Provides
    @FeatureScope
    WidgetShelfAppMobileTvDao mobileTvDao(AppDataBase dataBase) {
        return dataBase.mobileTvDao();
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        WidgetShelfAppMobileTvRemoteService bindMobileTvRemoteService(WidgetShelfAppMobileTvRemoteServiceImpl impl);

        @Binds
        WidgetShelfAppMobileTvRepository bindMobileTvRepository(WidgetShelfAppMobileTvRepositoryImpl impl);

        /**
         * Only injection sites asking for IRequestDataStrategy with exactly these two type
         * arguments receive WidgetShelfAppMobileTvDataStrategy.
         */
        @Binds
        IRequestDataStrategy<MobileTvRequest, IWidgetShelfAppMobileTvPersistenceEntity> bindStrategy(WidgetShelfAppMobileTvDataStrategy impl);
    }
}
