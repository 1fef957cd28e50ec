/*
 * Registers the widget shelf eve feature with Dagger. A scoped provider exposes the eve DAO from
 * AppDataBase, and BaseBinds points the repository, remote service and observable strategy
 * interfaces at their implementations. Because @Binds methods must be abstract, they sit in an
 * included interface, apart from this concrete module's @Provides method.
 */
package ru.ralrovik.mlk.di.storage.repository.widget_shelf;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfEveRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfEveRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfEveStrategy;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfEveRepository;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfEveRepositoryImpl;

@Module(
        includes = {
                WidgetShelfAppEveModule.BaseBinds.class
        }
)
public class WidgetShelfAppEveModule {

    // Under @FeatureScope, one DAO is reused for the lifetime of the scoped component. AppDataBase
    // needs a binding somewhere in the graph.
    @Provides
    @FeatureScope
    WidgetShelfEveDao dao(AppDataBase appDataBase) {
        return appDataBase.widgetShelfEveDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        WidgetShelfEveRepository binRepository(WidgetShelfEveRepositoryImpl repository);

        /**
         * The parameter is resolved through the graph, so WidgetShelfEveRemoteServiceImpl must
         * itself be injectable.
         */
        @Binds
        WidgetShelfEveRemoteService bindRemoteService(WidgetShelfEveRemoteServiceImpl remoteService);

        /**
         * Keyed by LoadDataRequest and a single eve entity; other type arguments do not resolve to
         * WidgetShelfEveStrategy.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfEvePersistenceEntity> bindStrategy(WidgetShelfEveStrategy strategy);
    }
}
