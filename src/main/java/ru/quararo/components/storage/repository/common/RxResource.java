/*
 * Turns a subscribe callback into an Observable of Resource. It emits a LOADING item with null
 * data first, then the source's items.
 */
package ru.quararo.components.storage.repository.common;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import ru.zenbeno.utils.logs.Log;

/**
 * Wraps all calls of source streams to {@link Resource} to pass progress statuses
 */
public class RxResource {

    protected static final String TAG = RxResource.class.getCanonicalName();

    public static <T> Observable<Resource<T>> create(ObservableOnSubscribe<Resource<T>> source) {
        return Observable.create(source)
                .startWithItem(Resource.loading(null))
                .onErrorReturn(e -> {
                    Log.e(TAG, e);

                    return Resource.error(new ResourceError(e.getMessage()));
                });
    }
}
