/*
 * Defines the Dagger component for the config-options block. create wraps the builder so callers
 * only pass the dependency provider, and inject fills the block's tracker and note-provider fields
 * from it.
 */
package ru.quararo.tariffs.di.ui.blocks.configOptions;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffConfigOptions;

@Component(
        dependencies = {
                BlockTariffConfigOptionsDependencyProvider.class
        }
)
public interface BlockTariffConfigOptionsComponent {

    static BlockTariffConfigOptionsComponent create(BlockTariffConfigOptionsDependencyProvider dependencyProvider) {
        return DaggerBlockTariffConfigOptionsComponent.builder()
                .blockTariffConfigOptionsDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockTariffConfigOptions blockTariffConfigOptions);
}
