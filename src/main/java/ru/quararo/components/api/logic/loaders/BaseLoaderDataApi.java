/*
 * Data loader contract adding an overload that takes a DataResult with the data, plus noCache.
 */
package ru.quararo.components.api.logic.loaders;

import ru.zenbeno.data.core.DataResult;

public interface BaseLoaderDataApi<T> extends BaseLoaderApi<T> {

    void data(DataResult dataResult, T data);
    void noCache();
}
