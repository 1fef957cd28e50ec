/*
 * Injects dependencies into a survey deactivation block. It first fills the tracker and
 * deactivation-action fields of the shared deactivation base through the base injector's static
 * helpers. It then sets the block's own survey-send action provider. The tracker is resolved with
 * get() at injection time. Both action providers are stored unresolved, so the block obtains
 * actions only when it calls get().
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.actions.ActionServicesSurveySend;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServicesDeactivationSurvey_MembersInjector implements MembersInjector<BlockServicesDeactivationSurvey> {
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ActionServiceActivation> actionDeactivationProvider;
    private final Provider<ActionServicesSurveySend> actionSurveySendProvider;

    public BlockServicesDeactivationSurvey_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
                                                           Provider<ActionServiceActivation> actionDeactivationProvider,
                                                           Provider<ActionServicesSurveySend> actionSurveySendProvider) {
        this.trackerProvider = trackerProvider;
        this.actionDeactivationProvider = actionDeactivationProvider;
        this.actionSurveySendProvider = actionSurveySendProvider;
    }

    public static MembersInjector<BlockServicesDeactivationSurvey> create(
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<ActionServiceActivation> actionDeactivationProvider,
            Provider<ActionServicesSurveySend> actionSurveySendProvider) {
        return new BlockServicesDeactivationSurvey_MembersInjector(
                trackerProvider, actionDeactivationProvider, actionSurveySendProvider);
    }

    public static void injectActionSurveySend(BlockServicesDeactivationSurvey instance, Provider<ActionServicesSurveySend> actionSurveySend) {
        instance.actionSurveySend = actionSurveySend;
    }

    @Override
    public void injectMembers(BlockServicesDeactivationSurvey instance) {
        // Base-class fields go first, through the same helpers every deactivation block injector
        // uses.
        BlockServicesDeactivation_MembersInjector.injectTracker(instance,
                trackerProvider.get());
        BlockServicesDeactivation_MembersInjector.injectActionDeactivation(
                instance, actionDeactivationProvider);

        // The send action stays a provider, matching the block's Provider-typed field, so each
        // send can call get() separately.
        injectActionSurveySend(instance, actionSurveySendProvider);
    }
}
