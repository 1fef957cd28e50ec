/*
 * Lets callers plug BaseLoaderDataApiSingleMethods hooks into a loader and then get that loader as
 * a BaseLoaderDataApiSingleApi. setMethods has to come before the loader is used.
 */
package ru.quararo.components.api.logic.loaders.stub;

import ru.quararo.components.api.logic.loaders.BaseLoaderDataApiSingleApi;
import ru.quararo.components.api.logic.loaders.methods.BaseLoaderDataApiSingleMethods;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public interface BaseLoaderDataApiSingleWrapperApi<D extends DataEntityApiResponse, T> {

    void setMethods(BaseLoaderDataApiSingleMethods<D, T> m);
    BaseLoaderDataApiSingleApi<T> getLoader();
}
