/*
 * Shared base for loaders that build a spending report entity. fillMonth turns a data report into
 * main report data and, when the response has them, personal-account report data. Each set passes
 * through prepareData, which maps the expense-group map into group entities through formatGroups
 * and formatGroup, optionally totals them, and builds pie-chart entries and colours from the same
 * groups. One formatter is created lazily and shared by all these steps within a loader instance.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySpendingCategoryLegacy;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.ralrovik.mlk.logic.formatters.FormatterSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public abstract class LoaderSpendingReportBase extends BaseLoaderData<EntitySpendingReport> {

    /**
     * Created on the first call of formatter() and reused afterwards.
     */
    private FormatterSpending formatterSpending;

    public LoaderSpendingReportBase() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    protected FormatterSpending formatter() {
        if (formatterSpending == null) {
            formatterSpending = new FormatterSpending();
        }
        return formatterSpending;
    }

    /**
     * Convenience overload that always recalculates the totals.
     */
    public void fillMonth(EntitySpendingReport month, DataEntitySpendingReport dataEntity) {
        fillMonth(month, dataEntity, true);
    }

    public void fillMonth(EntitySpendingReport month, DataEntitySpendingReport dataEntity, boolean calculateAmount) {
        final String dateFrom = dataEntity.getDateStartReport();
        final String dateTo = dataEntity.getDateEndReport();

        // Main data is always replaced; personal-account data is replaced only when the response
        // has personal groups, otherwise the month keeps its earlier value.
        month.setData(prepareData(dateFrom, dateTo, dataEntity.getExpenseGroups(), calculateAmount));
        month.setShowBalanceHistory(dataEntity.isShowBalanceHistory());
        month.setShowIncome(dataEntity.isShowIncome());
        month.setShowBillOrder(dataEntity.isShowBillOrder());
        month.setShowDetailizationOrder(dataEntity.isShowDetailizationOrder());

        if (dataEntity.getPersonalAccountExpenseGroups() != null) {
            month.setDataPersonalAccount(prepareData(dateFrom, dateTo, dataEntity.getPersonalAccountExpenseGroups(), calculateAmount));
        }
    }

    private EntitySpendingReportData prepareData(String dateFrom, String dateTo, Map<String, DataEntitySpendingGroup> expenseGroups, boolean calculateAmount) {
        EntitySpendingReportData entityData = new EntitySpendingReportData();

        List<EntitySpendingGroup> groups = formatGroups(dateFrom, dateTo, expenseGroups);

        entityData.setGroups(groups);
        // Without calculateAmount the new data gets neither amount nor hasSpending; callers such
        // as LoaderSpendingReport restore them.
        if (calculateAmount) {
            entityData.setAmount(formatter().formatTotalAmount(groups));
            // hasSpending is true only if an amount exists and its cents value is above zero, so a
            // zero total gives false.
            entityData.setHasSpending(entityData.hasAmount() && entityData.getAmount().amountWithCents() > 0);
        }

        // The chart is built whether or not totals were calculated; an empty group list yields a
        // null chart.
        entityData.setChartData(formatChart(groups));

        return entityData;
    }

    private List<EntitySpendingGroup> formatGroups(String dateFrom, String dateTo, Map<String, DataEntitySpendingGroup> groupsMap) {
        List<EntitySpendingGroup> groups = new ArrayList<>();
        if (UtilMap.isNotEmpty(groupsMap)) {
            // Group order follows the map's iteration order, which also fixes the order of chart
            // slices and colours.
            for (Map.Entry<String, DataEntitySpendingGroup> group : groupsMap.entrySet()) {
                groups.add(formatGroup(dateFrom, dateTo, group));
            }
        }
        return groups;
    }

    private EntitySpendingGroup formatGroup(String dateFrom, String dateTo, Map.Entry<String, DataEntitySpendingGroup> group) {
        // The app-specific group subclass is built but returned as the shared group type.
        ru.ralrovik.mlk.logic.entities.EntitySpendingGroup entityGroup = new ru.ralrovik.mlk.logic.entities.EntitySpendingGroup();
        DataEntitySpendingGroup dataGroup = group.getValue();

        entityGroup.setName(dataGroup.getName());
        entityGroup.setCategoryId(dataGroup.getCategoryId());
        entityGroup.setAmount(dataGroup.getTotalAmount());
        // A missing percent becomes 0, giving that group a zero-sized chart slice.
        entityGroup.setPercent(dataGroup.hasPercent() ? dataGroup.getPercent().floatValue() : 0f);

        // A missing colour becomes 0; a string Color.parseColor cannot read makes it throw
        // IllegalArgumentException.
        entityGroup.setColor(dataGroup.hasColor() ? Color.parseColor(dataGroup.getColor()) : 0);

        if (dataGroup.hasTotalAmount()) {
            // The total amount is turned into a string with String.valueOf before money
            // formatting.
            entityGroup.setSumm(formatter().formatMoney(String.valueOf(dataGroup.getTotalAmount())));
        }

        // Every group carries the whole report's date range.
        entityGroup.setDateFrom(dateFrom);
        entityGroup.setDateTo(dateTo);

        if (dataGroup.hasExpenses()) {
            List<EntitySpendingCategoryLegacy> categories = new ArrayList<>();
            EntitySpendingCategoryLegacy categoryLegacy;
            for (DataEntitySpending dataCategory : dataGroup.getExpenses()) {
                categoryLegacy = new EntitySpendingCategoryLegacy();
                categoryLegacy.setAmount(formatter().formatMoney(dataCategory.getAmount()));

                // Categories with a URL get a link built from the URL and definition; the rest
                // show the definition as a plain name.
                if (dataCategory.hasUrl()) {
                    categoryLegacy.setUrl(formatter().formatUrl(dataCategory.getUrl(), dataCategory.getDefinition()));
                } else {
                    categoryLegacy.setName(dataCategory.getDefinition());
                }
                categories.add(categoryLegacy);
            }
            entityGroup.setCategories(categories);
        }

        return entityGroup;
    }

    private EntitySpendingChartData formatChart(List<EntitySpendingGroup> groups) {
        if (UtilCollections.isEmpty(groups)) {
            return null;
        }

        List<PieEntry> itemList = new ArrayList<>();
        // The colour array runs parallel to itemList, so slice i takes colour i.
        int[] colors = new int[groups.size()];
        EntitySpendingGroup group;
        for (int i = 0; i < groups.size(); i++) {
            group = groups.get(i);
            // The slice value is the group's percent and its label is empty.
            itemList.add(new PieEntry(group.getPercent().floatValue(), ""));
            colors[i] = group.getColor();
        }

        EntitySpendingChartData chartData = new EntitySpendingChartData();
        chartData.setChartItems(itemList);
        chartData.setChartColors(colors);

        return chartData;
    }
}
