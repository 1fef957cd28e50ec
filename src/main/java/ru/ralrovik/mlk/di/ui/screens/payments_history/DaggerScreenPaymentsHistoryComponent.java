/*
 * Builds the payments history object graph from an AppProvider and hands the result to a
 * ScreenPaymentsHistoryDiContainer. Each inject call creates a new remote service and a new
 * mapper, wraps them in a PaymentBillStrategy, and passes that strategy with the app's Rx
 * schedulers into a PaymentBillRepositoryImpl. A new LoaderPaymentsBill is built around that
 * repository and assigned to the container's field. Nothing is cached, so two injections get two
 * independent loader chains. An AppProvider must be given to the builder before build.
 */
package ru.ralrovik.mlk.di.ui.screens.payments_history;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.payments_history.PaymentBillModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.logic.loaders.LoaderPaymentsBill;
import ru.ralrovik.mlk.storage.repository.mappers.payments_history.PaymentBillMapper;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.payments_history.PaymentBillRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.payments_history.PaymentBillStrategy;

@SuppressWarnings("unchecked")
public final class DaggerScreenPaymentsHistoryComponent implements ScreenPaymentsHistoryComponent {
    private final AppProvider appProvider;

    private final DaggerScreenPaymentsHistoryComponent screenPaymentsHistoryComponent = this;

    /**
     * Reachable only through Builder.build, which has already checked that the AppProvider is set.
     */
    private DaggerScreenPaymentsHistoryComponent(AppProvider appProviderParam) {

        this.appProvider = appProviderParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new strategy with its own new remote service and mapper on every call.
     */
    private PaymentBillStrategy paymentBillStrategy() {
        return new PaymentBillStrategy(new PaymentBillRemoteServiceImpl(), new PaymentBillMapper());
    }

    private PaymentBillRepositoryImpl paymentBillRepositoryImpl() {
        // If provideRxSchedulers returns null, checkNotNullFromComponent throws
        // NullPointerException here, at injection time rather than at build time.
        return new PaymentBillRepositoryImpl(paymentBillStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
    }

    private LoaderPaymentsBill loaderPaymentsBill() {
        return new LoaderPaymentsBill(paymentBillRepositoryImpl());
    }

    @Override
    public void inject(ScreenPaymentsHistoryDiContainer screenPaymentsHistoryDiContainer) {
        injectScreenPaymentsHistoryDiContainer(screenPaymentsHistoryDiContainer);
    }

    private ScreenPaymentsHistoryDiContainer injectScreenPaymentsHistoryDiContainer(ScreenPaymentsHistoryDiContainer instance) {
        // Writes the field directly through the static helper, so the loader chain is built only
        // when inject is called.
        ScreenPaymentsHistoryDiContainer_MembersInjector.injectLoader(instance, loaderPaymentsBill());
        return instance;
    }

    public static final class Builder {
        private AppProvider appProvider;

        private Builder() {
        }

        @Deprecated
        public Builder paymentBillModule(PaymentBillModule paymentBillModuleParam) {
            // Passing null throws NullPointerException; the module argument is not stored.
            Preconditions.checkNotNull(paymentBillModuleParam);
            return this;
        }

        @Deprecated
        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModuleParam) {
            // Same as paymentBillModule: null is rejected and the value is not kept.
            Preconditions.checkNotNull(loadDataStrategyModuleParam);
            return this;
        }

        public Builder appProvider(AppProvider appProviderParam) {
            this.appProvider = Preconditions.checkNotNull(appProviderParam);
            return this;
        }

        public ScreenPaymentsHistoryComponent build() {
            // Throws IllegalStateException naming AppProvider if appProvider was never called.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            return new DaggerScreenPaymentsHistoryComponent(appProvider);
        }
    }
}
