/*
 * Concrete data loader that takes dataType, cacheIndex and load from a plugged-in
 * BaseLoaderDataMethods object, and whose getLoader returns the wrapper itself as a
 * BaseLoaderDataApi. setMethods must run before any forwarded method is called, because each one
 * dereferences the field without a null check.
 */
package ru.quararo.components.logic.loaders.stub;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.api.logic.loaders.BaseLoaderDataApi;
import ru.quararo.components.api.logic.loaders.methods.BaseLoaderDataMethods;
import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataWrapperApi;
import ru.quararo.components.api.storage.data.gateways.DataApi;
import ru.quararo.components.logic.loaders.BaseLoaderData;

public class BaseLoaderDataWrapper<T> extends BaseLoaderData<T> implements BaseLoaderDataWrapperApi<T> {

    private BaseLoaderDataMethods methods;

    public BaseLoaderDataWrapper(ControllerProfileApi controllerProfile, DataApi dataGateway) {
        super(controllerProfile, dataGateway);
    }

    @Override
    protected String dataType() {
        return methods.dataType();
    }

    @Override
    protected String cacheIndex() {
        // Hooks that keep the interface default make this return null.
        return methods.cacheIndex();
    }

    @Override
    protected void load() {
        // Unlike the single wrapper, load is forwarded here, so methods.load does the actual loading.
        methods.load();
    }

    @Override
    public void setMethods(BaseLoaderDataMethods methods) {
        this.methods = methods;
    }

    @Override
    public BaseLoaderDataApi<T> getLoader() {
        // Same instance, so a later setMethods call on the wrapper also changes the returned
        // loader's behaviour.
        return this;
    }
}
