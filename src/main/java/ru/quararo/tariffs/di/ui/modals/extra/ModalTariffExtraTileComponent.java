/*
 * Declares how the extra-parameter tile modal is injected; create wraps the builder chain so
 * callers need only the dependency provider, and a null provider fails inside the builder setter.
 */
package ru.quararo.tariffs.di.ui.modals.extra;

import dagger.Component;

import ru.quararo.tariffs.ui.modals.ModalTariffExtraParamTileImpl;

@Component(dependencies = ModalTariffExtraTileDependencyProvider.class)
public interface ModalTariffExtraTileComponent {


    static ModalTariffExtraTileComponent create(ModalTariffExtraTileDependencyProvider dependencyProvider) {
        return  DaggerModalTariffExtraTileComponent.builder()
                .modalTariffExtraTileDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ModalTariffExtraParamTileImpl modal);
}
