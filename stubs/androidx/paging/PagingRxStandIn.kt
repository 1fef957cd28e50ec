// Stand-in for the two paging helpers that the registry does not serve here: Config() of
// paging-common-ktx and DataSource.Factory.toObservable() of paging-rxjava2-ktx. Built on the served
// paging-runtime: a PagedList is built from a new DataSource, and rebuilt when that source is
// invalidated.
@file:JvmName("PagingRxStandIn")

package androidx.paging

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.Executors

fun Config(
    pageSize: Int,
    prefetchDistance: Int = pageSize,
    enablePlaceholders: Boolean = true,
): PagedList.Config = PagedList.Config.Builder()
    .setPageSize(pageSize)
    .setPrefetchDistance(prefetchDistance)
    .setEnablePlaceholders(enablePlaceholders)
    .build()

fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toObservable(config: PagedList.Config): Observable<PagedList<Value>> =
    Observable.create<PagedList<Value>> { emitter ->
        val fetchExecutor: Executor = Executors.newSingleThreadExecutor()
        fun publish() {
            if (emitter.isDisposed) return
            val source = create()
            source.addInvalidatedCallback(object : DataSource.InvalidatedCallback {
                override fun onInvalidated() {
                    source.removeInvalidatedCallback(this)
                    fetchExecutor.execute { publish() }
                }
            })
            @Suppress("UNCHECKED_CAST")
            val list = PagedList.Builder(source, config)
                .setFetchExecutor(fetchExecutor)
                .setNotifyExecutor(fetchExecutor)
                .build()
            emitter.onNext(list)
        }
        fetchExecutor.execute { publish() }
    }.subscribeOn(Schedulers.io())
