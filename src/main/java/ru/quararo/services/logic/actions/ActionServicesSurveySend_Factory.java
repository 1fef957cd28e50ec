/*
 * Supplies ActionServicesSurveySend instances for dependency injection. get asks the DataServices
 * provider for an instance on every call and wraps it in a new action. The static create and
 * newInstance build the factory or the action directly from a provider or an instance.
 */
package ru.quararo.services.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.storage.data.adapters.DataServices;

public final class ActionServicesSurveySend_Factory implements Factory<ActionServicesSurveySend> {
    private final Provider<DataServices> dataServicesProvider;

    public ActionServicesSurveySend_Factory(Provider<DataServices> dataServicesProvider) {
        this.dataServicesProvider = dataServicesProvider;
    }

    @Override
    public ActionServicesSurveySend get() {
        // Each call yields a new action; whether the DataServices inside is shared depends on the
        // provider.
        return newInstance(dataServicesProvider.get());
    }

    public static ActionServicesSurveySend_Factory create(Provider<DataServices> dataServicesProvider) {
        return new ActionServicesSurveySend_Factory(dataServicesProvider);
    }

    public static ActionServicesSurveySend newInstance(DataServices dataServices) {
        return new ActionServicesSurveySend(dataServices);
    }
}
