/*
 * Builds a user-info entity from a name set beforehand and hands it to the task result. The avatar
 * text is derived from that same name by a formatter created on first use, so setName should be
 * called before the action runs.
 */
package ru.quararo.profile.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.formatters.FormatterAvatar;
import ru.quararo.profile.logic.entities.EntityUserInfoImpl;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionUserInfo extends Action<EntityUserInfoImpl> {

    private FormatterAvatar formatter;
    private String name;

    /**
     * Creates the formatter on the first run and reuses it on later runs of this action instance.
     */
    private FormatterAvatar formatter() {
        return formatter == null ? formatter = new FormatterAvatar() : formatter;
    }

    @Override
    protected void run(ITaskResult<EntityUserInfoImpl> result) {
        EntityUserInfoImpl info = new EntityUserInfoImpl();
        // Name and avatar text come from the same field, so they stay consistent within one
        // result.
        info.setName(name);
        info.setFormattedAvatarName(formatter().formatAvatarText(name));
        result.result(info);
    }

    /**
     * Returns this so the name can be chained onto construction before the action is started.
     */
    public ActionUserInfo setName(String name) {
        this.name = name;
        return this;
    }
}
