/*
 * Same plug-in pattern for general data loaders: setMethods supplies BaseLoaderDataMethods hooks,
 * and getLoader exposes the loader as a BaseLoaderDataApi.
 */
package ru.quararo.components.api.logic.loaders.stub;

import ru.quararo.components.api.logic.loaders.BaseLoaderDataApi;
import ru.quararo.components.api.logic.loaders.methods.BaseLoaderDataMethods;

public interface BaseLoaderDataWrapperApi<T> {

    void setMethods(BaseLoaderDataMethods m);
    BaseLoaderDataApi<T> getLoader();
}
