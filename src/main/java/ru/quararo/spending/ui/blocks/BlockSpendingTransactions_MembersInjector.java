/*
 * Fills the five injectable fields of a BlockSpendingTransactions instance after it is
 * constructed, taking each value from a Provider kept since construction. The static create method
 * wraps the five providers in an injector. injectMembers asks each provider for a value on every
 * call and passes it to a static inject helper, which only assigns the field. The helpers are
 * public and static, so the same assignments can be made directly with ready values and no
 * Provider. The fields are always set in the order: profile API, loader, tracker, navigation,
 * locators injector.
 */
package ru.quararo.spending.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.loaders.LoaderSpendingTransactions;
import ru.quararo.spending.ui.locators.ModalSpendingTransactionsOrderLocatorsInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockSpendingTransactions_MembersInjector implements MembersInjector<BlockSpendingTransactions> {

    /**
     * There is one Provider per injected field, and each is queried again on every injectMembers
     * call. Whether an instance gets a shared or a fresh object depends on how that Provider is
     * bound.
     */
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;
    private final Provider<LoaderSpendingTransactions> loaderProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<BlockSpendingTransactions.Navigation> navigationProvider;
    private final Provider<ModalSpendingTransactionsOrderLocatorsInjector> modalTransactionsOrderLocatorsInjectorProvider;

    public BlockSpendingTransactions_MembersInjector(
            Provider<FeatureProfileDataApi> profileDataApiProvider,
            Provider<LoaderSpendingTransactions> loaderProvider,
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<BlockSpendingTransactions.Navigation> navigationProvider,
            Provider<ModalSpendingTransactionsOrderLocatorsInjector> modalTransactionsOrderLocatorsInjectorProvider
    ) {
        this.profileDataApiProvider = profileDataApiProvider;
        this.loaderProvider = loaderProvider;
        this.trackerProvider = trackerProvider;
        this.navigationProvider = navigationProvider;
        this.modalTransactionsOrderLocatorsInjectorProvider = modalTransactionsOrderLocatorsInjectorProvider;
    }

    /**
     * Does the same as the constructor, but returns the MembersInjector interface so callers
     * depend only on it.
     */
    public static MembersInjector<BlockSpendingTransactions> create(
            Provider<FeatureProfileDataApi> profileDataApiProvider,
            Provider<LoaderSpendingTransactions> loaderProvider,
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<BlockSpendingTransactions.Navigation> navigationProvider,
            Provider<ModalSpendingTransactionsOrderLocatorsInjector> modalTransactionsOrderLocatorsInjectorProvider
    ) {
        return new BlockSpendingTransactions_MembersInjector(
                profileDataApiProvider,
                loaderProvider,
                trackerProvider,
                navigationProvider,
                modalTransactionsOrderLocatorsInjectorProvider
        );
    }

    public static void injectLoader(BlockSpendingTransactions instance, LoaderSpendingTransactions loader) {
        // Writes straight to the field, so this field must not be private in
        // BlockSpendingTransactions.
        instance.loader = loader;
    }

    public static void injectModalTransactionsOrderLocatorsInjector(
            BlockSpendingTransactions instance,
            ModalSpendingTransactionsOrderLocatorsInjector modalTransactionsOrderLocatorsInjector
    ) {
        instance.modalTransactionsOrderLocatorsInjector = modalTransactionsOrderLocatorsInjector;
    }

    public static void injectNavigation(BlockSpendingTransactions instance, BlockSpendingTransactions.Navigation navigation) {
        instance.navigation = navigation;
    }

    public static void injectProfileDataApi(BlockSpendingTransactions instance, FeatureProfileDataApi profileDataApi) {
        instance.profileDataApi = profileDataApi;
    }

    public static void injectTracker(BlockSpendingTransactions instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    /**
     * If any provider's get throws, the fields assigned before it stay set and the later ones stay
     * unassigned.
     */
    @Override
    public void injectMembers(BlockSpendingTransactions instance) {
        injectProfileDataApi(instance, profileDataApiProvider.get());
        injectLoader(instance, loaderProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectNavigation(instance, navigationProvider.get());
        injectModalTransactionsOrderLocatorsInjector(instance, modalTransactionsOrderLocatorsInjectorProvider.get());
    }
}
