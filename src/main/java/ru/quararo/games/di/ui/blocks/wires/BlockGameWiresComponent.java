/*
 * Declares a Dagger component whose only dependency is a BlockGameWiresDependencyProvider and
 * which fills a BlockGameWires's tracker from it.
 */
package ru.quararo.games.di.ui.blocks.wires;

import dagger.Component;

import ru.quararo.games.ui.blocks.BlockGameWires;

@Component(
        dependencies = {
                BlockGameWiresDependencyProvider.class
        }
)
public interface BlockGameWiresComponent {

    // A null provider fails at the builder's setter, before the component is built.
    static BlockGameWiresComponent create(BlockGameWiresDependencyProvider dependencyProvider) {

        return DaggerBlockGameWiresComponent.builder()
                .blockGameWiresDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockGameWires screen);
}
