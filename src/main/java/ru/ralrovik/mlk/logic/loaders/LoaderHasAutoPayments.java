/*
 * Publishes as a Boolean whether the subscriber has autopayments. The request flag is the negation
 * of isSegmentB2b. The result is true only when the request succeeded, returned a value, and that
 * value has autopays; every failure yields false.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataAutopayments;

public class LoaderHasAutoPayments extends BaseLoaderWithCache<Boolean> {

    public LoaderHasAutoPayments(ProfileApi profileApi) {
        super(profileApi);
    }

    @Override
    protected void load() {
        DataAutopayments.autopayments(false, "LoaderHasAutoPayments", disposer, true, !ControllerProfile.isSegmentB2b(), data -> {
            result(data.isSuccess() && data.hasValue() && data.value.hasAutopays());
        });
    }

}
