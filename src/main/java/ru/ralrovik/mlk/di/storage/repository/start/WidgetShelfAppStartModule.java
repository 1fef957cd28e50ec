/*
 * Provides the widget shelf start data stack: a feature-scoped DAO taken from the shared
 * AppDataBase, plus bindings for the request strategy, repository and remote service. Because the
 * module has a concrete @Provides method, the outer class carries an instance while the abstract
 * bindings stay on the nested BaseBind interface.
 */
package ru.ralrovik.mlk.di.storage.repository.start;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.start.WidgetShelfStartRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.start.WidgetShelfStartRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.start.widget.WidgetShelfStartRepository;
import ru.ralrovik.mlk.storage.repository.start.widget.WidgetShelfStartRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.start.WidgetShelfStartRequestStrategy;

@Module(includes = {WidgetShelfAppStartModule.BaseBind.class})
public class WidgetShelfAppStartModule {

    // @FeatureScope makes the DAO a single instance per feature-scoped component, so every
    // consumer there shares one DAO obtained from the database.
    @Provides
    @FeatureScope
    WidgetShelfStartDao dao(AppDataBase appDataBase) {
        return appDataBase.widgetStartDao();
    }

    @Module
    public interface BaseBind {

        /**
         * This strategy is bound as IRequestDataStrategy, not IRemoteDataStrategy as in the token
         * module, so consumers must ask for that interface.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IWidgetShelfAppStartPersistenceEntity> bindStrategy(WidgetShelfStartRequestStrategy strategy);

        @Binds
        WidgetShelfStartRepository bindWidgetShelfStartRepository(WidgetShelfStartRepositoryImpl repository);

        @Binds
        WidgetShelfStartRemoteService bindWidgetShelfStartRemoteService(WidgetShelfStartRemoteServiceImpl service);
    }
}
