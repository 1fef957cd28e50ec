/*
 * Declares the injector that gives a BlockTariffNextCharge block its tracker and images APIs,
 * drawn from a provider passed once to create.
 */
package ru.quararo.tariffs.di.ui.blocks.nextCharge;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffNextCharge;

@Component(dependencies = {BlockTariffNextChargeDependencyProvider.class})
public interface BlockTariffNextChargeComponent {

    // If the provider is null, the builder setter throws NullPointerException before build runs.
    static BlockTariffNextChargeComponent create(BlockTariffNextChargeDependencyProvider dependencyProvider) {
        return DaggerBlockTariffNextChargeComponent.builder()
                .blockTariffNextChargeDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockTariffNextCharge block);
}
