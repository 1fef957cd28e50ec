/*
 * Answers whether the payment transfer history is shown by reading the flag from
 * SpPaymentsHistory. The constructor builds a FeaturePaymentsHistoryDataComponent from the given
 * dependency provider and injects this object, which fills spPaymentHistory.
 */
package ru.quararo.paymentsHistory;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.di.FeaturePaymentsHistoryDataComponent;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;

public class FeaturePaymentsHistoryDataApiImpl implements FeaturePaymentsHistoryDataApi {

    @Inject
    protected Provider<SpPaymentsHistory> spPaymentHistory;

    @Inject
    public FeaturePaymentsHistoryDataApiImpl(PaymentsHistoryDependencyProvider provider) {

        FeaturePaymentsHistoryDataComponent.create(provider).inject(this);
    }

    @Override
    public boolean isShowPaymentTransferHistory() {

        // The provider is asked again on every call; the result is not cached.
        return spPaymentHistory.get().isShowPaymentTransferHistory();
    }
}
