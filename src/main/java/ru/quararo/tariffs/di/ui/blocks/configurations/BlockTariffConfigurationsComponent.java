/*
 * Declares the Dagger component that fills a BlockTariffConfigurations view's injected members
 * from one dependency provider.
 */
package ru.quararo.tariffs.di.ui.blocks.configurations;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffConfigurations;

@Component(dependencies = BlockTariffConfigurationsDependencyProvider.class)
public interface BlockTariffConfigurationsComponent {
    void inject(BlockTariffConfigurations view);

    /**
     * A null provider is rejected by the builder setter, and build() fails if no provider was set.
     */
    static BlockTariffConfigurationsComponent create(BlockTariffConfigurationsDependencyProvider provider) {
        return DaggerBlockTariffConfigurationsComponent.builder().blockTariffConfigurationsDependencyProvider(provider).build();
    }
}
