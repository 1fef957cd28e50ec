/*
 * Declares the injector that fills a BlockTariffItemAggregatedBenefits block with a tracker API
 * and an images API, both taken from one dependency provider supplied at creation.
 */
package ru.quararo.tariffs.di.ui.blocks.itemAggregated;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffItemAggregatedBenefits;

@Component(dependencies = {BlockTariffItemAggregatedDependencyProvider.class})
public interface BlockTariffItemAggregatedComponent {

    // If the provider is null, the builder setter throws NullPointerException, so build is never
    // reached.
    static BlockTariffItemAggregatedComponent create(BlockTariffItemAggregatedDependencyProvider dependencyProvider) {
        return DaggerBlockTariffItemAggregatedComponent.builder()
                .blockTariffItemAggregatedDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockTariffItemAggregatedBenefits block);
}
