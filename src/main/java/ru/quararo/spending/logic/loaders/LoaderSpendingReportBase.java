/*
 * Turns raw spending report data into the display model shared by the report loaders: each expense
 * group map becomes a list of formatted groups, a total and pie chart data. fillMonth is the entry
 * point. It builds the main account data and, when present, the personal account data through
 * prepareData, which calls formatGroups, formatGroup and formatChart in turn. It also copies the
 * report's four visibility flags onto the month and saves them to spSpending.
 */
package ru.quararo.spending.logic.loaders;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.quararo.spending.logic.formatters.FormatterSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.collections.UtilMap;

public abstract class LoaderSpendingReportBase extends BaseLoaderData<EntitySpendingReport> {

    private final FormatterSpending formatter;
    private final SpSpending spSpending;

    public LoaderSpendingReportBase(@NonNull FeatureProfileDataApi profileDataApi, @NonNull DataApi dataApi, FormatterSpending formatter, SpSpending spSpending) {
        super(profileDataApi, dataApi);

        this.formatter = formatter;
        this.spSpending = spSpending;
    }

    /**
     * Returns null for an empty list, so the month carries no chart. Otherwise each group gives
     * one pie entry with an empty label, and its color goes at the same index, so entry i and
     * color i always belong to the same group.
     */
    @Nullable
    private EntitySpendingChartData formatChart(@NonNull List<EntitySpendingGroup> groups) {
        if (UtilCollections.isEmpty(groups))
            return null;

        List<PieEntry> chartItems = new ArrayList<>();
        int[] chartColors = new int[groups.size()];

        for (int i = 0; i < groups.size(); i++) {
            EntitySpendingGroup group = groups.get(i);

            chartItems.add(new PieEntry(group.getPercent(), ""));
            chartColors[i] = group.getColor();
        }

        EntitySpendingChartData chartData = new EntitySpendingChartData();
        chartData.setChartItems(chartItems);
        chartData.setChartColors(chartColors);

        return chartData;
    }

    @NonNull
    private EntitySpendingGroup formatGroup(@NonNull String dateStart, @NonNull String dateEnd, @NonNull Map.Entry<String, DataEntitySpendingGroup> group) {
        EntitySpendingGroup entity = new EntitySpendingGroup();
        DataEntitySpendingGroup data = group.getValue();
        entity.setName(data.getName());
        entity.setCategoryId(data.getCategoryId());
        entity.setAmount(data.getTotalAmount());
        // A missing percent becomes 0 and a missing color becomes the int 0. A color string that
        // Color.parseColor cannot read throws IllegalArgumentException.
        entity.setPercent(data.hasPercent() ? data.getPercent().floatValue() : 0);
        entity.setColor(data.hasColor() ? Color.parseColor(data.getColor()) : 0);
        // The formatted sum is set only when a total amount exists, while the raw amount above is
        // copied either way.
        if (data.hasTotalAmount()) entity.setSumm(formatter.formatMoney(String.valueOf(data.getTotalAmount())));
        entity.setDateFrom(dateStart);
        entity.setDateTo(dateEnd);

        return entity;
    }

    @NonNull
    private List<EntitySpendingGroup> formatGroups(@NonNull String dateStart, @NonNull String dateEnd, @Nullable Map<String, DataEntitySpendingGroup> groups) {
        List<EntitySpendingGroup> expenseGroups = new ArrayList<>();

        // When the map has entries, the groups follow the map's own iteration order; otherwise the
        // list stays empty.
        if (UtilMap.isNotEmpty(groups))
            for (Map.Entry<String, DataEntitySpendingGroup> group : groups.entrySet())
                expenseGroups.add(formatGroup(dateStart, dateEnd, group));

        return expenseGroups;
    }

    @NonNull
    private EntitySpendingReportData prepareData(@NonNull String dateStart, @NonNull String dateEnd, @Nullable Map<String, DataEntitySpendingGroup> groups, boolean refreshAmount) {
        EntitySpendingReportData data = new EntitySpendingReportData();

        List<EntitySpendingGroup> listGroups = formatGroups(dateStart, dateEnd, groups);

        data.setGroups(listGroups);

        // With refreshAmount false, amount and hasSpending stay unset, and the caller has to
        // restore them, as LoaderSpendingReport does for the shown account.
        if (refreshAmount) {
            data.setAmount(formatter.formatTotalAmount(listGroups));
            // hasSpending is true only for a positive total; a total of 0 cents leaves it false.
            data.setHasSpending(data.hasAmount() && data.getAmount().amountWithCents() > 0);
        }

        data.setChartData(formatChart(listGroups));

        return data;
    }

    public void fillMonth(@NonNull EntitySpendingReport month, @NonNull DataEntitySpendingReport report) {
        // The default path always recomputes totals.
        fillMonth(month, report, true);
    }

    public void fillMonth(@NonNull EntitySpendingReport month, @NonNull DataEntitySpendingReport report, boolean refreshAmount) {
        String dateStart = report.getDateStartReport();
        String dateEnd = report.getDateEndReport();

        month.setData(prepareData(dateStart, dateEnd, report.getExpenseGroups(), refreshAmount));
        month.setShowBalanceHistory(report.isShowBalanceHistory());
        month.setShowIncome(report.isShowIncome());
        month.setShowBillOrder(report.isShowBillOrder());
        month.setShowDetailizationOrder(report.isShowDetailizationOrder());
        // When the report has no personal account groups, the month keeps whatever personal data
        // it already held.
        if (report.getPersonalAccountExpenseGroups() != null)
            month.setDataPersonalAccount(prepareData(dateStart, dateEnd, report.getPersonalAccountExpenseGroups(), refreshAmount));

        // The flags are saved to spSpending on every fill, so the most recently loaded report
        // decides the stored values.
        spSpending.setShowDetalizationOrder(report.isShowDetailizationOrder());
        spSpending.setShowBillOrder(report.isShowBillOrder());
        spSpending.setShowIncome(report.isShowIncome());
        spSpending.setShowBalanceHistory(report.isShowBalanceHistory());
    }
}
