/*
 * Declares a Dagger component that takes one carousel-item dependency provider and uses it to fill
 * the injectable members of a carousel-item block.
 */
package ru.quararo.tariffs.di.ui.blocks.carouselItem;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselItem;

@Component (
        dependencies = {
                BlockTariffsCarouselItemDependencyProvider.class
        }
)
public interface BlockTariffsCarouselItemComponent {

    static BlockTariffsCarouselItemComponent create(BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProvider) {
        return DaggerBlockTariffsCarouselItemComponent.builder()
                .blockTariffsCarouselItemDependencyProvider(blockTariffsCarouselItemDependencyProvider)
                .build();
    }

    // This populates an instance that already exists and does not construct a new one.
    void inject(BlockTariffsCarouselItem blockTariffs);
}
