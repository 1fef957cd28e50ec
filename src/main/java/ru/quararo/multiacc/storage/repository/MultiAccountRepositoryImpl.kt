/*
 * Implements the repository by handing each operation to an injected strategy. The four remote
 * calls (add, change, delete and loadRemote) turn a strategy's success or error callback into a
 * Resource, which is emitted on an Observable built by RxResource.create. Reads go through
 * loadStrategy: load is subscribed on the query scheduler, and loadObs merges that one-shot load
 * with the strategy's observe stream. Update passes the entity to the local strategy's save.
 */
package ru.quararo.multiacc.storage.repository

import io.reactivex.rxjava3.core.Observable
import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.components.storage.repository.common.Resource
import ru.quararo.components.storage.repository.common.ResourceError
import ru.quararo.components.storage.repository.common.RoomRxSchedulers
import ru.quararo.components.storage.repository.common.RxResource
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener
import ru.quararo.multiacc.di.qualifiers.Multiacc
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccAddResult
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import javax.inject.Inject

/**
 * Built by injection; each strategy serves one operation, and the Multiacc qualifier selects which
 * RoomRxSchedulers binding is supplied.
 */
class MultiAccountRepositoryImpl @Inject constructor(
    private val loadStrategy: IRequestDataObsStrategy<LoadDataRequest, IMultiAccountSummaryPersistenceEntity>,
    private val deleteStrategy: IRemoteDataStrategy<MultiAccountDeleteRequest, Void?>,
    private val localUpdateStrategy: ILocalDataStrategy<LocalFetchRequest, MultiaccUpdateRequest, LocalDeleteRequest, IMultiAccountSummaryPersistenceEntity>,
    private val changeStrategy: IRemoteDataStrategy<MultiAccountChangeRequest, DataEntityMultiaccProfile?>,
    private val changeCheckStrategy: IRemoteDataStrategy<LoadDataRequest?, IMultiAccountSummaryPersistenceEntity?>,
    private val addStrategy: IRemoteDataStrategy<MultiAccountAddRequest, DataEntityMultiaccAddResult>,
    @Multiacc private val schedulers: RoomRxSchedulers
) : MultiAccountRepository {

    override fun add(request: MultiAccountAddRequest): Observable<Resource<DataEntityMultiaccAddResult>> {
        // The listener turns the strategy's callbacks into stream items: onError emits
        // Resource.error with the possibly null error, and onSuccess emits Resource.success.
        // Change, delete and loadRemote follow the same pattern.
        return RxResource.create { emitter ->
            addStrategy.load(request, object : IRemoteDataStrategyListener<DataEntityMultiaccAddResult> {
                override fun onError(error: ResourceError?) {
                    emitter.onNext(Resource.error(error))
                }

                override fun onSuccess(data: DataEntityMultiaccAddResult) {
                    emitter.onNext(Resource.success(data))
                }
            })
        }
    }

    override fun change(request: MultiAccountChangeRequest): Observable<Resource<DataEntityMultiaccProfile?>> {
        return RxResource.create { emitter ->
            changeStrategy.load(request, object : IRemoteDataStrategyListener<DataEntityMultiaccProfile?> {
                override fun onError(error: ResourceError?) {
                    emitter.onNext(Resource.error(error))
                }

                override fun onSuccess(data: DataEntityMultiaccProfile) {
                    emitter.onNext(Resource.success(data))
                }
            })
        }
    }

    override fun delete(request: MultiAccountDeleteRequest): Observable<Resource<Void?>> {
        return RxResource.create { emitter ->
            deleteStrategy.load(request, object : IRemoteDataStrategyListener<Void?> {
                override fun onError(error: ResourceError?) {
                    emitter.onNext(Resource.error(error))
                }

                override fun onSuccess(data: Void) {
                    emitter.onNext(Resource.success(data))
                }
            })
        }
    }

    override fun load(request: LoadDataRequest): Observable<Resource<IMultiAccountSummaryPersistenceEntity?>> {
        // subscribeOn moves the subscription to the strategy's source onto
        // schedulers.queryScheduler, so the read starts on that scheduler rather than at the call
        // site.
        return loadStrategy.load(request).subscribeOn(schedulers.queryScheduler)
    }

    override fun loadObs(request: LoadDataRequest): Observable<Resource<IMultiAccountSummaryPersistenceEntity?>> {
        // Reuses load, so the one-shot read keeps its queryScheduler subscription.
        val singleObs = load(request)
        // Each entity from the observe stream is wrapped as a success Resource, so both sources
        // share one item type.
        val stickyObs = loadStrategy.observe(request).map { entity -> Resource.success(entity) }
        // merge interleaves both sources as they emit, and distinctUntilChanged drops any item
        // that is == to the one just before it. For example, if load delivers a Resource equal to
        // the next observe emission, the second one is skipped.
        return Observable.merge(singleObs, stickyObs).distinctUntilChanged { o, n -> o == n }
    }

    override fun update(data: IMultiAccountSummaryPersistenceEntity) {
        // Wraps the entity in MultiaccUpdateRequest because the local strategy's save takes that
        // request type; nothing is returned to the caller.
        localUpdateStrategy.save(MultiaccUpdateRequest(data))
    }

    override fun loadRemote(request: MultiAccountLoadRequest): Observable<Resource<IMultiAccountSummaryPersistenceEntity?>> {
        // A MultiAccountLoadRequest is accepted where changeCheckStrategy expects LoadDataRequest?
        // because it subclasses LoadDataRequest; results are wrapped the same way as in add.
        return RxResource.create { emitter ->
            changeCheckStrategy.load(request, object : IRemoteDataStrategyListener<IMultiAccountSummaryPersistenceEntity?> {
                override fun onError(error: ResourceError?) {
                    emitter.onNext(Resource.error(error))
                }

                override fun onSuccess(data: IMultiAccountSummaryPersistenceEntity) {
                    emitter.onNext(Resource.success(data))
                }
            })
        }
    }
}
