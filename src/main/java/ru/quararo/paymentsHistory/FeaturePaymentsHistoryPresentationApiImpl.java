/*
 * Hands out the payment history UI: the two history blocks, the two history screens, and the
 * screen class to use. The constructor injects this object through a
 * FeaturePaymentsHistoryPresentationComponent built from the dependency provider. Each block
 * getter creates its block on the first call and returns the same object afterwards. The screen
 * getters take a fresh result from their providers on every call. The screen class is chosen by
 * the profile's B2B segment flag.
 */
package ru.quararo.paymentsHistory;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsHistory.api.ui.BlockPaymentsHistory;
import ru.quararo.paymentsHistory.api.ui.BlockPaymentsHistoryNewDesign;
import ru.quararo.paymentsHistory.di.FeaturePaymentsHistoryPresentationComponent;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryImpl;
import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryNewDesignImpl;
import ru.quararo.paymentsHistory.ui.navigation.BlockPaymentsHistoryNewDesignNavigationImpl;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public class FeaturePaymentsHistoryPresentationApiImpl implements FeaturePaymentsHistoryPresentationApi {

    @Inject
    protected Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider;
    @Inject
    protected Provider<BlockPaymentsHistoryDependencyProvider> blockPaymentHistoryDependencyProviderProvider;
    @Inject
    protected Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider;
    @Inject
    protected Provider<BlockPaymentsHistoryNewDesignDependencyProvider> blockPaymentsHistoryNewDesignDependencyProviderProvider;
    @Inject
    protected Provider<BlockPaymentsHistoryNewDesignNavigationImpl> blockPaymentsHistoryNewDesignNavigationProvider;
    /**
     * Unlike the other injected fields, this one is held as a resolved object, so the segment
     * check reads it directly.
     */
    @Inject
    protected FeatureProfileDataApi featureProfileDataApi;

    /**
     * Caches for the two blocks. Each stays null until its getter first runs and is never reset.
     */
    private BlockPaymentsHistory blockPaymentsHistory;
    private BlockPaymentsHistoryNewDesign blockPaymentsHistoryNewDesign;

    @Inject
    public FeaturePaymentsHistoryPresentationApiImpl(PaymentsHistoryDependencyProvider provider) {

        FeaturePaymentsHistoryPresentationComponent.create(provider).inject(this);
    }

    @Override
    public BlockPaymentsHistory getBlockPaymentHistory(Activity activity, ViewGroup blockOrParent, Group group) {

        // Only the first call's activity, parent and group are used. Later calls return the cached
        // block even if they pass a different activity.
        if (blockPaymentsHistory == null) {
            // Both providers are asked once, when the block is built.
            blockPaymentsHistory = new BlockPaymentsHistoryImpl(
                    activity,
                    blockOrParent,
                    group,
                    R.id.locator_finance_screen_main_button_paymentshistory,
                    screenPaymentsHistoryProvider.get(),
                    blockPaymentHistoryDependencyProviderProvider.get());
        }

        return blockPaymentsHistory;
    }

    @Override
    public BlockPaymentsHistoryNewDesign getBlockPaymentHistoryNewDesign(Activity activity, ViewGroup blockOrParent, Group group) {
        // Follows the same caching rule as the old block; the new block gets a navigation object
        // instead of a screen.
        if (blockPaymentsHistoryNewDesign == null) {
            blockPaymentsHistoryNewDesign = new BlockPaymentsHistoryNewDesignImpl(
                    activity,
                    blockOrParent,
                    group,
                    R.id.locator_finance_screen_main_button_paymentshistory,
                    blockPaymentsHistoryNewDesignNavigationProvider.get(),
                    blockPaymentsHistoryNewDesignDependencyProviderProvider.get());
        }

        return blockPaymentsHistoryNewDesign;
    }

    @Override
    public BaseScreen<?> getPaymentsHistory(boolean isTemplate) {

        // Asks the provider on each call and returns whatever setTemplate returns for the given
        // flag.
        return screenPaymentsHistoryProvider.get().setTemplate(isTemplate);
    }

    @Override
    public BaseScreen<?> getPaymentsHistoryNewDesign(boolean isTemplate) {

        return screenPaymentsHistoryNewDesignProvider.get().setTemplate(isTemplate);
    }

    @Override
    public Class<?> getScreenPaymentsHistoryClass() {

        // B2B profiles get ScreenPaymentsHistory and all others get
        // ScreenPaymentsHistoryNewDesign. The flag is read on every call, so a segment change
        // shows up on the next call.
        return featureProfileDataApi.isSegmentB2b() ? ScreenPaymentsHistory.class : ScreenPaymentsHistoryNewDesign.class;
    }
}
