/*
 * Declares the injector for BlockGameMaze, whose outside inputs come from a
 * BlockGameMazeDependencyProvider.
 */
package ru.quararo.games.di.ui.blocks.gamemaze;

import dagger.Component;

import ru.quararo.games.ui.blocks.BlockGameMaze;

@Component(dependencies = {BlockGameMazeDependencyProvider.class})
public interface BlockGameMazeComponent {

    // The builder rejects a null provider before the component is created.
    static BlockGameMazeComponent create(BlockGameMazeDependencyProvider provider) {
        return DaggerBlockGameMazeComponent.builder()
                .blockGameMazeDependencyProvider(provider)
                .build();
    }

    void inject(BlockGameMaze block);
}
