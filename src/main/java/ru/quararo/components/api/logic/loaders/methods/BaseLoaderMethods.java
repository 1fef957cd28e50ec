/*
 * Minimal hook contract with one load method.
 */
package ru.quararo.components.api.logic.loaders.methods;

public interface BaseLoaderMethods {

    void load();
}
