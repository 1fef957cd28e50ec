/*
 * setPhone stores the text; on execute, run passes it to FormatterPhone, and only null is turned
 * into an error here.
 */
package ru.quararo.components.logic.actions;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Turns a typed phone number into an EntityMsisdn with its clean and formatted forms.
 */
public class ActionConvertPhone extends Action<EntityMsisdn> {

    private final FormatterPhone formatter = new FormatterPhone();
    private String phone;

    public ActionConvertPhone setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityMsisdn> result) {
        // Empty text is not rejected here; it goes to the formatter like any other string.
        if (phone == null) {
            error(null);
        } else {
            result.result(formatter.format(phone));
        }
    }
}
