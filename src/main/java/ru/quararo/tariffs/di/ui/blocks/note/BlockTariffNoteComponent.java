/*
 * Declares the injector that sets a BlockTariffNote block's tracker API from a provider given once
 * to create.
 */
package ru.quararo.tariffs.di.ui.blocks.note;

import dagger.Component;

import ru.quararo.tariffs.ui.blocks.BlockTariffNote;

@Component(dependencies = {BlockTariffNoteDependencyProvider.class})
public interface BlockTariffNoteComponent {

    // A null provider fails in the builder setter with NullPointerException.
    static BlockTariffNoteComponent create(BlockTariffNoteDependencyProvider dependencyProvider) {
        return DaggerBlockTariffNoteComponent.builder()
                .blockTariffNoteDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(BlockTariffNote block);
}
