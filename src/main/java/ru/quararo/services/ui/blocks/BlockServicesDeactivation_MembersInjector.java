/*
 * Injects the two fields shared by all deactivation blocks: a tracker resolved immediately and a
 * deactivation-action provider stored unresolved. It is generic over the locator type so one
 * injector serves blocks with any Locators subclass. Its static injectTracker and
 * injectActionDeactivation helpers are also called by the survey and counteroffer injectors to
 * fill these base fields before their own.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServicesDeactivation_MembersInjector<L extends BlockServicesDeactivation.Locators> implements MembersInjector<BlockServicesDeactivation<L>> {

    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ActionServiceActivation> actionDeactivationProvider;

    public BlockServicesDeactivation_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider, Provider<ActionServiceActivation> actionDeactivationProvider) {
        this.trackerProvider = trackerProvider;
        this.actionDeactivationProvider = actionDeactivationProvider;
    }

    public static <L extends BlockServicesDeactivation.Locators> MembersInjector<BlockServicesDeactivation<L>> create(Provider<FeatureTrackerDataApi> trackerProvider, Provider<ActionServiceActivation> actionDeactivationProvider) {
        return new BlockServicesDeactivation_MembersInjector<>(trackerProvider, actionDeactivationProvider);
    }

    /**
     * Static so the subclass injectors can set the base field without building an instance of this
     * injector.
     */
    public static <L extends BlockServicesDeactivation.Locators> void injectTracker(BlockServicesDeactivation<L> instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static <L extends BlockServicesDeactivation.Locators> void injectActionDeactivation(BlockServicesDeactivation<L> instance, Provider<ActionServiceActivation> actionDeactivation) {
        instance.actionDeactivation = actionDeactivation;
    }

    @Override
    public void injectMembers(BlockServicesDeactivation<L> instance) {
        injectTracker(instance, trackerProvider.get());
        // The provider is stored as is; the block resolves the deactivation action itself when it
        // needs one.
        injectActionDeactivation(instance, actionDeactivationProvider);
    }
}
