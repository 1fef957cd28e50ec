/*
 * Converts an API date string with a given pattern, or a Date, into an EntityDate, creating a new
 * FormatterDate on each call.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.Date;

import ru.ralrovik.mlk.storage.common.entities.EntityDate;
import ru.ralrovik.mlk.storage.common.formatters.FormatterDate;

public class HelperDate {

    public static EntityDate formatDateApi(String date, String format) {
        return new FormatterDate().convert(date, format);
    }

    public static EntityDate formatDateApi(Date date) {
        return new FormatterDate().convert(date);
    }
}
