/*
 * Builds a ScreenFamilyBaseComponent from the activity and dependency provider and has it fill
 * this container's injected fields during construction. The getters then hand those objects to the
 * family screens. The two family loaders are set during injection. The operator loader and both
 * promo banner APIs are held behind dagger Lazy wrappers, so each is created on its first getter
 * call and the same instance is returned on later calls.
 */
package ru.ralrovik.mlk.di.ui.screens.family;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGroupsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderOperator;

public class ScreenFamilyBaseDIContainer {

    @Inject
    protected LoaderFamilyGeneral loaderFamilyGeneral;
    @Inject
    protected LoaderFamilyGroupsInfo loaderFamilyGroupsInfo;
    @Inject
    protected Lazy<LoaderOperator> loaderOperatorLazy;
    @Inject
    protected Lazy<FeaturePromoBannerDataApi> promoBannerDataApi;
    @Inject
    protected Lazy<FeaturePromoBannerPresentationApi> promoBannerPresentationApi;

    public ScreenFamilyBaseDIContainer(FragmentActivity activity, ScreenFamilyBaseDependencyProvider dependencyProvider) {
        // Injection has to finish inside the constructor, because every getter reads these fields
        // and would return null, or throw for the Lazy ones, if it had not run.
        ScreenFamilyBaseComponent.create(activity, dependencyProvider).inject(this);
    }

    public LoaderFamilyGeneral getLoaderFamilyGeneral() {
        return loaderFamilyGeneral;
    }

    public LoaderFamilyGroupsInfo getLoaderFamilyGroupsInfo() {
        return loaderFamilyGroupsInfo;
    }

    public LoaderOperator getLoaderOperator() {
        // The first call builds the operator loader through its provider, and later calls on this
        // container reuse that instance.
        return loaderOperatorLazy.get();
    }

    public FeaturePromoBannerDataApi getPromoBannerDataApi() {
        return promoBannerDataApi.get();
    }

    public FeaturePromoBannerPresentationApi getPromoBannerPresentationApi() {
        return promoBannerPresentationApi.get();
    }
}
