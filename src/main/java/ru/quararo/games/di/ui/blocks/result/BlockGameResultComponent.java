/*
 * Declares a Dagger component whose only dependency is a BlockGameResultDependencyProvider and
 * which fills a BlockGameResult's tracker from it.
 */
package ru.quararo.games.di.ui.blocks.result;

import dagger.Component;

import ru.quararo.games.ui.blocks.BlockGameResult;

@Component(
        dependencies = {
                BlockGameResultDependencyProvider.class
        }
)
public interface BlockGameResultComponent {

    // A null provider fails at the builder's setter, before the component is built.
    static BlockGameResultComponent create(BlockGameResultDependencyProvider dependencyProvider) {

        return DaggerBlockGameResultComponent.builder()
                .blockGameResultDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockGameResult screen);
}
