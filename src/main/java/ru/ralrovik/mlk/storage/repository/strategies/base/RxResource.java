/*
 * Wraps a subscription body into an Observable of resources that first reports loading and turns
 * any thrown error into an error resource.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import ru.zenbeno.utils.logs.Log;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;

public class RxResource {

    protected final static String TAG = RxResource.class.getName();

    public static <T> Observable<Resource<T>> create(ObservableOnSubscribe<Resource<T>> source) {
        return Observable.create(source)
                .startWithItem(Resource.loading(null))
                .onErrorReturn(t -> {
                    // The throwable is logged and replaced by one error item, so subscribers get
                    // that item and completion, never onError.
                    Log.e(TAG, t);
                    return Resource.error(new ResourceError(t.getMessage()));
                });
    }

}
