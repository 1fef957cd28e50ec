/*
 * Declares how the address search modal gets its dependencies: create runs the builder with the
 * given provider, and inject fills the modal's lazy loader field; a null provider fails in the
 * builder setter.
 */
package ru.quararo.tariffs.di.ui.modals.searchAdress;

import dagger.Component;

import ru.quararo.tariffs.ui.modals.ModalTariffHomeInternetSearchAddress;

@Component(dependencies = ModalTariffHomeInternetSearchAddressDependencyProvider.class)
public interface ModalTariffHomeInternetSearchAddressComponent {


    static ModalTariffHomeInternetSearchAddressComponent create(ModalTariffHomeInternetSearchAddressDependencyProvider dependencyProvider) {
        return  DaggerModalTariffHomeInternetSearchAddressComponent.builder()
                .modalTariffHomeInternetSearchAddressDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ModalTariffHomeInternetSearchAddress modal);
}
