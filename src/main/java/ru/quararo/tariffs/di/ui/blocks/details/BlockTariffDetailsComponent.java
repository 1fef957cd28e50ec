/*
 * Declares a Dagger component whose only job is to fill the fields of a BlockTariffDetailsImpl
 * from a single external dependency provider.
 */
package ru.quararo.tariffs.di.ui.blocks.details;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsImpl;

@Component(
        dependencies = {
                BlockTariffDetailsDependencyProvider.class
        }
)

public interface BlockTariffDetailsComponent {
    void inject(BlockTariffDetailsImpl screen);

    // Entry point for callers: it hands the provider to the builder and returns the built
    // component, so callers never touch the builder.
    static BlockTariffDetailsComponent create(BlockTariffDetailsDependencyProvider dependencyProvider) {
        return DaggerBlockTariffDetailsComponent.builder()
                .blockTariffDetailsDependencyProvider(dependencyProvider)
                .build();
    }
}
