/*
 * Adapts the tariffs-wide dependency provider to the caption-icons contract by forwarding each
 * images API request to it.
 */
package ru.quararo.tariffs.di.ui.blocks.captionIcons;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;

public class BlockTariffCaptionIconsDependencyProviderImpl implements BlockTariffCaptionIconsDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public BlockTariffCaptionIconsDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {

        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ImagesApi imagesApi() {
        // Nothing is cached here, so every call returns whatever the tariffs provider hands out at
        // that moment.
        return dependencyProvider.imagesApi();
    }
}
