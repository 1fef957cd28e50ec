package ru.quararo.components.logic.actions;

import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Turns a Date into an EntityDate with all its prepared forms; a missing date gives an error.
 */
public class ActionConvertDate extends Action<EntityDate> {

    private final FormatterDate formatter = new FormatterDate();
    private Date date;

    @Inject
    public ActionConvertDate() {
    }

    public ActionConvertDate setDate(Date date) {
        this.date = date;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityDate> result) {
        if (date == null) {
            error(null);
        } else {
            result.result(formatter.convert(date));
        }
    }
}
