/*
 * Declares the component that injects the document input screen, with one dependency interface as
 * its only source of values.
 */
package ru.quararo.personalData.di.ui.screens.inputDocument;

import dagger.Component;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;

@Component(
        dependencies = {ScreenPersonalDataInputDocumentDependencyProvider.class}
)

public interface ScreenPersonalDataInputDocumentComponent {

    // create wraps the builder so callers supply the dependency in one call, and a null argument
    // fails with NullPointerException.
    static ScreenPersonalDataInputDocumentComponent create(ScreenPersonalDataInputDocumentDependencyProvider apiComponent) {
        return DaggerScreenPersonalDataInputDocumentComponent.builder()
                .screenPersonalDataInputDocumentDependencyProvider(apiComponent)
                .build();
    }

    void inject (ScreenPersonalDataInputDocument screenPersonalDataInputDocument);
}
