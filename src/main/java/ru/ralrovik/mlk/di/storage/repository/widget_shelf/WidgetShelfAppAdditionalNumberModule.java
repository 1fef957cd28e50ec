/*
 * Wires the widget shelf additional number feature into Dagger. The DAO is taken from AppDataBase
 * through a scoped provider, and the repository, remote service and observable request strategy
 * interfaces are each bound to their implementation. Concrete @Provides methods and abstract
 * @Binds methods cannot share one concrete class, so the bindings sit in BaseBinds, which this
 * module includes.
 */
package ru.ralrovik.mlk.di.storage.repository.widget_shelf;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfAdditionalNumberRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfAdditionalNumberRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfAdditionalNumberStrategy;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfAdditionalNumberRepository;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfAdditionalNumberRepositoryImpl;

@Module(
        includes = {
                WidgetShelfAppAdditionalNumberModule.BaseBinds.class
        }
)
public class WidgetShelfAppAdditionalNumberModule {

    // Within a component carrying @FeatureScope, the same DAO is handed out for that component's
    // lifetime rather than the database accessor being called on each injection. AppDataBase has
    // to be bound somewhere else in the graph.
    @Provides
    @FeatureScope
    WidgetShelfAdditionalNumberDao dao(AppDataBase appDataBase) {
        return appDataBase.widgetShelfAdditionalNumberDao();
    }

    @Module
    public interface BaseBinds {

        /**
         * Dagger resolves the parameter through the graph, so
         * WidgetShelfAdditionalNumberRepositoryImpl's own dependencies must be satisfiable too.
         */
        @Binds
        WidgetShelfAdditionalNumberRepository binRepository(WidgetShelfAdditionalNumberRepositoryImpl repository);

        @Binds
        WidgetShelfAdditionalNumberRemoteService bindRemoteService(WidgetShelfAdditionalNumberRemoteServiceImpl remoteService);

        /**
         * The key pairs LoadDataRequest with a single entity, not a list, so strategies requested
         * with other type arguments fall outside this binding.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IWidgetShelfAdditionalNumberPersistenceEntity> bindStrategy(WidgetShelfAdditionalNumberStrategy strategy);
    }
}
