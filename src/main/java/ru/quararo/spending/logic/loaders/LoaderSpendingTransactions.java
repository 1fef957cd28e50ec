/*
 * Loads one page of spending transactions through dataSpending and adapts it to
 * EntitySpendingTransactions. Callers set the transaction type, account, offset and limit with the
 * chained setters before loading. load() turns the type label into an API code and sends it with
 * these values and the refresh flag. It then passes either the adapted page to data() or the error
 * message and code to error().
 */
package ru.quararo.spending.logic.loaders;

import android.content.ContentResolver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.adapters.SpendingTransactionsAdapter;
import ru.quararo.spending.logic.entities.EntitySpendingTransactions;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.config.SpendingDataType;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingTransactions;
import ru.zenbeno.data.core.DataResult;

public class LoaderSpendingTransactions extends BaseLoaderData<EntitySpendingTransactions> {

    @Nullable private String transactionType;
    @Nullable private String account;
    /**
     * offset and limit are protected so subclasses can step through pages; offset resets to 0 on
     * refresh.
     */
    protected int offset;
    protected int limit;
    @NonNull private final DataSpending dataSpending;
    @NonNull private final SpendingTransactionsAdapter adapter;

    @Inject
    public LoaderSpendingTransactions(@NonNull FeatureProfileDataApi profileDataApi, @NonNull DataApi dataApi, @NonNull DataSpending dataSpending, @NonNull SpendingTransactionsAdapter adapter) {
        super(profileDataApi, dataApi);

        this.dataSpending = dataSpending;
        this.adapter = adapter;
    }

    @NonNull
    private String getSpendingType() {
        // Maps the two known labels to INCOME and SPEND, and any other label gives an empty
        // string. setTransactionType must run first, because the switch reads this field.
        switch (transactionType) {
            case "Пополнения":
                return "INCOME";
            case "Списания":
                return "SPEND";
            default:
                return "";
        }
    }

    @NonNull
    @Override
    protected String dataType() {
        return SpendingDataType.SPENDING_TRANSACTIONS;
    }

    @Override
    protected void load() {
        DataResult<DataEntitySpendingTransactions> result = dataSpending.transactions(isRefresh(), getSpendingType(), account, offset, limit);
        
        if (!result.isSuccess()  || !result.hasValue()) {
            error(result.getErrorMessage(), result.getErrorCode());
            return;
        }

        EntitySpendingTransactions entityTransactions = adapter.adapt(result.value);

        data(result, entityTransactions);
    }

    @Override
    public void refresh() {
        // Refresh resets paging so the reloaded list starts at the first item; limit is kept.
        offset = 0;
        super.refresh();
    }

    public LoaderSpendingTransactions setAccountPersonal(boolean accountPersonal) {
        // Passing true selects the personal account, which is sent as PERSONAL.
        if (accountPersonal) account = "PERSONAL";
        return this;
    }

    public LoaderSpendingTransactions setContentResolver(ContentResolver contentResolver) {
        adapter.setContentResolver(contentResolver);
        return this;
    }

    public LoaderSpendingTransactions setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public LoaderSpendingTransactions setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public LoaderSpendingTransactions setTransactionType(@NonNull String transactionType) {
        this.transactionType = transactionType;
        return this;
    }
}
