/*
 * Declares a Dagger component whose only dependency is a BlockOffersGameDependencyProvider and
 * which fills a BlockOffersGameImpl's tracker and images API from it.
 */
package ru.quararo.games.di.ui.blocks.offersgame;

import dagger.Component;

import ru.quararo.games.ui.blocks.BlockOffersGameImpl;

@Component(
        dependencies = {
                BlockOffersGameDependencyProvider.class
        }
)
public interface BlockOffersGameComponent {

    // Sets the provider on a fresh builder and builds, so a null provider fails at the builder's
    // setter before any component exists.
    static BlockOffersGameComponent create(BlockOffersGameDependencyProvider dependencyProvider) {

        return DaggerBlockOffersGameComponent.builder()
                .blockOffersGameDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockOffersGameImpl screen);
}
