/*
 * Contract for loading one shop's details by an id that may be null, reporting success to
 * listener, failure to errorListener with a possibly null message, and tying the work to disposer.
 */
package ru.quararo.shops.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quararo.shops.api.logic.entities.EntityShopDetailed;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureShopsDataApi {

    void loadShopDetailed(@Nullable String id, @NonNull TasksDisposer disposer,
                          @NonNull KitValueListener<EntityShopDetailed> listener,
                          @NonNull KitValueListener<String> errorListener);
}
