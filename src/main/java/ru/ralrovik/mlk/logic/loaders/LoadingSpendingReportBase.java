/*
 * Turns a storage-level spending report into the UI report entity. fillMonth builds one UI group
 * per expense-group map entry, formatting money and links through a formatter that is created on
 * first use. It then reuses that same group list to set the total amount and to build pie-chart
 * data from each group's percent and color. The class is abstract and extends BaseLoaderData for
 * EntitySpendingReport, so concrete loaders call fillMonth with the report they fetched.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntitySpendingCategoryLegacy;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.ralrovik.mlk.logic.formatters.FormatterSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;

public abstract class LoadingSpendingReportBase extends BaseLoaderData<EntitySpendingReport> {

    /**
     * Stays null until formatter() first runs, so other code should go through that method rather
     * than read the field.
     */
    private FormatterSpending formatterSpending;

    /**
     * Keeps pie entries in the same order as the groups, so colors[i] belongs to entry i. Labels
     * are blank, and the method returns null instead of chart data when there are no groups.
     */
    private EntitySpendingChartData formatChart(List<EntitySpendingGroup> groups) {
        if (UtilCollections.isEmpty(groups)) {
            return null;
        }

        List<PieEntry> chartItems = new ArrayList<>();
        int[] colors = new int[groups.size()];

        for (int i = 0; i < groups.size(); i++) {
            EntitySpendingGroup group = groups.get(i);
            // A group that formatGroups gave percent 0 still gets a zero-size entry, which keeps
            // the entry and color indexes aligned.
            chartItems.add(new PieEntry(group.getPercent().floatValue(), ""));
            colors[i] = group.getColor();
        }

        EntitySpendingChartData data = new EntitySpendingChartData();
        data.setChartItems(chartItems);
        data.setChartColors(colors);

        return data;
    }

    /**
     * Makes one group per map entry in the map's iteration order and ignores the keys. Returns an
     * empty list when the report has no expense groups.
     */
    private List<EntitySpendingGroup> formatGroups(DataEntitySpendingReport report) {
        List<EntitySpendingGroup> result = new ArrayList<>();

        if (report.hasExpenseGroups()) {
            for (Map.Entry<String, DataEntitySpendingGroup> entry : report.getExpenseGroups().entrySet()) {
                EntitySpendingGroup group = new EntitySpendingGroup();
                DataEntitySpendingGroup value = entry.getValue();

                group.setName(value.getName());
                group.setCategoryId(value.getCategoryId());
                group.setAmount(value.getTotalAmount());
                group.setPercent(value.hasPercent() ? value.getPercent().floatValue() : 0);
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot parse. A missing color becomes 0,
                // which is fully transparent.
                group.setColor(value.hasColor() ? Color.parseColor(value.getColor()) : 0);
                // Amount is copied for every group, but the formatted sum is only set when a total
                // exists; otherwise it stays unset.
                if (value.hasTotalAmount()) {
                    group.setSumm(formatter().formatMoney(String.valueOf(value.getTotalAmount())));
                }
                // Every group carries the whole report period, not a per-group range.
                group.setDateFrom(report.getDateStartReport());
                group.setDateTo(report.getDateEndReport());

                if (value.hasExpenses()) {
                    List<EntitySpendingCategoryLegacy> categories = new ArrayList<>();
                    for (DataEntitySpending spending : value.getExpenses()) {
                        EntitySpendingCategoryLegacy legacy = new EntitySpendingCategoryLegacy();
                        legacy.setAmount(formatter().formatMoney(spending.getAmount()));
                        // Each legacy category ends up with either a formatted URL built from the
                        // link and its definition, or a plain name, never both.
                        if (spending.hasUrl()) {
                            legacy.setUrl(formatter().formatUrl(spending.getUrl(), spending.getDefinition()));
                        } else {
                            legacy.setName(spending.getDefinition());
                        }
                        categories.add(legacy);
                    }
                    group.setCategories(categories);
                }
                result.add(group);
            }
        }
        return result;
    }

    /**
     * Same as the three-argument form with updateAmount set to true.
     */
    public void fillMonth(EntitySpendingReport entityReport, DataEntitySpendingReport dataReport) {
        fillMonth(entityReport, dataReport, true);
    }

    /**
     * Groups are built once and shared by the list, the total and the chart. With updateAmount
     * false the report keeps whatever amount it already had, and the chart data becomes null when
     * there are no groups.
     */
    public void fillMonth(EntitySpendingReport entityReport, DataEntitySpendingReport dataReport, boolean updateAmount) {
        List<EntitySpendingGroup> groups = formatGroups(dataReport);
        entityReport.setGroups(groups);
        if (updateAmount) {
            entityReport.setAmount(formatter().formatTotalAmount(groups));
        }
        entityReport.setChartData(formatChart(groups));
    }

    /**
     * Created on the first call and then reused for every later formatting call on this instance.
     */
    protected FormatterSpending formatter() {
        if (formatterSpending == null) {
            formatterSpending = new FormatterSpending();
        }
        return formatterSpending;
    }
}
