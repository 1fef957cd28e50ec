/*
 * Computes a tariff's new total price after one option is switched on or off and returns it
 * formatted with currency. setPrice takes the base cost from a rate plan, and setOption parses the
 * option's price string. run adds the option price when enable is true and subtracts it otherwise.
 * For example, a cost of 450 with a 120 option enabled gives 570. If no rate plan was given, run
 * answers null.
 */
package ru.quararo.tariffs.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionTariffPreConstructorChangePrice extends Action<String> {

    private Double optionPrice;
    private boolean enable;

    private Double totalPrice;

    private FormatterMoney formatter;

    @Inject
    public ActionTariffPreConstructorChangePrice() {

    }

    /**
     * The money formatter is created on first use and then reused by later runs of the same
     * action.
     */
    private FormatterMoney formatter() {
        if (formatter == null) formatter = new FormatterMoney();
        return formatter;
    }

    public ActionTariffPreConstructorChangePrice setOption(String optionPrice, boolean enable) {
        // Double.valueOf throws NumberFormatException for a non-numeric string, so a bad option
        // price fails here rather than inside run.
        this.optionPrice = Double.valueOf(optionPrice);
        this.enable = enable;
        return this;
    }

    public ActionTariffPreConstructorChangePrice setPrice(EntityTariffRatePlanImpl price) {

        if (price != null) totalPrice = Double.valueOf(price.getCostValue());

        return this;
    }

    @Override
    protected void run(ITaskResult<String> result) {
        if (totalPrice != null) {
            totalPrice = enable ? totalPrice + optionPrice : totalPrice - optionPrice;
            // intValue truncates toward zero, so a total of 570.9 is formatted as 570.
            result.result(formatter().format(totalPrice.intValue()).formattedWithCurr());
        } else result.result(null);
    }
}
