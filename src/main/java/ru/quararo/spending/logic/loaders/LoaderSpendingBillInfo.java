/*
 * Loads the bill settings and the list of bill months from DataSpending and merges both into one
 * EntitySpendingBill that is kept across loads. load() asks for months and info only when the
 * earlier DataResult is missing, failed or lacks content, so a repeated load reuses parts that
 * already succeeded. The option titles come from setAmount and setMonthlyAmount, and
 * prepareOptions reads them at the moment info is requested. The entity is passed to result only
 * when both results are correct and formats were filled; otherwise null is passed.
 */
package ru.quararo.spending.logic.loaders;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.storage.data.entities.DataEntityIdName;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.entities.EntitySpendingBill;
import ru.quararo.spending.logic.selectors.SelectorSpendingBillFormats;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBill;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonths;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class LoaderSpendingBillInfo extends BaseLoaderWithCache<EntitySpendingBill> {

    /**
     * Id of the format entry that becomes the default selection; it is compared with
     * DataEntityIdName.getId, not with the name.
     */
    private static final String DEFAULT_FORMAT_ID = "4";

    private final DataSpending dataSpending;

    /**
     * Last results from DataSpending, kept so load can skip a request that already succeeded.
     */
    private DataResult<DataEntitySpendingBill> infoResult;
    private DataResult<DataEntitySpendingBillMonths> monthsResult;

    /**
     * Created once in the constructor and filled in place by both request methods, so values set
     * by an earlier load stay on it.
     */
    private EntitySpendingBill entityBill;

    /**
     * Titles and suffix for the options rows; null until the setters are called, and
     * prepareOptions uses whatever is set at that time.
     */
    private String amountTitle;
    private String monthlyTitle;
    private String monthlyPeriod;

    @Inject
    public LoaderSpendingBillInfo(FeatureProfileDataApi profileDataApi,
                                  DataSpending dataSpending) {
        super(profileDataApi);
        this.dataSpending = dataSpending;
        entityBill = new EntitySpendingBill();
    }

    /**
     * Matches format against the names, not the ids, of the list; an empty list gives false.
     */
    private boolean hasFormatInList(String format, List<DataEntityIdName> formats) {
        for (DataEntityIdName formatName : formats) {
            if (format.equals(formatName.getName()))
                return true;
        }
        return false;
    }

    private boolean isInfoResultCorrect() {
        return infoResult != null && !infoResult.hasError() && infoResult.hasValue();
    }

    private boolean isMonthsResultCorrect() {
        // Also requires at least one month, so an empty month list counts as a failure and is
        // requested again on the next load.
        return monthsResult != null && !monthsResult.hasError() && monthsResult.hasValue() && monthsResult.value.hasMonths();
    }

    /**
     * Returns the display name of the first entry whose id equals DEFAULT_FORMAT_ID, or null when
     * none has it.
     */
    private String prepareDefaultFormat(List<DataEntityIdName> formats) {

        for (DataEntityIdName formatObject : formats) {

            if (DEFAULT_FORMAT_ID.equals(formatObject.getId())) {
                return SelectorSpendingBillFormats.getFormatName(formatObject.getName());
            }
        }

        return null;
    }

    /**
     * Keeps source order and length; each name is mapped through SelectorSpendingBillFormats.
     */
    private List<String> prepareFormats(List<DataEntityIdName> formats) {
        List<String> list = new ArrayList<>();
        for (DataEntityIdName formatObject : formats) {
            list.add(SelectorSpendingBillFormats.getFormatName(formatObject.getName()));
        }
        return list;
    }

    /**
     * Builds at most two title/value rows, total and monthly, each only when the bill has that
     * amount.
     */
    private List<Pair<String, String>> prepareOptions(DataEntitySpendingBill bill) {
        List<Pair<String, String>> list = new ArrayList<>();

        FormatterMoney formatterMoney = new FormatterMoney();

        if (bill.hasAmount()) {
            list.add(new Pair<>(amountTitle, formatterMoney.format(bill.getAmount()).getFormattedAmountWithCurr()));
        }

        if (bill.hasMonthlyAmount()) {
            String monthly = formatterMoney.format(bill.getMonthlyAmount()).getFormattedAmountWithCurr();

            // A set period is appended right after the formatted money with no separator; an empty
            // or null period leaves the amount as it is.
            if (!TextUtils.isEmpty(monthlyPeriod)) {
                monthly = monthly.concat(monthlyPeriod);
            }

            list.add(new Pair<>(monthlyTitle, monthly));
        }

        return list;
    }

    private void requestBillInfo() {
        infoResult = dataSpending.billInfo();

        // Without a value the entity is left as it was, and load then sees isInfoResultCorrect as
        // false and reports null.
        if (infoResult.hasValue()) {
            DataEntitySpendingBill dataBill = infoResult.value;

            // Only the first format entry is checked for id and name; when it has both, the whole
            // list is treated as complete.
            boolean isFullData = dataBill.hasFormats() && dataBill.getFormats().get(0).hasId() && dataBill.getFormats().get(0).hasName();

            if (isFullData) {
                entityBill.setFormats(prepareFormats(dataBill.getFormats()));
                // The month selection, and the every-month selection when the bill has no own
                // format, both start at the default entry, which may be null.
                String defaultFormat = prepareDefaultFormat(dataBill.getFormats());
                entityBill.setFormatSelectedMonth(defaultFormat);
                // A bill format that is not among the list's names sets the every-month selection
                // to null instead of falling back to the default.
                if (dataBill.hasFormat()) {
                    entityBill.setFormatSelectedEveryMonth(
                            hasFormatInList(dataBill.getFormat(), dataBill.getFormats())
                                    ? SelectorSpendingBillFormats.getFormatName(dataBill.getFormat()) : null);
                } else {
                    entityBill.setFormatSelectedEveryMonth(defaultFormat);
                }
            } else if (dataBill.hasFormat()) {
                String selectedFormat = SelectorSpendingBillFormats.getFormatName(dataBill.getFormat());
                entityBill.setFormats(Collections.singletonList(selectedFormat));
                entityBill.setFormatSelectedMonth(selectedFormat);
                entityBill.setFormatSelectedEveryMonth(selectedFormat);
            } else {
                // Neither source gives formats, so null is reported and the email, activation flag
                // and options are not updated.
                result(null);
                return;
            }

            entityBill.setEmail(dataBill.getEmail());
            entityBill.setMonthlyActivated(dataBill.isActivated());

            entityBill.setOptions(prepareOptions(dataBill));
        }
    }

    private void requestBillMonths() {
        monthsResult = dataSpending.billMonths();

        if (monthsResult.hasValue()) {
            DataEntitySpendingBillMonths months = monthsResult.value;

            if (months.hasMonths()) {

                List<DataEntitySpendingBillMonth> monthList = months.getMonths();

                // Report dates are parsed with the MM.yyyy pattern and then turned into month
                // names.
                FormatterDate formatterDate = new FormatterDate().setFormat("MM.yyyy");

                for (DataEntitySpendingBillMonth month : monthList) {
                    if (month.hasReportDate()) {
                        // The display text is written into the month objects of the result, so the
                        // same objects end up in the entity.
                        month.setReportDateText(KitUtilFormatDate.getMonthName(formatterDate.format(month.getReportDate()).date(), true));
                    }
                }

                entityBill.setMonths(monthList);
                // The first month is the default; hasMonths was checked, so get(0) exists. History
                // is offered only with two or more months.
                entityBill.setMonthDefault(monthList.get(0));
                entityBill.setHistoryAvailable(monthList.size() > 1);
            }
        }
    }

    @Override
    protected void load() {

        // Months are requested first; info is requested when its result is not correct or the
        // entity still has no formats.
        if (!isMonthsResultCorrect()) {
            requestBillMonths();
        }

        if (!isInfoResultCorrect() || !entityBill.hasFormats()) {
            requestBillInfo();
        }

        // Null is reported when either part failed, so valid info with no months still gives null.
        result(isMonthsResultCorrect() && isInfoResultCorrect() && entityBill.hasFormats() ? entityBill : null);
    }

    /**
     * Title for the total row; it takes effect the next time bill info is requested, not for info
     * already loaded.
     */
    public LoaderSpendingBillInfo setAmount(String amount) {
        this.amountTitle = amount;

        return this;
    }

    /**
     * monthlyPeriod is appended as it is to the formatted monthly amount.
     */
    public LoaderSpendingBillInfo setMonthlyAmount(String monthly, String monthlyPeriod) {
        this.monthlyTitle = monthly;
        this.monthlyPeriod = monthlyPeriod;

        return this;
    }
}
