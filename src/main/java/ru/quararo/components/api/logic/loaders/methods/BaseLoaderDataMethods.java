/*
 * Adds a required data type key and an optional cache index, which is null unless overridden.
 */
package ru.quararo.components.api.logic.loaders.methods;

public interface BaseLoaderDataMethods extends BaseLoaderMethods {

    String dataType();

    default String cacheIndex() {
        return null;
    }
}
