/*
 * Binds the widget shelf start-token stack for Dagger: the token strategy, repository and remote
 * service interfaces resolve to their implementations through the nested BaseBind interface, which
 * the outer module includes.
 */
package ru.ralrovik.mlk.di.storage.repository.start;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.start.token.IWidgetShelfStartTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.start.token.WidgetShelfStartTokenRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.start.token.WidgetShelfStartTokenRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.start.token.WidgetShelfStartTokenRepository;
import ru.ralrovik.mlk.storage.repository.start.token.WidgetShelfStartTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.start.WidgetShelfStartTokenRequestStrategy;

@Module(includes = {WidgetShelfAppStartTokenModule.BaseBind.class})
public class WidgetShelfAppStartTokenModule {

    @Module
    public interface BaseBind {

        /**
         * The token strategy is exposed as IRemoteDataStrategy keyed by LoadDataRequest and the
         * token persistence entity, while the app-start module binds its strategy as
         * IRequestDataStrategy, so the two bindings have different keys.
         */
        @Binds
        IRemoteDataStrategy<LoadDataRequest, IWidgetShelfStartTokenPersistenceEntity> bindStrategy(WidgetShelfStartTokenRequestStrategy strategy);

        @Binds
        WidgetShelfStartTokenRepository bindWidgetShelfStartTokenRepository(WidgetShelfStartTokenRepositoryImpl repository);

        @Binds
        WidgetShelfStartTokenRemoteService bindWidgetShelfAppStartTokenRemoteService(WidgetShelfStartTokenRemoteServiceImpl remoteServiceImpl);
    }
}
