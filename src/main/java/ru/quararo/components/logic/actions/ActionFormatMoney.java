package ru.quararo.components.logic.actions;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Formats whole amounts with the currency sign, for example 1500 to "1 500 ₽". The result is keyed
 * by the given values; a null value is left out.
 */
public class ActionFormatMoney extends Action<Map<Integer, String>> {

    private final FormatterMoney formatter = new FormatterMoney();
    private Integer[] values;

    public ActionFormatMoney setValues(Integer... values) {
        this.values = values;
        return this;
    }

    @Override
    protected void run(ITaskResult<Map<Integer, String>> result) {
        Map<Integer, String> formatted = new HashMap<>();
        if (values != null) {
            for (Integer value : values) {
                if (value != null) {
                    formatted.put(value, formatter.format(value).getFormattedAmountWithCurr());
                }
            }
        }
        result.result(formatted);
    }
}
