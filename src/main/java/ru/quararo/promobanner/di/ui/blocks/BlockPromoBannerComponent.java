/*
 * Declares the injector for the banner block: it combines the database, banner list and banner
 * action modules, and takes every outside object from a BlockPromoBannerDependencyProvider.
 */
package ru.quararo.promobanner.di.ui.blocks;

import dagger.Component;

import ru.quararo.promobanner.di.storage.repository.PromoBannerActionModule;
import ru.quararo.promobanner.di.storage.repository.PromoBannerDataBaseModule;
import ru.quararo.promobanner.di.storage.repository.PromoBannersModule;
import ru.quararo.promobanner.ui.blocks.BlockPromoBannerImpl;

@Component(
        modules = {PromoBannerDataBaseModule.class, PromoBannersModule.class, PromoBannerActionModule.class},
        dependencies = {BlockPromoBannerDependencyProvider.class}
)
public interface BlockPromoBannerComponent {
    // Only the dependency provider is passed in. The builder creates both module classes that have
    // instance methods with their no-argument constructors.
    static BlockPromoBannerComponent create(BlockPromoBannerDependencyProvider dependencies) {
        return DaggerBlockPromoBannerComponent.builder()
                .blockPromoBannerDependencyProvider(dependencies)
                .build();
    }

    // Sets the injectable members of the given block, so call it before the block uses them.
    void inject(BlockPromoBannerImpl items);
}
