/*
 * Declares the injector that fills a BlockGameInsects's fields, drawing its single outside input
 * from a BlockGameInsectsDependencyProvider.
 */
package ru.quararo.games.di.ui.blocks.gameinsects;

import dagger.Component;

import ru.quararo.games.ui.blocks.BlockGameInsects;

@Component(dependencies = {BlockGameInsectsDependencyProvider.class})
public interface BlockGameInsectsComponent {

    // A null provider throws straight away in the builder setter.
    static BlockGameInsectsComponent create(BlockGameInsectsDependencyProvider provider) {
        return DaggerBlockGameInsectsComponent.builder()
                .blockGameInsectsDependencyProvider(provider)
                .build();
    }

    void inject(BlockGameInsects block);
}
