/*
 * Turns one persisted expenses record into the screen entity. Each detail row goes through
 * EntityRemaindersExpensesItemAdapter and each aggregated row through
 * EntityRemaindersExpensesCategoryItemAdapter. Categories are then ordered by share, and the
 * pie-chart data is built from that ordered list, so slices and colours follow the same order as
 * the category list. A fixed set of five filters is attached, and cost and sum strings are added
 * only when their raw values are non-empty.
 */
package ru.quararo.remainders.logic.entities.expenses.adapters;

import android.content.ContentResolver;
import android.text.TextUtils;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpenses;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesCategoryItem;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesChartData;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesFilter;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesItem;
import ru.quararo.remainders.logic.formatters.FormatterRemainders;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesAggregatedPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesDetailsPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

@SuppressWarnings("Guava")
public class EntityRemaindersExpensesAdapter {

    /**
     * Passed on to every item adapter so each call row can look up a contact name for its number.
     */
    private final ContentResolver resolver;
    /**
     * Joins a formatted number and its unit with a single space, as used for the cost and sum
     * strings.
     */
    private final FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
    private final FormatterRemainders formatterRemainders = new FormatterRemainders();

    public EntityRemaindersExpensesAdapter(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Builds one pie entry and one colour per category, both at the same index, so entry i is
     * drawn with chartColors[i]; entries carry an empty label, so only the percent shapes the
     * slice.
     */
    private EntityRemaindersExpensesChartData formatChart(List<EntityRemaindersExpensesCategoryItem> categoryItems) {
        // An empty or absent category list gives a null chart rather than a chart with no slices.
        if (UtilCollections.isEmpty(categoryItems)) return null;

        List<PieEntry> chartItems = new ArrayList<>();
        int[] chartColors = new int[categoryItems.size()];

        for (int i = 0; i < categoryItems.size(); i++) {
            EntityRemaindersExpensesCategoryItem item = categoryItems.get(i);
            chartItems.add(new PieEntry(item.getPercent(), ""));
            chartColors[i] = item.getColor();
        }

        EntityRemaindersExpensesChartData chartData = new EntityRemaindersExpensesChartData();
        chartData.setChartItems(chartItems);
        chartData.setChartColors(chartColors);

        return chartData;
    }

    /**
     * Returns null for a null record; otherwise the result always has item, category and filter
     * lists, which are empty when the record has no rows.
     */
    public EntityRemaindersExpenses adapt(IRemaindersExpensesPersistenceEntity value) {
        if (value == null) return null;

        List<EntityRemaindersExpensesItem> items = new ArrayList<>();

        if (!UtilCollections.isEmpty(value.spentRemainsDetails())) {
            for (IRemaindersExpensesDetailsPersistenceEntity item : value.spentRemainsDetails()) {
                // A new item adapter, sharing this adapter's resolver, converts each detail row in
                // the record's order; this list is not sorted.
                items.add(new EntityRemaindersExpensesItemAdapter(resolver).adapt(item));
            }
        }

        List<EntityRemaindersExpensesCategoryItem> categoryItems = new ArrayList<>();

        if (!UtilCollections.isEmpty(value.aggregatedSpentRemains())) {
            for (IRemaindersExpensesAggregatedPersistenceEntity categoryItem : value.aggregatedSpentRemains()) {
                categoryItems.add(new EntityRemaindersExpensesCategoryItemAdapter().adapt(categoryItem));
            }
        }

        // Largest share first
        Collections.sort(categoryItems, (o1, o2) -> Float.compare(o2.getPercent(), o1.getPercent()));

        // The filters do not depend on the record: one with code ALL and no value, two on
        // CALL_TYPE (OUT, IN) and two on CHARGE (PAID, FREE).
        List<EntityRemaindersExpensesFilter> filterItems = new ArrayList<>();
        filterItems.add(new EntityRemaindersExpensesFilter("Все", "ALL", null));
        filterItems.add(new EntityRemaindersExpensesFilter("Исходящие", "CALL_TYPE", "OUT"));
        filterItems.add(new EntityRemaindersExpensesFilter("Входящие", "CALL_TYPE", "IN"));
        filterItems.add(new EntityRemaindersExpensesFilter("Платные", "CHARGE", "PAID"));
        filterItems.add(new EntityRemaindersExpensesFilter("Бесплатные", "CHARGE", "FREE"));

        // chartData is computed after the sort, so for shares 10, 60 and 30 the slices come out as
        // 60, 30, 10, matching categoryItems.
        EntityRemaindersExpenses.Builder builder = EntityRemaindersExpenses.Builder.anEntityRemaindersExpenses()
                .title(value.title())
                .items(items)
                .categoryItems(categoryItems)
                .filters(filterItems)
                .chartData(formatChart(categoryItems));
        // Cost and sum are left unset when their value string is null or empty; otherwise the
        // formatted value is followed by a space and the unit.
        if (!TextUtils.isEmpty(value.costValue())) builder.cost(formatterConcat.format(formatterRemainders.formatValue(value.costValue()), value.costUnit()));
        if (!TextUtils.isEmpty(value.sumValue())) builder.sum(formatterConcat.format(formatterRemainders.formatValue(value.sumValue()), value.sumUnit()));
        return builder.build();
    }
}
