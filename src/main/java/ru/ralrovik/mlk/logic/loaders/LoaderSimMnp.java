/*
 * Abstract base for SIM loaders whose results extend the shared Result holding a success flag, a
 * timeout flag and an error message. handleResponse copies these three values from any DataResult
 * into a given Result, and subclasses call it before adding their own fields.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.zenbeno.data.core.DataResult;

public abstract class LoaderSimMnp<T extends LoaderSimMnp.Result> extends BaseLoaderData<T> {

    public LoaderSimMnp(ProfileApi profileApi, DataApi dataApi) {
        super(profileApi, dataApi);
    }

    protected void handleResponse(DataResult<?> response, Result result) {
        result.isSuccess = response.isSuccess();
        // True only for the error code "sim.order.timeExpired".
        result.isTimeExpired = response.isErrorCode("sim.order.timeExpired");
        result.error = response.getErrorMessage();
    }

    public static class Result {
        public boolean isSuccess;
        public boolean isTimeExpired;
        public String error;
    }
}
