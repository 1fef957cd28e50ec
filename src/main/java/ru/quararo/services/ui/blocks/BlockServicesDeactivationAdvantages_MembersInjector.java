/*
 * Fills the injected fields of the advantages step from four providers. The tracker and the
 * deactivation action are set through the base block's injector helpers, and the survey-send
 * action and counteroffer loader through this class's own static helpers. Only the tracker is
 * resolved at injection time; the other three stay providers, so the block calls get() each time
 * it needs one of them.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.actions.ActionServicesSurveySend;
import ru.quararo.services.logic.loaders.LoaderServiceCounteroffer;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServicesDeactivationAdvantages_MembersInjector implements MembersInjector<BlockServicesDeactivationAdvantages> {
    private final Provider<FeatureTrackerDataApi> trackerProvider;

    private final Provider<ActionServiceActivation> actionDeactivationProvider;

    private final Provider<ActionServicesSurveySend> actionSurveySendProvider;

    private final Provider<LoaderServiceCounteroffer> loaderCounterofferProvider;

    /**
     * Keeps the providers so each injectMembers call can use them.
     */
    public BlockServicesDeactivationAdvantages_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider, Provider<ActionServiceActivation> actionDeactivationProvider, Provider<ActionServicesSurveySend> actionSurveySendProvider, Provider<LoaderServiceCounteroffer> loaderCounterofferProvider) {
        this.trackerProvider = trackerProvider;
        this.actionDeactivationProvider = actionDeactivationProvider;
        this.actionSurveySendProvider = actionSurveySendProvider;
        this.loaderCounterofferProvider = loaderCounterofferProvider;
    }

    public static MembersInjector<BlockServicesDeactivationAdvantages> create(Provider<FeatureTrackerDataApi> trackerProvider, Provider<ActionServiceActivation> actionDeactivationProvider, Provider<ActionServicesSurveySend> actionSurveySendProvider, Provider<LoaderServiceCounteroffer> loaderCounterofferProvider) {
        return new BlockServicesDeactivationAdvantages_MembersInjector(trackerProvider, actionDeactivationProvider, actionSurveySendProvider, loaderCounterofferProvider);
    }

    @Override
    public void injectMembers(BlockServicesDeactivationAdvantages instance) {
        // The tracker is taken from its provider once per injection and stored as an instance,
        // unlike the three action providers below.
        BlockServicesDeactivation_MembersInjector.injectTracker(instance, trackerProvider.get());
        BlockServicesDeactivation_MembersInjector.injectActionDeactivation(instance, actionDeactivationProvider);
        injectActionSurveySend(instance, actionSurveySendProvider);
        injectLoaderCounteroffer(instance, loaderCounterofferProvider);
    }

    /**
     * Assigns the provider straight to the protected field, which works because this class shares
     * the block's package.
     */
    public static void injectActionSurveySend(BlockServicesDeactivationAdvantages instance,
                                              Provider<ActionServicesSurveySend> actionSurveySend) {
        instance.actionSurveySend = actionSurveySend;
    }

    public static void injectLoaderCounteroffer(BlockServicesDeactivationAdvantages instance,
                                                Provider<LoaderServiceCounteroffer> loaderCounteroffer) {
        instance.loaderCounteroffer = loaderCounteroffer;
    }
}
