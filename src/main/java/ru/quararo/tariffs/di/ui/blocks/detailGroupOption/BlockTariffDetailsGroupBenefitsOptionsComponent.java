/*
 * Declares the Dagger component that fills the injected fields of a
 * BlockTariffDetailsGroupBenefitsOptionsImpl from a single dependency provider.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupOption;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsOptionsImpl;

@Component(dependencies = {BlockTariffDetailsGroupBenefitsOptionsDependencyProvider.class})
public interface BlockTariffDetailsGroupBenefitsOptionsComponent {

    // Builds a new component around the given provider on each call; a null provider is rejected
    // with an exception.
    static BlockTariffDetailsGroupBenefitsOptionsComponent create(BlockTariffDetailsGroupBenefitsOptionsDependencyProvider dependencyProvider) {
        return DaggerBlockTariffDetailsGroupBenefitsOptionsComponent.builder()
                .blockTariffDetailsGroupBenefitsOptionsDependencyProvider(dependencyProvider)
                .build();
    }

    // Each call reads every dependency from the provider again.
    void inject(BlockTariffDetailsGroupBenefitsOptionsImpl block);
}
