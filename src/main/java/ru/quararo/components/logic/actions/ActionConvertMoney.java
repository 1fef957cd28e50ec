/*
 * setMoney stores the text; when the action executes, run parses it with FormatterMoney and gives
 * either the entity or an error.
 */
package ru.quararo.components.logic.actions;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Turns a typed amount into an EntityMoney; text that is no amount gives an error.
 */
public class ActionConvertMoney extends Action<EntityMoney> {

    private final FormatterMoney formatter = new FormatterMoney();
    private String money;

    public ActionConvertMoney setMoney(String money) {
        this.money = money;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityMoney> result) {
        EntityMoney entity;
        // Any exception thrown by the formatter becomes error(null), and the return keeps result
        // from also being called.
        try {
            entity = formatter.format(money);
        } catch (Exception e) {
            error(null);
            return;
        }
        result.result(entity);
    }
}
