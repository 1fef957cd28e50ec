/*
 * Connects the widget shelf components feature to Dagger. A @FeatureScope provider exposes the
 * components DAO from AppDataBase, while BaseBinds maps the repository, remote service and
 * strategy interfaces to their implementations. The abstract @Binds methods are kept apart in an
 * included interface because the @Provides method needs a concrete module instance.
 */
package ru.ralrovik.mlk.di.storage.repository.widget_shelf;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.List;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.IWidgetShelfComponentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfComponentsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfComponentsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfComponentsStrategy;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfComponentsRepository;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfComponentsRepositoryImpl;

@Module(
        includes = {
                WidgetShelfAppComponentsModule.BaseBinds.class
        }
)
public class WidgetShelfAppComponentsModule {

    // Thanks to the scope, a component annotated with @FeatureScope keeps one DAO for its
    // lifetime; AppDataBase must be provided elsewhere in the graph.
    @Provides
    @FeatureScope
    WidgetShelfComponentsDao dao(AppDataBase appDataBase) {
        return appDataBase.widgetShelfComponentsDao();
    }

    @Module
    public interface BaseBinds {

        /**
         * Each request for WidgetShelfComponentsRepository is delegated to
         * WidgetShelfComponentsRepositoryImpl, which Dagger must be able to construct.
         */
        @Binds
        WidgetShelfComponentsRepository binRepository(WidgetShelfComponentsRepositoryImpl repository);

        @Binds
        WidgetShelfComponentsRemoteService bindRemoteService(WidgetShelfComponentsRemoteServiceImpl remoteService);

        /**
         * This strategy yields a List of component entities, and
         * List<IWidgetShelfComponentPersistenceEntity> is part of the key, so asking for a single
         * entity type will not match.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, List<IWidgetShelfComponentPersistenceEntity>> bindStrategy(WidgetShelfComponentsStrategy strategy);
    }
}
