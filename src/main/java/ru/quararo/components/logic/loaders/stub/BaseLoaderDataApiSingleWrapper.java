/*
 * Concrete single-response loader that gets its dataType, cacheIndex and prepare steps from a
 * plugged-in BaseLoaderDataApiSingleMethods object, so behaviour is set by composition instead of
 * subclassing. Construct it, call setMethods, then use getLoader. The overrides dereference the
 * hooks without a null check, so calling them before setMethods throws a NullPointerException.
 */
package ru.quararo.components.logic.loaders.stub;

import ru.quararo.components.api.logic.controllers.ControllerProfileApi;
import ru.quararo.components.api.logic.loaders.BaseLoaderDataApiSingleApi;
import ru.quararo.components.api.logic.loaders.methods.BaseLoaderDataApiSingleMethods;
import ru.quararo.components.api.logic.loaders.stub.BaseLoaderDataApiSingleWrapperApi;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.api.storage.data.gateways.DataApi;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;

public class BaseLoaderDataApiSingleWrapper<D extends DataEntityApiResponse, T> extends BaseLoaderDataApiSingle<D, T> implements BaseLoaderDataApiSingleWrapperApi<D, T> {

    /**
     * The only state this class adds. It stays null until setMethods runs, and calling setMethods
     * again replaces the hooks.
     */
    private BaseLoaderDataApiSingleMethods<D, T> methods;

    public BaseLoaderDataApiSingleWrapper(ControllerProfileApi controllerProfile, DataApi dataGateway) {
        super(controllerProfile, dataGateway);
    }

    @Override
    protected String dataType() {
        return methods.dataType();
    }

    @Override
    protected String cacheIndex() {
        return methods.cacheIndex();
    }

    @Override
    protected T prepare(D data) {
        // Hooks whose prepare returns null pass that null straight back. This class forwards no
        // load call to the hooks.
        return methods.prepare(data);
    }

    @Override
    public void setMethods(BaseLoaderDataApiSingleMethods<D, T> methods) {
        this.methods = methods;
    }

    @Override
    public BaseLoaderDataApiSingleApi<T> getLoader() {
        // Returns this same instance, so the wrapper and the loader share one state, including the
        // hooks.
        return this;
    }
}
