/*
 * Dagger module that wires the multi-account data layer. Its nested interface maps abstractions to
 * implementations: the repository, the four remote services, the load, silent, add, delete and
 * change strategies, the local update strategy and the Room database. The outer class supplies the
 * concrete database and its DAO from a Context marked @Multiacc. A request reaches the repository,
 * which uses these strategies, and they in turn use the remote services or the DAO.
 */
package ru.quararo.multiacc.di

import android.content.Context

import androidx.room.RoomDatabase

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.components.storage.repository.common.RoomRxSchedulers
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy
import ru.quararo.multiacc.di.qualifiers.Multiacc
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.multiacc.storage.repository.MultiAccountAddRequest
import ru.quararo.multiacc.storage.repository.MultiAccountChangeRequest
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest
import ru.quararo.multiacc.storage.repository.MultiAccountRepository
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl
import ru.quararo.multiacc.storage.repository.MultiaccUpdateRequest
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteService
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteService
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteService
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy

@Module(includes = arrayOf(MultiaccDataModule.BaseBinds::class))
class MultiaccDataModule {

    @Module
    interface BaseBinds {

        @Binds
        @Multiacc
        fun bindRoomRxSchedulers(roomRxSchedulers: RoomRxSchedulersImpl): RoomRxSchedulers

        @Binds
        fun bindMultiAccountRepository(repository: MultiAccountRepositoryImpl): MultiAccountRepository

        @Binds
        fun bindMultiAccountRemoteService(remoteService: MultiAccountRemoteServiceImpl): MultiAccountRemoteService

        @Binds
        fun bindMultiAccountDeleteRemoteService(remoteService: MultiAccountDeleteRemoteServiceImpl): MultiAccountDeleteRemoteService

        @Binds
        fun bindMultiAccountAddRemoteService(remoteService: MultiAccountAddRemoteServiceImpl): MultiAccountAddRemoteService

        @Binds
        fun bindMultiAccountChangeRemoteService(remoteService: MultiAccountChangeRemoteServiceImpl): MultiAccountChangeRemoteService

        /**
         * Dagger keys bindings by the full generic type, so an injection site must ask for exactly
         * IRequestDataObsStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity> to
         * receive MultiAccountStrategy.
         */
        @Binds
        fun bindStrategy(strategy: MultiAccountStrategy): IRequestDataObsStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>

        /**
         * Same type arguments as the observable strategy, but a different interface, so this is a
         * separate key and the silent strategy does not clash with it.
         */
        @Binds
        fun bindRemoteLoadStrategy(strategy: MultiAccountSilentStrategy): IRemoteDataStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>

        @Binds
        fun bindAddStrategy(strategy: MultiAccountAddStrategy): IRemoteDataStrategy<MultiAccountAddRequest, DataEntityMultiaccAddResult>

        /**
         * Delete reuses the generic OperationStrategyDefault with the delete request and delete
         * service, and its Void result means the operation returns no payload.
         */
        @Binds
        fun bindDeleteStrategy(strategy: OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>): IRemoteDataStrategy<MultiAccountDeleteRequest, Void>

        @Binds
        fun bindChangeStrategy(strategy: MultiAccountChangeStrategy): IRemoteDataStrategy<MultiAccountChangeRequest, DataEntityMultiaccProfile>

        /**
         * Any unqualified RoomDatabase request in this graph resolves to MultiaccDataBase, and a
         * second RoomDatabase binding in the same component would be a duplicate-binding error.
         */
        @Binds
        fun bindDataBase(dataBase: MultiaccDataBase): RoomDatabase

        @Binds
        fun bindLocalUpdateStrategy(strategy: MultiaccLocalUpdateStrategy): ILocalDataStrategy<LocalFetchRequest, MultiaccUpdateRequest, LocalDeleteRequest, IMultiAccountSummaryPersistenceEntity>
    }

    /**
     * The method is unscoped, so Dagger calls it on every injection, and whether all callers share
     * one database depends on getInstance.
     */
    @Provides
    fun multiaccDataBase(@Multiacc context: Context): MultiaccDataBase {
        return MultiaccDataBase.getInstance(context)
    }

    /**
     * Also unscoped: the DAO is fetched from the database again each time it is requested.
     */
    @Provides
    fun multiaccDao(appDataBase: MultiaccDataBase): MultiaccDao {
        return appDataBase.multiaccDao()
    }
}
