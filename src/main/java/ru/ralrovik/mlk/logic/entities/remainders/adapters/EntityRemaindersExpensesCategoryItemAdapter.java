/*
 * Maps one aggregated spending category to its display item: name and percent are copied, the
 * value goes through the remainders formatter, and the color string becomes an Android color int.
 */
package ru.ralrovik.mlk.logic.entities.remainders.adapters;

import android.graphics.Color;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesCategoryItem;
import ru.ralrovik.mlk.logic.formatters.FormatterRemainders;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesAggregatedPersistenceEntity;

public class EntityRemaindersExpensesCategoryItemAdapter extends EntityAdapter<IRemaindersExpensesAggregatedPersistenceEntity, EntityRemaindersExpensesCategoryItem.Builder> {

    private final FormatterRemainders formatterRemainders = new FormatterRemainders();

    public EntityRemaindersExpensesCategoryItem adapt(IRemaindersExpensesAggregatedPersistenceEntity persistence) {
        if (persistence == null) return null;

        EntityRemaindersExpensesCategoryItem.Builder builder = EntityRemaindersExpensesCategoryItem.Builder.anEntityRemaindersExpensesCategoryItem()
                .name(persistence.name())
                .percent(persistence.percent())
                .value(formatterRemainders.formatValue(persistence.value()));

        // A null color leaves the builder's color unset; a non-null string that Color.parseColor
        // cannot read, such as an empty one, throws IllegalArgumentException instead of being
        // skipped.
        if (persistence.color() != null) {
            builder.color(Color.parseColor(persistence.color()));
        }

        return builder.build();
    }
}
