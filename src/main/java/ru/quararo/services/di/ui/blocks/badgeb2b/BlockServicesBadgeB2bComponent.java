/*
 * Declares the injector for the badge block, whose only outside input is a
 * BlockServicesBadgeB2bDependencyProvider. create passes that argument to the builder, which
 * rejects null and refuses to build without it.
 */
package ru.quararo.services.di.ui.blocks.badgeb2b;

import dagger.Component;

import ru.quararo.services.ui.blocks.BlockServicesBadgeB2b;

@Component(
        dependencies = {
                BlockServicesBadgeB2bDependencyProvider.class
        }
)
public interface BlockServicesBadgeB2bComponent {

    void inject(BlockServicesBadgeB2b block);

    static BlockServicesBadgeB2bComponent create(BlockServicesBadgeB2bDependencyProvider blockServicesBadgeB2bDependencyProvider) {
        return DaggerBlockServicesBadgeB2bComponent.builder()
                .blockServicesBadgeB2bDependencyProvider(blockServicesBadgeB2bDependencyProvider)
                .build();
    }
}
