/*
 * Exposes the personal-data screens through FeaturePersonalDataPresentationApi. The constructor
 * builds a FeaturePersonalDataPresentationComponent from the given dependency provider and injects
 * this object, so both Provider fields are set before any getter can run.
 */
package ru.quararo.personalData;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.personalData.di.FeaturePersonalDataPresentationComponent;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeaturePersonalDataPresentationApiImpl implements FeaturePersonalDataPresentationApi {

    @Inject
    protected Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdate;
    @Inject
    protected Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreement;

    public FeaturePersonalDataPresentationApiImpl(PersonalDataDependencyProvider dependencyProvider) {
        FeaturePersonalDataPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BaseScreen<?> getScreenDataInputAgreement() {
        // Each call asks the provider again; the component's binding decides whether this returns
        // a new screen or a shared one.
        return screenPersonalDataInputAgreement.get();
    }

    @Override
    public BaseScreen<?> getScreenDataUpdate() {
        return screenPersonalDataUpdate.get();
    }
}
