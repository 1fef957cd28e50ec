/*
 * Declares the component for the service-deactivation modal, with
 * ModalServiceDeactivationDependencyProvider as its only dependency and member injection of the
 * modal as its entry point.
 */
package ru.quararo.services.di.ui.modals;

import dagger.Component;

import ru.quararo.services.ui.modals.ModalServiceDeactivation;

@Component(
        dependencies = {
                ModalServiceDeactivationDependencyProvider.class
        }
)
public interface ModalServiceDeactivationComponent {
    void inject(ModalServiceDeactivation block);

    // Shortcut over the builder; a null provider fails with NullPointerException in the setter.
    static ModalServiceDeactivationComponent create(ModalServiceDeactivationDependencyProvider provider) {
        return DaggerModalServiceDeactivationComponent.builder()
                .modalServiceDeactivationDependencyProvider(provider)
                .build();
    }
}
