/*
 * Declares a Dagger component fed by one dependency provider: create builds the component, then
 * inject fills a block's fields from that provider.
 */
package ru.quararo.tariffs.di.ui.blocks.detailGroupMain;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsMain;

@Component(dependencies = {
        BlockTariffDetailsGroupBenefitsMainDependencyProvider.class
})
public interface BlockTariffDetailsGroupBenefitsMainComponent {

    static BlockTariffDetailsGroupBenefitsMainComponent create(BlockTariffDetailsGroupBenefitsMainDependencyProvider dependencyProvider) {
        return DaggerBlockTariffDetailsGroupBenefitsMainComponent.builder()
                .blockTariffDetailsGroupBenefitsMainDependencyProvider(dependencyProvider)
                .build();
    }

    // Returns nothing; the passed block itself receives its injected members.
    void inject(BlockTariffDetailsGroupBenefitsMain block);
}
