/*
 * Produces a non-custom report period named "Месяц" that runs from one month before now up to now.
 * The date formatter is created lazily on first use and then reused.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.Date;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.ralrovik.mlk.logic.entities.EntityReportPeriod;

public class ActionReportPeriodDefault extends Action<EntityReportPeriod> {

    private FormatterDate formatterDate;

    private FormatterDate formatter() {
        if (formatterDate == null) {
            formatterDate = new FormatterDate();
        }
        return formatterDate;
    }

    @Override
    protected void run(ITaskResult<EntityReportPeriod> result) {
        EntityReportPeriod period = new EntityReportPeriod();
        period.setName("Месяц");
        period.setCustom(false);
        // KitUtilDate.addMonth shifts the current time back one month, so a run on day 15 starts
        // on day 15 of the previous month.
        period.setFrom(formatter().convert(KitUtilDate.addMonth(new Date(), -1)));
        period.setTo(formatter().convert(new Date()));
        result.result(period);
    }
}
