/*
 * Declares the component that fills an existing BlockServiceIncluded with its dependencies, all
 * taken from one BlockServiceIncludedDependencyProvider; create builds it from that provider in
 * one call.
 */
package ru.quararo.services.di.ui.blocks.included;

import dagger.Component;

import ru.quararo.services.ui.blocks.BlockServiceIncluded;

@Component(
        dependencies = {
                BlockServiceIncludedDependencyProvider.class
        }
)
public interface BlockServiceIncludedComponent {

    // Passes the provider to DaggerBlockServiceIncludedComponent's builder, where a null provider
    // fails with a NullPointerException.
    static BlockServiceIncludedComponent create(BlockServiceIncludedDependencyProvider dependencyProvider) {
        return DaggerBlockServiceIncludedComponent.builder()
                .blockServiceIncludedDependencyProvider(dependencyProvider)
                .build();
    }

    // Sets the tracker and images fields on a block the caller already created.
    void inject(BlockServiceIncluded block);

}
