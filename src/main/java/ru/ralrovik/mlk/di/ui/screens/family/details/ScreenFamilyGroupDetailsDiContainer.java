/*
 * The constructor builds the details screen's component from the given provider and injects this
 * object, which fills the lazy field. After that, getFeatureMultiacc hands out the multi-account
 * data API.
 */
package ru.ralrovik.mlk.di.ui.screens.family.details;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;

public class ScreenFamilyGroupDetailsDiContainer {

    @Inject
    protected Lazy<FeatureMultiaccDataApi> featureMultiaccDataApi;

    public ScreenFamilyGroupDetailsDiContainer(ScreenFamilyGroupDetailsDependencyProvider provider) {
        // Injection runs inside the constructor, so the field is set before any getter can be
        // called. The field is protected rather than private so that code in this package can
        // assign it.
        ScreenFamilyGroupDetailsComponent.create(provider).inject(this);
    }

    public FeatureMultiaccDataApi getFeatureMultiacc() {
        return featureMultiaccDataApi.get();
    }
}
