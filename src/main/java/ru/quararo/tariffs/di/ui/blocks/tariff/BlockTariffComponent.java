/*
 * Declares a Dagger component that injects BlockTariffImpl. It takes the outside objects it needs
 * from a BlockTariffDependencyProvider and the repository bindings from TariffRepositoryModule,
 * and create hands that provider to the component's builder.
 */
package ru.quararo.tariffs.di.ui.blocks.tariff;

import dagger.Component;

import ru.quararo.tariffs.di.TariffRepositoryModule;
import ru.quararo.tariffs.ui.blocks.BlockTariffImpl;

@Component(
        dependencies = {BlockTariffDependencyProvider.class},
        modules = {TariffRepositoryModule.class}
)
public interface BlockTariffComponent {

    void inject(BlockTariffImpl blockTariffImpl);

    static BlockTariffComponent create(BlockTariffDependencyProvider dependencyProvider) {
        return DaggerBlockTariffComponent.builder()
                .blockTariffDependencyProvider(dependencyProvider)
                .build();
    }
}
