/*
 * Parses date text in the day.month.year pattern by setting the inherited pattern field and then
 * delegating to FormatterDate.
 */
package ru.ralrovik.mlk.storage.data.formatters;

import ru.ralrovik.mlk.storage.common.entities.EntityDate;
import ru.ralrovik.mlk.storage.common.formatters.FormatterDate;

public class DataFormatterDateApi extends FormatterDate {

    @Override
    public EntityDate format(String text) {
        format = "dd.MM.yyyy";
        return super.format(text);
    }
}
