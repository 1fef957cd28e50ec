/*
 * Maps one aggregated expense row to a category item, keeping its name and percent, formatting its
 * value, and converting its colour text to an Android colour int only when a colour is given.
 */
package ru.quararo.remainders.logic.entities.expenses.adapters;

import android.graphics.Color;

import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesCategoryItem;
import ru.quararo.remainders.logic.formatters.FormatterRemainders;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesAggregatedPersistenceEntity;

public class EntityRemaindersExpensesCategoryItemAdapter {

    private final FormatterRemainders formatterRemainders = new FormatterRemainders();

    public EntityRemaindersExpensesCategoryItem adapt(IRemaindersExpensesAggregatedPersistenceEntity value) {
        // A null row yields null.
        if (value == null) return null;

        EntityRemaindersExpensesCategoryItem.Builder builderItem = EntityRemaindersExpensesCategoryItem.Builder.anEntityRemaindersExpensesCategoryItem()
                .name(value.name())
                .percent(value.percent())
                .value(formatterRemainders.formatValue(value.value()));
        // Color.parseColor throws IllegalArgumentException for text it cannot parse; a null colour
        // leaves the builder's own default in place.
        if (value.color() != null) builderItem.color(Color.parseColor(value.color()));
        return builderItem.build();
    }
}
