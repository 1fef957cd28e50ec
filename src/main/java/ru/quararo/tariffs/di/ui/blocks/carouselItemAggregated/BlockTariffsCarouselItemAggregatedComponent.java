/*
 * Defines the Dagger component that fills the injected fields of a carousel aggregated-benefits
 * block from a single dependency provider.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselItemAggregatedBenefits;

@Component(
        dependencies = {
                BlockTariffsCarouselItemAggregatedDependencyProvider.class,
        }
)
public interface BlockTariffsCarouselItemAggregatedComponent {

    static BlockTariffsCarouselItemAggregatedComponent create(BlockTariffsCarouselItemAggregatedDependencyProvider dependencyProvider) {
        return DaggerBlockTariffsCarouselItemAggregatedComponent.builder()
                .blockTariffsCarouselItemAggregatedDependencyProvider(dependencyProvider)
                .build();
    }

    // Reads every value from the provider during this call, so the block's fields are set once
    // inject returns.
    void inject(BlockTariffsCarouselItemAggregatedBenefits blockFilter);

}
