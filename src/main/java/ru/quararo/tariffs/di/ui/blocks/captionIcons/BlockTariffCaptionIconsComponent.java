/*
 * Declares a Dagger component that takes one caption-icons dependency provider and uses it only to
 * fill the injectable members of a caption-icons block.
 */
package ru.quararo.tariffs.di.ui.blocks.captionIcons;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffCaptionIconsImpl;

@Component (
        dependencies = {
                BlockTariffCaptionIconsDependencyProvider.class
        }
)
public interface BlockTariffCaptionIconsComponent {

    // This delegates to the Dagger builder, which throws if the provider is null, so a component
    // is never returned without one.
    static BlockTariffCaptionIconsComponent create(BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider) {
        return DaggerBlockTariffCaptionIconsComponent.builder()
                .blockTariffCaptionIconsDependencyProvider(blockTariffCaptionIconsDependencyProvider)
                .build();
    }

    // This sets members on an instance that already exists rather than creating one.
    void inject(BlockTariffCaptionIconsImpl blockTariffCaptionIcons);
}
