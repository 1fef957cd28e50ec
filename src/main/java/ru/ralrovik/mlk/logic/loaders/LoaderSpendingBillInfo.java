/*
 * Builds the bill settings model from two synchronous requests. The months list gets display text
 * for each report date, and the bill info supplies formats, email, activation state and amounts.
 * The amount row titles come from the setters and are read during load. The result is null when
 * either request returned an error or the bill offers no format; otherwise the entity carries
 * whichever parts arrived.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.entities.EntitySpendingBill;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBill;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonths;

public class LoaderSpendingBillInfo extends BaseLoaderWithCache<EntitySpendingBill> {

    /**
     * Labels paired with formatted amounts in the options list; they stay null unless the setters
     * are called.
     */
    private String amountTitle;
    private String monthlyTitle;
    /**
     * Appended directly after the monthly amount, with no space, when not empty.
     */
    private String monthlyPeriod;

    public LoaderSpendingBillInfo() {
        super(new ProfileApiImpl());
    }

    public LoaderSpendingBillInfo setAmount(String title) {
        amountTitle = title;
        return this;
    }

    public LoaderSpendingBillInfo setMonthlyAmount(String title, String value) {
        monthlyTitle = title;
        monthlyPeriod = value;
        return this;
    }

    @Override
    protected void load() {
        EntitySpendingBill entity = new EntitySpendingBill();

        DataResult<DataEntitySpendingBillMonths> monthsResult = DataSpending.billMonths();
        if (monthsResult.hasValue()) {
            DataEntitySpendingBillMonths months = monthsResult.value;
            if (months.hasMonths()) {
                // Report dates are parsed as month and year; each month then gets text made of its
                // month name, year and the "г." suffix.
                FormatterDate formatter = new FormatterDate().setFormat("MM.yyyy");
                List<DataEntitySpendingBillMonth> dataList = months.getMonths();
                for (DataEntitySpendingBillMonth month : dataList) {
                    if (month.hasReportDate()) {
                        EntityDate date = formatter.format(month.getReportDate());
                        month.setReportDateText(String.format("%s %s г.", KitUtilFormatDate.getMonthName(date.date(), true), KitUtilDate.getYear(date.date())));
                    }
                }
                entity.setMonths(dataList);
                // The first month is the default choice, and history is offered only when there is
                // more than one month.
                entity.setMonthDefault(dataList.get(0));
                entity.setHistoryAvailable(dataList.size() > 1);
            }
        }

        DataResult<DataEntitySpendingBill> infoResult = DataSpending.billInfo();
        if (infoResult.hasValue()) {
            DataEntitySpendingBill data = infoResult.value;
            // Two-format mode needs a formats list whose first entry has both an id and a name;
            // later entries are not checked.
            boolean has2Formats = data.hasFormats() && data.getFormats().get(0).hasId() && data.getFormats().get(0).hasName();
            // With neither a formats list nor a single format there is nothing to choose, so the
            // result is null even if the months loaded.
            if (!has2Formats && !data.hasFormat()) {
                result(null);
                return;
            }
            if (has2Formats) {
                entity.setFormats(data.getFormats());
                entity.setFormatSelectedMonth(data.getFormats().get(0).getName());
                // The per-month choice is the first format. The every-month choice prefers the
                // single format field and falls back to the first format's name.
                entity.setFormatSelectedEveryMonth(data.hasFormat() ? data.getFormat() : data.getFormats().get(0).getName());
            } else {
                // Single-format mode clears the list and uses the one format for both choices.
                entity.setFormats(null);
                entity.setFormatSelectedMonth(data.getFormat());
                entity.setFormatSelectedEveryMonth(data.getFormat());
            }
            entity.setEmail(data.getEmail());
            entity.setMonthlyActivated(data.isActivated());
            entity.setOptions(prepareOptions(data));
        }

        // An error in either request nulls the whole result. A request with neither value nor
        // error just leaves its fields unset.
        result(monthsResult.hasError() || infoResult.hasError() ? null : entity);
    }

    /**
     * Builds up to two rows in order: the plain amount under amountTitle, then the monthly amount
     * plus monthlyPeriod under monthlyTitle. Each row is present only when its amount is.
     */
    private List<Pair<String, String>> prepareOptions(DataEntitySpendingBill data) {
        List<Pair<String, String>> amounts = new ArrayList<>();
        FormatterMoney formatterMoney = new FormatterMoney();
        if (data.hasAmount()) {
            EntityMoney money = formatterMoney.format(data.getAmount());
            amounts.add(new Pair<>(amountTitle, money.getFormattedAmountWithCurr()));
        }
        if (data.hasMonthlyAmount()) {
            EntityMoney money = formatterMoney.format(data.getMonthlyAmount());
            String amount = money.getFormattedAmountWithCurr();
            if (!TextUtils.isEmpty(monthlyPeriod))
                amount += monthlyPeriod;
            amounts.add(new Pair<>(monthlyTitle, amount));
        }
        return amounts;
    }
}
