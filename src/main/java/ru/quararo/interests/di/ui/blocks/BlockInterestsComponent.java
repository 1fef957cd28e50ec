/*
 * Dagger component for the interests block. It combines the save, repository and database modules.
 * Objects those modules do not build come from BlockInterestsDependencyProvider, including the
 * Context for the database. inject fills the injectable members of a BlockInterestsImpl.
 */
package ru.quararo.interests.di.ui.blocks;

import dagger.Component;

import ru.quararo.interests.di.storage.repository.InterestsDataBaseModule;
import ru.quararo.interests.di.storage.repository.InterestsRepositoryModule;
import ru.quararo.interests.di.storage.repository.post.InterestsSaveRepositoryModule;
import ru.quararo.interests.ui.blocks.BlockInterestsImpl;

@Component(
        modules = {InterestsSaveRepositoryModule.class, InterestsRepositoryModule.class, InterestsDataBaseModule.class},
        dependencies = BlockInterestsDependencyProvider.class
)

public interface BlockInterestsComponent {

    void inject(BlockInterestsImpl blockInterests);

    // The builder throws if the dependency provider is null or missing, so this method always sets
    // it before build.
    static BlockInterestsComponent create(BlockInterestsDependencyProvider blockInterestsDependencyProvider) {
        return DaggerBlockInterestsComponent.builder()
                .blockInterestsDependencyProvider(blockInterestsDependencyProvider)
                .build();
    }
}
