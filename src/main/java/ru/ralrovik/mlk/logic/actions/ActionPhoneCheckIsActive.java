package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;

/**
 * Tells whether the typed phone is the number the app is working with now (compared by the clean
 * number, so any typed form of it matches).
 */
public class ActionPhoneCheckIsActive extends Action<Boolean> {

    private String phone;

    public ActionPhoneCheckIsActive setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        EntityPhone active = ControllerProfile.getPhoneActive();
        String typed = new FormatterPhone().format(phone).cleanBase();
        result.result(active != null && typed != null && typed.equals(active.cleanBase()));
    }
}
