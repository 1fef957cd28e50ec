/*
 * Turns one persisted expenses record into the display entity. Each detail row goes through
 * EntityRemaindersExpensesItemAdapter and each aggregated row through
 * EntityRemaindersExpensesCategoryItemAdapter. The categories are then sorted by percent, largest
 * first. formatChart builds the pie data from that sorted list, so the order of the chart slices
 * matches the category list. Five fixed filters are attached, and cost and sum become "value unit"
 * strings only when a value is present.
 */
package ru.ralrovik.mlk.logic.entities.remainders.adapters;

import android.content.ContentResolver;
import android.text.TextUtils;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpenses;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesCategoryItem;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesFilter;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesItem;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.formatters.FormatterRemainders;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesAggregatedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;

public class EntityRemaindersExpensesAdapter extends EntityAdapter<IRemaindersExpensesPersistenceEntity, EntityRemaindersExpenses.Builder> {

    /**
     * Joins the formatted amount and its unit with a single space, used for both cost and sum.
     */
    private final FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
    private final FormatterRemainders formatterRemainders = new FormatterRemainders();

    /**
     * Passed to every item adapter so each call row can look up a contact name.
     */
    private final ContentResolver resolver;

    public EntityRemaindersExpensesAdapter(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Returns null for null input; null or empty source lists give empty lists, not null, so the
     * entity always holds lists.
     */
    public EntityRemaindersExpenses adapt(IRemaindersExpensesPersistenceEntity persistence) {
        if (persistence == null) return null;

        List<EntityRemaindersExpensesItem> items = new ArrayList<>();
        if (!UtilCollections.isEmpty(persistence.spentRemainsDetails())) {
            for (IRemaindersExpensesDetailsPersistenceEntity entity : persistence.spentRemainsDetails()) {
                // Each detail row gets a fresh item adapter sharing the same resolver.
                items.add(new EntityRemaindersExpensesItemAdapter(resolver).adapt(entity));
            }
        }

        List<EntityRemaindersExpensesCategoryItem> categoryItems = new ArrayList<>();
        if (!UtilCollections.isEmpty(persistence.aggregatedSpentRemains())) {
            for (IRemaindersExpensesAggregatedPersistenceEntity entity : persistence.aggregatedSpentRemains()) {
                categoryItems.add(new EntityRemaindersExpensesCategoryItemAdapter().adapt(entity));
            }
        }
        // Largest share first
        Collections.sort(categoryItems, (o1, o2) -> Float.compare(o2.getPercent(), o1.getPercent()));

        // The filter set is fixed and never read from the persisted record; each entry pairs a
        // label with a key and a value, and only the "ALL" entry has a null value.
        List<EntityRemaindersExpensesFilter> filters = new ArrayList<>();
        filters.add(new EntityRemaindersExpensesFilter("Все", "ALL", null));
        filters.add(new EntityRemaindersExpensesFilter("Исходящие", "CALL_TYPE", "OUT"));
        filters.add(new EntityRemaindersExpensesFilter("Входящие", "CALL_TYPE", "IN"));
        filters.add(new EntityRemaindersExpensesFilter("Платные", "CHARGE", "PAID"));
        filters.add(new EntityRemaindersExpensesFilter("Бесплатные", "CHARGE", "FREE"));

        // chartData is null when there are no categories; it must be built after the sort so slice
        // i and color i follow descending percent.
        EntityRemaindersExpenses.Builder builder = EntityRemaindersExpenses.Builder.anEntityRemaindersExpenses()
                .title(persistence.title())
                .items(items)
                .categoryItems(categoryItems)
                .filters(filters)
                .chartData(formatChart(categoryItems));

        // Cost is left unset when its value is null or empty, rather than showing a bare unit; sum
        // below follows the same rule.
        if (!TextUtils.isEmpty(persistence.costValue())) {
            builder.cost(formatterConcat.format(formatterRemainders.formatValue(persistence.costValue()), persistence.costUnit()));
        }

        if (!TextUtils.isEmpty(persistence.sumValue())) {
            builder.sum(formatterConcat.format(formatterRemainders.formatValue(persistence.sumValue()), persistence.sumUnit()));
        }

        return builder.build();
    }

    /**
     * Builds parallel arrays in which entries.get(i) and colors[i] describe the same category. For
     * example, percents 50, 30 and 20 give three slices in that order, each with its category's
     * color. Slice labels are blank strings, and an empty or null list yields null.
     */
    private EntitySpendingChartData formatChart(List<EntityRemaindersExpensesCategoryItem> items) {
        if (UtilCollections.isEmpty(items)) return null;

        List<PieEntry> entries = new ArrayList<>();
        int[] colors = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            EntityRemaindersExpensesCategoryItem item = items.get(i);
            entries.add(new PieEntry(item.getPercent(), ""));
            colors[i] = item.getColor();
        }

        EntitySpendingChartData chartData = new EntitySpendingChartData();
        chartData.setChartItems(entries);
        chartData.setChartColors(colors);

        return chartData;
    }
}
