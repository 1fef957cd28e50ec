/*
 * Loads the spending report for the one month set by setMonth and fills that same
 * EntitySpendingReport in place, for either the main or the personal account as chosen by
 * setPersonal. setMonth must run before load() and cacheIndex(), because both read month without a
 * null check. load() asks dataSpending for the month's date range. On success it rebuilds the
 * report through the base class fillMonth, stamps the cache date and passes the month on through
 * data(); otherwise it reports the error message.
 */
package ru.quararo.spending.logic.loaders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.quararo.spending.logic.formatters.FormatterSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.config.SpendingDataType;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class LoaderSpendingReport extends LoaderSpendingReportBase {

    /**
     * Pattern for the cache timestamp shown on the month: day and month with hours and minutes,
     * and no year.
     */
    @NonNull private static final String FORMAT_CACHE_DATE = "dd.MM HH:mm";

    @NonNull private final DataSpending dataSpending;

    private boolean isPersonal;
    @Nullable private EntitySpendingReport month;

    @Inject
    public LoaderSpendingReport(@NonNull FeatureProfileDataApi profileDataApi, @NonNull DataApi dataApi, @NonNull DataSpending dataSpending, @NonNull FormatterSpending formatterSpending, @NonNull SpSpending spSpending) {
        super(profileDataApi, dataApi, formatterSpending, spSpending);

        this.dataSpending = dataSpending;
    }

    @NonNull
    @Override
    protected String cacheIndex() {
        // The cache key is the month's start and end strings joined together, so each date range
        // is cached separately.
        return month.getDateFrom() + month.getDateTo();
    }

    @NonNull
    @Override
    protected String dataType() {
        return SpendingDataType.SPENDING_REPORT;
    }

    @Override
    protected void load() {
        dataSpending
            .lastMonth(getSubscriber(), isRefresh(), month.getDateFrom(), month.getDateTo(), disposer, result -> {
                if (result.hasValue()) {
                    // Totals are recomputed only when the shown account has no data or no amount
                    // yet; when it already has an amount, refreshAmount is false.
                    boolean refreshAmount = isPersonal
                        ? !month.hasDataPersonalAccount() || !month.getDataPersonalAccount().hasAmount()
                        : !month.hasData() || !month.getData().hasAmount();
                    // Read before fillMonth, because fillMonth puts new data objects on the month
                    // and this old reference is then the only way to reach the previous total.
                    EntitySpendingReportData shown = isPersonal ? month.getDataPersonalAccount() : month.getData();

                    fillMonth(month, result.value, refreshAmount);

                    // Without refreshAmount the new data has no amount, so the shown account keeps
                    // the total it had.
                    if (!refreshAmount) {
                        EntitySpendingReportData filled = isPersonal ? month.getDataPersonalAccount() : month.getData();
                        filled.setAmount(shown.getAmount());
                        filled.setHasSpending(shown.hasSpending());
                    }

                    month.setCacheDate(KitUtilFormatDate.parseDateToString(result.date, FORMAT_CACHE_DATE));

                    data(result, month);
                } else error(result.getErrorMessage());
            });
    }

    public LoaderSpendingReport setMonth(@Nullable EntitySpendingReport month) {
        this.month = month;
        return this;
    }

    public LoaderSpendingReport setPersonal(boolean personal) {
        isPersonal = personal;
        return this;
    }
}
