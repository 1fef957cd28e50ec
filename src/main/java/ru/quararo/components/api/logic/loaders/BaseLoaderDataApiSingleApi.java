/*
 * Single-request data loader contract adding load and named string arguments through setArg.
 */
package ru.quararo.components.api.logic.loaders;

public interface BaseLoaderDataApiSingleApi<T> extends BaseLoaderDataApi<T> {

    void load();
    void setArg(String name, String value);
}
