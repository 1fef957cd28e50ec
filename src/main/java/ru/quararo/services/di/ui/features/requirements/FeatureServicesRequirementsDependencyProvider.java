/*
 * Contract for the single dependency the requirements feature uses, an IntentsApi.
 */
package ru.quararo.services.di.ui.features.requirements;

import ru.quararo.components.features.api.IntentsApi;

public interface FeatureServicesRequirementsDependencyProvider {

    IntentsApi intentsApi();
}
