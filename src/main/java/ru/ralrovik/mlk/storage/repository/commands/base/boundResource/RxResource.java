/*
 * Wraps a subscribe action into an Observable that first emits a loading resource with no data,
 * then whatever the action emits. Any error is logged and replaced by a single error resource,
 * after which the stream completes.
 */
package ru.ralrovik.mlk.storage.repository.commands.base.boundResource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import ru.zenbeno.utils.logs.Log;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;

public class RxResource {

    protected static final String TAG = RxResource.class.getName();

    public static <T> Observable<Resource<T>> create(ObservableOnSubscribe<Resource<T>> action) {
        return Observable.create(action)
                .startWithItem(Resource.loading(null))
                .onErrorReturn(throwable -> {
                    Log.e(TAG, throwable);
                    return Resource.error(new ResourceError(throwable.getMessage()));
                });
    }
}
