/*
 * Hooks for a single-response loader: prepare maps a response D into the result T, and load
 * defaults to an empty body.
 */
package ru.quararo.components.api.logic.loaders.methods;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public interface BaseLoaderDataApiSingleMethods<D extends DataEntityApiResponse, T> extends BaseLoaderDataMethods {

    default void load() {

    }

    T prepare(D data);
}
