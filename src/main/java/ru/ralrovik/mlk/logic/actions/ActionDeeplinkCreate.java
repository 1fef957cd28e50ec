/*
 * Formats a deeplink template with a list of values and returns the resulting string through the
 * callback.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.formatters.FormatterDeeplink;

public class ActionDeeplinkCreate extends Action<String> {

    private FormatterDeeplink formatter;

    private String deeplink;
    private List<String> values;

    /**
     * Creates the formatter on first use and keeps it, so repeated runs of one instance share a
     * single FormatterDeeplink.
     */
    private FormatterDeeplink formatter() {
        if (formatter == null) {
            formatter = new FormatterDeeplink();
        }
        return formatter;
    }

    @Override
    protected void run(ITaskResult<String> callback) {
        callback.result(formatter().format(deeplink, values));
    }

    public ActionDeeplinkCreate setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        return this;
    }

    public ActionDeeplinkCreate setValues(List<String> values) {
        this.values = values;
        return this;
    }
}
