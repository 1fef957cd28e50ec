/*
 * Works out a tariff's displayed price after one option is switched on or off and reports it as a
 * formatted currency string. setPrice and setOption load the inputs, and run adds or subtracts the
 * option price. run changes totalPrice in place, so repeated runs build on each other: a base of
 * 500 with option "100" enabled gives 600, then 700.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;

public class ActionTariffPreConstructorChangePrice extends Action<String> {

    private Double totalPrice;
    private Double optionPrice;
    private boolean enable;
    private FormatterMoney formatter;

    /**
     * The formatter is created lazily on first use and reused afterwards.
     */
    private FormatterMoney formatter() {
        if (formatter == null) {
            formatter = new FormatterMoney();
        }
        return formatter;
    }

    public ActionTariffPreConstructorChangePrice setPrice(EntityTariffRatePlan rp) {
        // A null rate plan leaves totalPrice unchanged, so run reports null unless an earlier call
        // set a price.
        if (rp != null) {
            totalPrice = Double.valueOf(rp.getCostValue());
        }
        return this;
    }

    public ActionTariffPreConstructorChangePrice setOption(String value, boolean enabled) {
        // Double.valueOf throws NumberFormatException on a non-numeric string.
        optionPrice = Double.valueOf(value);
        enable = enabled;
        return this;
    }

    @Override
    protected void run(ITaskResult<String> result) {
        if (totalPrice != null) {
            if (enable) {
                totalPrice += optionPrice;
            } else {
                totalPrice -= optionPrice;
            }
            // intValue truncates the sum, so 599.9 is formatted as 599.
            result.result(formatter().format(totalPrice.intValue()).formattedWithCurr());
            return;
        }
        result.result(null);
    }
}
