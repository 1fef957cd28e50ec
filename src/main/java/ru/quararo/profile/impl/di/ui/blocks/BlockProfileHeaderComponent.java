/*
 * Dagger component that fills the fields of a BlockProfileHeaderImpl from one
 * BlockProfileHeaderDependencyProvider.
 */
package ru.quararo.profile.impl.di.ui.blocks;

import dagger.Component;

import ru.quararo.profile.impl.ui.blocks.BlockProfileHeaderImpl;

@Component(dependencies = BlockProfileHeaderDependencyProvider.class)
public interface BlockProfileHeaderComponent {

    /**
     * Builds a new component on each call. A null argument fails in the builder's checkNotNull
     * before build runs.
     */
    static BlockProfileHeaderComponent create(BlockProfileHeaderDependencyProvider blockProfileHeaderDependencyProvider) {
        return DaggerBlockProfileHeaderComponent.builder().blockProfileHeaderDependencyProvider(blockProfileHeaderDependencyProvider).build();
    }

    void inject(BlockProfileHeaderImpl blockProfileHeader);
}
