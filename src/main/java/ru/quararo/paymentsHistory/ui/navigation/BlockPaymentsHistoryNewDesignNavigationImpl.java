/*
 * Navigation for the payments-history block: history() opens the new-design payments history
 * screen on the feature router. The router comes from the dependency provider at construction.
 * Each history() call asks the injected provider for the screen.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryNewDesignImpl;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;

public class BlockPaymentsHistoryNewDesignNavigationImpl extends UiNavigation implements BlockPaymentsHistoryNewDesignImpl.Navigation {

    private final Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider;

    @Inject
    public BlockPaymentsHistoryNewDesignNavigationImpl(
            PaymentsHistoryDependencyProvider provider,
            Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider) {
        super(provider.router());
        this.screenPaymentsHistoryNewDesignProvider = screenPaymentsHistoryNewDesignProvider;
    }

    @Override
    public void history() {
        // The screen is resolved only when navigation happens, not at construction.
        router.openScreen(screenPaymentsHistoryNewDesignProvider.get());
    }
}
