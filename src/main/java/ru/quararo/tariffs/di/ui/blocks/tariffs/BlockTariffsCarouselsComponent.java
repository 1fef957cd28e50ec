/*
 * Declares the Dagger component that injects BlockTariffsCarouselsImpl using only what one
 * BlockTariffsCarouselsDependencyProvider supplies.
 */
package ru.quararo.tariffs.di.ui.blocks.tariffs;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselsImpl;

@Component(dependencies = {BlockTariffsCarouselsDependencyProvider.class})
public interface BlockTariffsCarouselsComponent {

    // Passes the provider to the builder and builds the component; a null provider fails in the
    // builder setter with a NullPointerException.
    static BlockTariffsCarouselsComponent create(BlockTariffsCarouselsDependencyProvider blockTariffsCarouselsDependencyProvider) {
        return DaggerBlockTariffsCarouselsComponent.builder()
                .blockTariffsCarouselsDependencyProvider(blockTariffsCarouselsDependencyProvider)
                .build();
    }

    void inject(BlockTariffsCarouselsImpl feature);

}
