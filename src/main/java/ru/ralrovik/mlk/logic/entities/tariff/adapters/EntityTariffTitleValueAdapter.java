/*
 * Converts a persisted tariff title/value row into an EntityTariffTitleValue, formatting both
 * texts as HTML into spannables. A null row gives null, and an empty or null title or value leaves
 * that builder field unset.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffTitleValue;
import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffTitleValuePersistenceEntity;

public class EntityTariffTitleValueAdapter extends EntityAdapter<ITariffTitleValuePersistenceEntity, EntityTariffTitleValue.Builder> {

    /**
     * Copies the text into a builder and deletes trailing newlines one at a time, so "a\n\n"
     * becomes "a" and text made only of newlines becomes empty; only the value goes through this.
     */
    private Spannable removeLastLineBreaks(Spannable spannable) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spannable);
        while (builder.toString().endsWith("\n")) {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder;
    }

    public EntityTariffTitleValue adaptForTariffCurrent(ITariffTitleValuePersistenceEntity persistence) {
        if (persistence == null) return null;

        EntityTariffTitleValue.Builder builder = EntityTariffTitleValue.Builder.anEntityTariffTitleValue();

        FormatterHtml formatterHtml = new FormatterHtml();

        if (!TextUtils.isEmpty(persistence.getTitle())) builder.spannableTitle(formatterHtml.format(persistence.getTitle()));
        if (!TextUtils.isEmpty(persistence.getValue()))
            builder.spannableValue(removeLastLineBreaks(formatterHtml.format(persistence.getValue())));

        return builder.build();
    }

}
