/*
 * Dagger module for the presentation component. Its two @Provides methods build the original and
 * new-design payments-history screens. The nested BaseBinds interface maps each screen-related
 * interface to its implementation, so the component can meet those interface requests with the
 * impl factories. Neither provides method is scoped, so each request builds a new screen.
 */
package ru.quararo.paymentsHistory.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.blocks.BlockPaymentsHistoryDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.blocks.newdesign.BlockPaymentsHistoryNewDesignDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryDependencyProviderImpl;
import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.screens.newdesign.ScreenPaymentsHistoryNewDesignDependencyProviderImpl;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNavigationImpl;
import ru.quararo.paymentsHistory.ui.navigation.ScreenPaymentsHistoryNewDesignNavigationImpl;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;

@Module(
        includes = {
                PaymentsHistoryFeatureModule.BaseBinds.class
        }
)
public class PaymentsHistoryFeatureModule {

    // Creates a fresh ScreenPaymentsHistory and sets its dependency provider and navigation
    // through chained setters; the method returns whatever the last setter returns, and the
    // component's factory rejects a null result.
    @Provides
    ScreenPaymentsHistory providesScreenPaymentsHistory(ScreenPaymentsHistoryDependencyProvider provider, ScreenPaymentsHistory.Navigation navigation) {
        return new ScreenPaymentsHistory()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Builds the new-design screen the same way, using its own dependency-provider and Navigation
    // types.
    @Provides
    ScreenPaymentsHistoryNewDesign providesScreenPaymentsHistoryNewDesign(ScreenPaymentsHistoryNewDesignDependencyProvider provider, ScreenPaymentsHistoryNewDesign.Navigation navigation) {
        return new ScreenPaymentsHistoryNewDesign()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Added through includes, so these bindings join the component without a separate module
    // instance; it holds only @Binds methods, so it is never instantiated.
    @Module
    public interface BaseBinds {

        @Binds
        ScreenPaymentsHistoryDependencyProvider bindScreenPaymentsHistoryDependencyProvider(ScreenPaymentsHistoryDependencyProviderImpl impl);
        @Binds
        ScreenPaymentsHistory.Navigation bindScreenPaymentsHistoryNavigation(ScreenPaymentsHistoryNavigationImpl impl);

        /**
         * ScreenPaymentsHistoryNewDesignDependencyProviderImpl needs this binding, and its factory
         * receives the modal impl provider as this interface.
         */
        @Binds
        ModalPaymentsHistoryNewDesignDependencyProvider bindModalPaymentsHistoryNewDesignDependencyProvider(ModalPaymentsHistoryNewDesignDependencyProviderImpl impl);

        @Binds
        ScreenPaymentsHistoryNewDesignDependencyProvider bindScreenPaymentsHistoryNewDesignDependencyProvider(ScreenPaymentsHistoryNewDesignDependencyProviderImpl impl);
        @Binds
        ScreenPaymentsHistoryNewDesign.Navigation bindScreenPaymentsHistoryNewDesignNavigation(ScreenPaymentsHistoryNewDesignNavigationImpl impl);

        /**
         * The presentation component injects the block impl providers into the API impl under
         * these interface types.
         */
        @Binds
        BlockPaymentsHistoryDependencyProvider bindBlockPaymentHistoryDependencyProvider(BlockPaymentsHistoryDependencyProviderImpl impl);

        @Binds
        BlockPaymentsHistoryNewDesignDependencyProvider bindBlockPaymentHistoryNewDesignDependencyProvider(BlockPaymentsHistoryNewDesignDependencyProviderImpl impl);

    }
}
