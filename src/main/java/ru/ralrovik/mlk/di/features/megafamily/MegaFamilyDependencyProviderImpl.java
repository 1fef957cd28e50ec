/*
 * Supplies the mega family feature with the services it needs: each method hands out an object
 * that injection placed into the protected fields, or one the method builds on the spot. Fields
 * typed Lazy resolve their value on the first get() and keep it, while fields typed Provider go
 * back to their binding on every get(). The fields are filled by member injection after the empty
 * constructor runs, so no accessor works before that step. The two block providers receive this
 * object itself, so they read their dependencies through the same accessors.
 */
package ru.ralrovik.mlk.di.features.megafamily;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProviderImpl;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProvider;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProviderImpl;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProvider;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProviderImpl;
import ru.quararo.megafamily.ui.navigation.MegaFamilyOuterNavigation;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.components.SimOrderApiImpl;

public class MegaFamilyDependencyProviderImpl implements MegaFamilyDependencyProvider {

    /**
     * Lazy, so the router is looked up on first use, and router() and appContext() then share that
     * same object.
     */
    @Inject
    protected Lazy<FeatureRouter> router;
    @Inject
    protected Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    /**
     * Provider rather than Lazy, so profileApi() asks the binding again on each call instead of
     * keeping the first result.
     */
    @Inject
    protected Provider<FeatureProfileDataApi> profileApi;
    @Inject
    protected Provider<FeatureMultiaccDataApi> multiaccDataApi;
    @Inject
    protected Provider<FeatureMultiaccPresentationApi> multiaccPresentationApi;
    @Inject
    protected Provider<FeatureAuthPresentationApi> authApi;
    @Inject
    protected Lazy<MegaFamilyOuterNavigation> outerNavigation;
    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;
    @Inject
    protected Lazy<ImagesApi> imagesApi;
    @Inject
    protected Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    @Inject
    protected Lazy<DataApi> dataApi;

    /**
     * Sets nothing, because every dependency arrives later through field injection; all fields
     * stay null until then.
     */
    @Inject
    public MegaFamilyDependencyProviderImpl() {}

    @Override
    public Context appContext() {
        // Reaches the application context through the router's activity, so calling this forces
        // the router Lazy and relies on getActivity() returning a non-null activity.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public ru.quararo.components.storage.data.gateways.DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public FeatureAuthPresentationApi authApi() {
        return authApi.get();
    }

    @Override
    public SimOrderApi simOrderApi() {
        // Not injected: every call builds a fresh SimOrderApiImpl, so a caller that needs one
        // shared instance must keep it itself.
        return new SimOrderApiImpl();
    }

    @Override
    public BlockMegaFamilyInfoDependencyProvider blockInfoDependencyProvider() {
        // Passes this provider in, so the info block draws its dependencies from the same fields;
        // each call makes a new wrapper.
        return new BlockMegaFamilyInfoDependencyProviderImpl(this);
    }

    @Override
    public BlockMegaFamilyMembersDependencyProvider blockMembersDependencyProvider() {
        return new BlockMegaFamilyMembersDependencyProviderImpl(this);
    }

    @Override
    public ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider() {
        return new ModalPhoneContactsDependencyProviderImpl();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeatureMultiaccDataApi multiaccDataApi() {
        return multiaccDataApi.get();
    }

    @Override
    public FeatureMultiaccPresentationApi multiaccPresentationApi() {
        return multiaccPresentationApi.get();
    }

    @Override
    public MegaFamilyOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return profileApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerDataApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public String screenResultTrackingLevel() {
        // Fixed tracking level handed to result screens; it does not vary with any injected state.
        return "result_default";
    }

    @Override
    public ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider() {
        // Goes through statusBarColor(), so the result screen shares the status bar color provider
        // already held by the Lazy instead of resolving its own.
        return new ScreenResultNewDesignDependencyProviderImpl(statusBarColor());
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

}
