/*
 * Adapts the feature-wide MegaFamilyDependencyProvider to the
 * ScreenMegaFamilyInvitationsDependencyProvider contract, so the invitations screen sees only the
 * objects that contract declares. Every override forwards to the wrapped provider on each call and
 * keeps no state beyond that one reference. Object lifetimes and sharing therefore follow whatever
 * the wrapped provider does.
 */
package ru.quararo.megafamily.di.ui.screens.invitations;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenMegaFamilyInvitationsDependencyProviderImpl implements ScreenMegaFamilyInvitationsDependencyProvider {

    /**
     * Set once by the injected constructor; every override reads through it and never caches what
     * comes back.
     */
    private final MegaFamilyDependencyProvider provider;

    @Inject
    public ScreenMegaFamilyInvitationsDependencyProviderImpl(MegaFamilyDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public Context getContext() {
        // The contract calls this getContext, but the value comes from the wrapped provider's
        // appContext(), the same source the main screen's wrapper uses.
        return provider.appContext();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        // The names differ across the two contracts: provideStrategySettings is answered by the
        // wrapped provider's dataStrategySettings().
        return provider.dataStrategySettings();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public SimOrderApi simOrderApi() {
        return provider.simOrderApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
