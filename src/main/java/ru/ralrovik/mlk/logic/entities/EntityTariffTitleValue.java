/*
 * Turns a persisted tariff title/value pair into styled text for display. adaptFrom runs each
 * non-empty source string through FormatterHtml and keeps the result as a Spannable. The value
 * also has its trailing line breaks stripped. Equality and hashing cover both fields.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffTitleValuePersistenceEntity;

public class EntityTariffTitleValue extends Entity implements EntityAdapter<ITariffTitleValuePersistenceEntity> {

    private Spannable spannableTitle;
    private Spannable spannableValue;

    /**
     * Copies the text into a new builder and deletes one character at a time while the text ends
     * in a newline. For example "5 GB\n\n" becomes "5 GB", and a value made only of newlines
     * becomes empty.
     */
    private Spannable removeLastLineBreaks(Spannable spannable) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spannable);
        // Rebuilds the string on each pass, so the check always sees the current end of the text
        // after the last deletion.
        while (builder.toString().endsWith("\n")) {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder;
    }

    @Override
    public void adaptFrom(ITariffTitleValuePersistenceEntity entity) {
        FormatterHtml formatter = new FormatterHtml();

        // Empty or missing source fields are skipped, so the matching Spannable keeps whatever it
        // held before, null on a fresh object.
        if (hasStringValue(entity.getTitle())) {
            spannableTitle = formatter.format(entity.getTitle());
        }
        if (hasStringValue(entity.getValue())) {
            // Only the value is trimmed; the formatted title keeps any trailing line breaks it
            // has.
            spannableValue = removeLastLineBreaks(formatter.format(entity.getValue()));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffTitleValue that = (EntityTariffTitleValue) o;

        // A null title equals only a null title; the value is then compared the same way.
        if (spannableTitle != null ? !spannableTitle.equals(that.spannableTitle) : that.spannableTitle != null)
            return false;
        return spannableValue != null ? spannableValue.equals(that.spannableValue) : that.spannableValue == null;
    }

    public Spannable getTitle() {
        return spannableTitle;
    }

    public Spannable getValue() {
        return spannableValue;
    }

    public boolean hasTitle() {
        // Uses the base class string check, so a formatted title that is empty reads as absent.
        return hasStringValue(spannableTitle);
    }

    public boolean hasValue() {
        return hasStringValue(spannableValue);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals so that equal objects get equal hash codes.
        int result = spannableTitle != null ? spannableTitle.hashCode() : 0;
        result = 31 * result + (spannableValue != null ? spannableValue.hashCode() : 0);
        return result;
    }

    public void setTitle(Spannable spannableTitle) {
        this.spannableTitle = spannableTitle;
    }

    public void setValue(Spannable spannableValue) {
        this.spannableValue = spannableValue;
    }
}
