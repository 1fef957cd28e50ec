/*
 * Builds the family member edit screen's component when the container is constructed, then exposes
 * the multi-account data API that the component injected, created only on first request.
 */
package ru.ralrovik.mlk.di.ui.screens.family.edit;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.multiacc.api.FeatureMultiaccDataApi;

public class ScreenFamilyGroupMemberEditDiContainer {

    @Inject
    protected Lazy<FeatureMultiaccDataApi> featureMultiaccDataApi;

    public ScreenFamilyGroupMemberEditDiContainer(ScreenFamilyGroupMemberEditDependencyProvider depsProvider) {
        // The injected field stays null until this call fills it, so the call must come before any
        // getFeatureMultiacc use.
        ScreenFamilyGroupMemberEditComponent.create(depsProvider).inject(this);
    }

    public FeatureMultiaccDataApi getFeatureMultiacc() {
        return featureMultiaccDataApi.get();
    }
}
