/*
 * Declares the injector for the current-services block, whose only outside input is a
 * BlockServicesCurrentDependencyProvider. create passes that argument to the builder, which
 * rejects null and refuses to build without it.
 */
package ru.quararo.services.di.ui.blocks.current;

import dagger.Component;

import ru.quararo.services.ui.blocks.BlockServicesCurrent;

@Component(
        dependencies = {
                BlockServicesCurrentDependencyProvider.class
        }
)
public interface BlockServicesCurrentComponent {

    void inject(BlockServicesCurrent block);

    static BlockServicesCurrentComponent create(BlockServicesCurrentDependencyProvider blockServicesCurrentDependencyProvider) {
        return DaggerBlockServicesCurrentComponent.builder()
                .blockServicesCurrentDependencyProvider(blockServicesCurrentDependencyProvider)
                .build();
    }
}
