/*
 * Configured with setDates and run through Action.execute: run checks both dates and formats each
 * with one shared FormatterDate. It then hands the pair to the result, or signals an error.
 */
package ru.quararo.components.logic.actions;

import androidx.core.util.Pair;

import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Turns a period (first and last date) into a pair of EntityDate; both dates are required.
 */
public class ActionConvertDatePair extends Action<Pair<EntityDate, EntityDate>> {

    private final FormatterDate formatter = new FormatterDate();
    private Date first;
    private Date second;

    @Inject
    public ActionConvertDatePair() {
    }

    public ActionConvertDatePair setDates(Date first, Date second) {
        this.first = first;
        this.second = second;
        return this;
    }

    @Override
    protected void run(ITaskResult<Pair<EntityDate, EntityDate>> result) {
        // A missing date on either side gives error(null) and no pair; both fields start null, so
        // setDates must come before execute.
        if (first == null || second == null) {
            error(null);
        } else {
            result.result(new Pair<>(formatter.convert(first), formatter.convert(second)));
        }
    }
}
