/*
 * Declares the component that fills an existing BlockServiceImportant with its dependencies, all
 * taken from one BlockServiceImportantDependencyProvider; create builds it from that provider in a
 * single call.
 */
package ru.quararo.services.di.ui.blocks.important;

import dagger.Component;

import ru.quararo.services.ui.blocks.BlockServiceImportant;

@Component(
        dependencies = {
                BlockServiceImportantDependencyProvider.class
        }
)
public interface BlockServiceImportantComponent {

    // Hands the provider to DaggerBlockServiceImportantComponent's builder, so a null provider
    // fails there with a NullPointerException before any component exists.
    static BlockServiceImportantComponent create(BlockServiceImportantDependencyProvider dependencyProvider) {
        return DaggerBlockServiceImportantComponent.builder()
                .blockServiceImportantDependencyProvider(dependencyProvider)
                .build();
    }

    // Sets the tracker and images fields on a block the caller already built; it never constructs
    // the block.
    void inject(BlockServiceImportant block);

}
