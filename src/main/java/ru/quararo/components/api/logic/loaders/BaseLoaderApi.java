/*
 * Adds a setter for loaded data to the no-cache loader contract.
 */
package ru.quararo.components.api.logic.loaders;

public interface BaseLoaderApi<T> extends BaseLoaderNoCacheApi<T> {

    void data(T data);
}
