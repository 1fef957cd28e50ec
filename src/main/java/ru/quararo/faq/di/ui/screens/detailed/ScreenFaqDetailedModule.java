/*
 * Supplies the local bindings of the detailed FAQ screen. The database is opened from the
 * dependency provider's application context, both DAOs are taken from that database, and the
 * nested BaseBinds maps interface types to their implementations. The module holds no state, which
 * lets the component create a default instance when none is given.
 */
package ru.quararo.faq.di.ui.screens.detailed;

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

@dagger.Module(includes = ScreenFaqDetailedModule.BaseBinds.class)
public class ScreenFaqDetailedModule {

    @Provides
    FaqDataBase provideDataBase(ScreenFaqDetailedDependencyProvider provider) {
        // The component does not cache this binding, so every request for the database calls
        // getInstance again.
        return FaqDataBase.getInstance(provider.appContext());
    }

    @Provides
    FaqDao provideFaqDao(FaqDataBase db) {
        return db.faqDao();
    }

    @Provides
    FaqCategoryDao provideCategoryDao(FaqDataBase db) {
        return db.faqCategoryDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        RoomDatabase bindDataBase(FaqDataBase logicDataBase);

        @Binds
        FaqCategoryRemoteService bindCategoryRemoteService(FaqCategoryRemoteServiceImpl logicCategoryRemoteService);

        /**
         * The two strategy bindings share IRequestDataStrategy and FaqRequest but differ in list
         * element type, which keeps them separate keys.
         */
        @Binds
        IRequestDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>> bindStrategyCategory(FaqCategoryStrategy logicCategoryStrategy);

        @Binds
        IRequestDataStrategy<FaqRequest, List<IFaqPersistenceEntity>> bindFaqStrategy(FaqStrategy logicFaqStrategy);

        @Binds
        FaqsRemoteService bindFaqRemoteService(FaqRemoteServiceImpl logicFaqRemoteService);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl logicRoomRxSchedulers);

        @Binds
        FaqsRepository bindRepository(FaqsRepositoryImpl faqRepository);
    }
}
