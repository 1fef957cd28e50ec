/*
 * Injects dependencies into a counteroffer deactivation block: the tracker and deactivation-action
 * fields of the shared deactivation base, then the block's own images API and
 * counteroffer-activation action. The four providers are captured at construction. Each
 * injectMembers call fills the base fields through the base injector's static helpers before the
 * block-specific ones. The tracker and images API are resolved immediately with get(), while both
 * action providers are stored as providers so the block can call get() later.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.actions.ActionServiceCounterofferActivate;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServicesDeactivationCounteroffer_MembersInjector implements MembersInjector<BlockServicesDeactivationCounteroffer> {
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<ActionServiceActivation> actionDeactivationProvider;
    private final Provider<ImagesApi> imagesApiProvider;
    private final Provider<ActionServiceCounterofferActivate> actionCounterofferActivateProvider;

    public BlockServicesDeactivationCounteroffer_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
                                                                 Provider<ActionServiceActivation> actionDeactivationProvider, Provider<ImagesApi> imagesApiProvider, Provider<ActionServiceCounterofferActivate> actionCounterofferActivateProvider) {
        this.trackerProvider = trackerProvider;
        this.actionDeactivationProvider = actionDeactivationProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.actionCounterofferActivateProvider = actionCounterofferActivateProvider;
    }

    public static MembersInjector<BlockServicesDeactivationCounteroffer> create(
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<ActionServiceActivation> actionDeactivationProvider, Provider<ImagesApi> imagesApiProvider, Provider<ActionServiceCounterofferActivate> actionCounterofferActivateProvider) {
        return new BlockServicesDeactivationCounteroffer_MembersInjector(
                trackerProvider, actionDeactivationProvider, imagesApiProvider, actionCounterofferActivateProvider);
    }

    public static void injectActionCounterofferActivate(BlockServicesDeactivationCounteroffer instance, Provider<ActionServiceCounterofferActivate> actionCounterofferActivate) {
        instance.actionCounterofferActivate = actionCounterofferActivate;
    }

    public static void injectImagesApi(BlockServicesDeactivationCounteroffer instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    @Override
    public void injectMembers(BlockServicesDeactivationCounteroffer instance) {
        // Base-class fields are filled through the base injector's static helpers, so the tracker
        // and deactivation-action wiring lives in one place for all deactivation blocks.
        BlockServicesDeactivation_MembersInjector.injectTracker(instance,
                trackerProvider.get());
        // The provider itself is handed over, not a resolved action, so nothing of the
        // deactivation action is obtained at injection time.
        BlockServicesDeactivation_MembersInjector.injectActionDeactivation(
                instance, actionDeactivationProvider);

        // The images API is resolved once here, whereas the counteroffer action on the next line
        // stays a provider for the block to resolve when it needs it.
        injectImagesApi(instance, imagesApiProvider.get());
        injectActionCounterofferActivate(instance, actionCounterofferActivateProvider);
    }
}
