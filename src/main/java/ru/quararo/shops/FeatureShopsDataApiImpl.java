/*
 * Adapts the shop-info loader to the data API. It gives the injected loader the requested id,
 * starts it under the caller's disposer, and turns the single loader result into one callback: the
 * detailed shop on success, or an error message otherwise.
 */
package ru.quararo.shops;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.quararo.shops.api.FeatureShopsDataApi;
import ru.quararo.shops.api.logic.entities.EntityShopDetailed;
import ru.quararo.shops.logic.loaders.LoaderShopInfo;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class FeatureShopsDataApiImpl implements FeatureShopsDataApi {

    private final LoaderShopInfo loaderShopInfo;

    @Inject
    public FeatureShopsDataApiImpl(LoaderShopInfo loaderShopInfo) {
        this.loaderShopInfo = loaderShopInfo;
    }

    @Override
    public void loadShopDetailed(@Nullable String id, @NonNull TasksDisposer disposer,
                                 @NonNull KitValueListener<EntityShopDetailed> listener,
                                 @NonNull KitValueListener<String> errorListener) {
        loaderShopInfo
                .setId(id)
                .start(disposer, data -> {
                    if (data != null) {
                        if (data.shop != null) {
                            listener.value(data.shop);
                        } else {
                            // A result without a shop still counts as a failure, and it forwards
                            // whatever message the result carries, which may be null.
                            errorListener.value(data.errorMessage);
                        }
                    } else {
                        // A missing result also reaches the error listener, but always with null,
                        // so that listener must accept a null message.
                        errorListener.value(null);
                    }
                });
    }
}
