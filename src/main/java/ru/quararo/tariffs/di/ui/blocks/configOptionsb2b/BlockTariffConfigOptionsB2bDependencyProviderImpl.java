/*
 * Narrows the module-wide TariffsDependencyProvider to the block's contract by forwarding the
 * images request to it, so the block component sees only the ImagesApi.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptionsb2b;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;

public class BlockTariffConfigOptionsB2bDependencyProviderImpl implements BlockTariffConfigOptionsB2bDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public BlockTariffConfigOptionsB2bDependencyProviderImpl(
            TariffsDependencyProvider dependencyProvider
    ) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ImagesApi imagesApi() {
        // Nothing is cached here; each call asks the wrapped provider again.
        return dependencyProvider.imagesApi();
    }
}
