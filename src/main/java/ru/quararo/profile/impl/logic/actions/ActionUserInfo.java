/*
 * Builds an EntityUserInfo that holds only a name and the avatar text derived from that name, then
 * hands it to the task result. Every other field of the entity stays unset. The name comes from
 * the chained setName; if it is never set, it stays null.
 */
package ru.quararo.profile.impl.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.formatters.FormatterAvatar;
import ru.quararo.profile.impl.logic.entities.EntityUserInfo;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionUserInfo extends Action<EntityUserInfo> {

    private FormatterAvatar formatter;
    private String name;

    /**
     * Creates the avatar formatter on first use and reuses it on later runs of the same action.
     */
    private FormatterAvatar formatter() {
        if (formatter == null) {
            formatter = new FormatterAvatar();
        }
        return formatter;
    }

    public ActionUserInfo setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityUserInfo> result) {
        EntityUserInfo entity = new EntityUserInfo();
        entity.setName(name);

        // How a missing name becomes avatar text is left to formatAvatarText, which receives null
        // here.
        if (name == null) {
            entity.setFormattedAvatarName(formatter().formatAvatarText(null));
        } else {
            entity.setFormattedAvatarName(formatter().formatAvatarText(name));
        }

        result.result(entity);
    }
}
