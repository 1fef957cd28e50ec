/*
 * Declares how the FAQ screen's storage graph is put together. The nested BaseBinds maps each
 * interface the graph can request onto its concrete class. The @Provides methods open the database
 * from the dependency provider's context and take the two DAOs from that database. No method is
 * scoped, so each request for a database or DAO calls these methods again.
 */
package ru.quararo.faq.di.ui.screens.faq;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Provides;

import java.util.List;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.quararo.faq.storage.repository.FaqsRepository;
import ru.quararo.faq.storage.repository.FaqsRepositoryImpl;
import ru.quararo.faq.storage.repository.db.FaqDataBase;
import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;
import ru.quararo.faq.storage.repository.db.entities.IFaqCategoryPersistenceEntity;
import ru.quararo.faq.storage.repository.db.entities.IFaqPersistenceEntity;
import ru.quararo.faq.storage.repository.remote.FaqCategoryRemoteService;
import ru.quararo.faq.storage.repository.remote.FaqCategoryRemoteServiceImpl;
import ru.quararo.faq.storage.repository.remote.FaqRemoteServiceImpl;
import ru.quararo.faq.storage.repository.remote.FaqsRemoteService;
import ru.quararo.faq.storage.repository.strategies.FaqCategoryStrategy;
import ru.quararo.faq.storage.repository.strategies.FaqStrategy;

@dagger.Module(includes = ScreenFaqModule.BaseBinds.class)
public class ScreenFaqModule {

    @dagger.Module
    public interface BaseBinds {

        @Binds
        FaqCategoryRemoteService bindCategoryRemoteService(FaqCategoryRemoteServiceImpl categoryRemoteService);

        @Binds
        RoomDatabase bindDataBase(FaqDataBase dataBase);

        @Binds
        FaqsRemoteService bindFaqRemoteService(FaqRemoteServiceImpl faqRemoteService);

        @Binds
        IRequestDataStrategy<FaqRequest, List<IFaqPersistenceEntity>> bindFaqStrategy(FaqStrategy faqStrategy);

        @Binds
        FaqsRepository bindRepository(FaqsRepositoryImpl repositoryImpl);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);

        @Binds
        IRequestDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>> bindStrategyCategory(FaqCategoryStrategy strategyCategory);
    }

    @Provides
    FaqCategoryDao provideCategoryDao(FaqDataBase dataBase) {

        return dataBase.faqCategoryDao();
    }

    @Provides
    FaqDataBase provideDataBase(ScreenFaqDependencyProvider featureProfileDependencyProvider) {
        // Takes the context from the dependency provider, not from the screen being injected.
        return FaqDataBase.getInstance(featureProfileDependencyProvider.appContext());
    }

    @Provides
    FaqDao provideFaqDao(FaqDataBase dataBase) {

        return dataBase.faqDao();
    }

}
