/*
 * Contract listing what the configuration-options block component needs from outside: an
 * ImagesApi.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptionsb2b;

import ru.quararo.components.storage.images.ImagesApi;

public interface BlockTariffConfigOptionsB2bDependencyProvider {
    ImagesApi imagesApi();
}
