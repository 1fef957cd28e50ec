/*
 * Dagger component for the FAQ block: built from a BlockFaqDependencyProvider together with
 * BlockFaqModule, it injects the members of a BlockFaqImpl.
 */
package ru.quararo.faq.di.ui.blocks;

import dagger.Component;

import ru.quararo.faq.ui.blocks.BlockFaqImpl;

@Component(
    modules = BlockFaqModule.class,
    dependencies = BlockFaqDependencyProvider.class
)
public interface BlockFaqComponent {

    /**
     * The generated builder rejects a null provider when it is set.
     */
    static BlockFaqComponent create(BlockFaqDependencyProvider dependencyProvider) {
        return DaggerBlockFaqComponent.builder()
            .blockFaqDependencyProvider(dependencyProvider)
            .build();
    }

    void inject(BlockFaqImpl blockFaqImpl);
}
