/*
 * Dagger module for the app guide data layer. It gets AppGuideDao from AppDataBase under
 * FeatureScope, and through BaseBinds it binds the repository, the remote service and the
 * list-loading strategy interfaces to their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.app_guides;

import dagger.Binds;
import dagger.Provides;

import java.util.List;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.app_guide.AppGuideRepository;
import ru.ralrovik.mlk.storage.repository.app_guide.AppGuideRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.app_guide.AppGuideDao;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.IAppGuideItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.app_guide.AppGuideRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.app_guide.AppGuideRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.app_guide.AppGuideDataStrategy;

@dagger.Module(includes = AppGuideModule.BaseBinds.class)
public class AppGuideModule {

    @Provides
    @FeatureScope
    AppGuideDao appGuidesDao(AppDataBase appDataBase) {
        return appDataBase.appGuideDao();
    }


    @dagger.Module
    public interface BaseBinds {

        @Binds
        AppGuideRepository bindAppGuideRepository(AppGuideRepositoryImpl impl);

        @Binds
        AppGuideRemoteService bindService(AppGuideRemoteServiceImpl impl);

        /**
         * The key pairs a plain LoadDataRequest with a List of entities. An injection point with
         * any other generic arguments does not match this binding.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, List<IAppGuideItemPersistenceEntity>> bindStrategy(AppGuideDataStrategy impl);

    }
}
