/*
 * Declares the two personal-data screens a caller can request.
 */
package ru.quararo.personalData.api;

import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeaturePersonalDataPresentationApi {
    BaseScreen<?> getScreenDataUpdate();

    BaseScreen<?> getScreenDataInputAgreement();
}
