/*
 * Declares the injection entry point for the option tile modal; create runs the builder with the
 * given provider, and a null provider fails in the builder setter.
 */
package ru.quararo.tariffs.di.ui.modals.option;

import dagger.Component;

import ru.quararo.tariffs.ui.modals.ModalTariffOptionTileImpl;

@Component(dependencies = ModalTariffOptionTileDependencyProvider.class)
public interface ModalTariffOptionTileComponent {


    static ModalTariffOptionTileComponent create(ModalTariffOptionTileDependencyProvider dependencyProvider) {
        return  DaggerModalTariffOptionTileComponent.builder()
                .modalTariffOptionTileDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ModalTariffOptionTileImpl modal);
}
