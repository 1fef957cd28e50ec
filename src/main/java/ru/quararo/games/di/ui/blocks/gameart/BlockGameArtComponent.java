/*
 * Declares the injector that fills a BlockGameArt's fields, taking its single outside input from a
 * BlockGameArtDependencyProvider.
 */
package ru.quararo.games.di.ui.blocks.gameart;

import dagger.Component;

import ru.quararo.games.ui.blocks.BlockGameArt;

@Component(dependencies = {BlockGameArtDependencyProvider.class})
public interface BlockGameArtComponent {

    // Passing a null provider throws at once from the builder's null check.
    static BlockGameArtComponent create(BlockGameArtDependencyProvider provider) {
        return DaggerBlockGameArtComponent.builder()
                .blockGameArtDependencyProvider(provider)
                .build();
    }

    void inject(BlockGameArt block);
}
