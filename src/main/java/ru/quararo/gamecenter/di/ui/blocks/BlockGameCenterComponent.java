/*
 * Declares the Dagger component that fills a BlockGameCenterImpl with its dependencies, built from
 * the database and banner repository modules plus the outside values that
 * BlockGameCenterDependencyProvider lists.
 */
package ru.quararo.gamecenter.di.ui.blocks;

import dagger.Component;

import ru.quararo.gamecenter.di.storage.repository.GameCenterBannerRepositoryModule;
import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule;
import ru.quararo.gamecenter.ui.blocks.BlockGameCenterImpl;

@Component(dependencies = {
                BlockGameCenterDependencyProvider.class
        },
        modules = {
                GameCenterDataBaseModule.class,
                GameCenterBannerRepositoryModule.class
        }
)
public interface BlockGameCenterComponent {
    void inject(BlockGameCenterImpl component);

    // The dependency provider is the only required input, since the builder creates the database
    // module when none is set.
    static BlockGameCenterComponent create(BlockGameCenterDependencyProvider dependencies) {
        return DaggerBlockGameCenterComponent.builder()
                .blockGameCenterDependencyProvider(dependencies)
                .build();
    }
}
