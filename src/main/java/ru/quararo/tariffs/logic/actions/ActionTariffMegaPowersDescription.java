/*
 * Joins the non-empty values of an option-name map into one display string, separated by a spaced
 * middle dot. The keys are ignored, and a null or empty map gives null. setOptionsNames must be
 * called before execution to supply the map that run reads.
 */
package ru.quararo.tariffs.logic.actions;

import android.text.TextUtils;

import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.collections.UtilMap;

public class ActionTariffMegaPowersDescription extends Action<String> {

    private static final String DELIMETER = " \u00b7 ";

    private Map<String, String> optionsNames;

    @Inject
    public ActionTariffMegaPowersDescription() {

    }

    public ActionTariffMegaPowersDescription setOptionsNames(Map<String, String> optionsNames) {
        this.optionsNames = optionsNames;
        return this;
    }

    @Override
    protected void run(ITaskResult<String> result) {

        if (UtilMap.isEmpty(optionsNames)) {
            result.result(null);
            return;
        }

        StringBuilder text = new StringBuilder();

        boolean first = true;
        // Values follow the map's own iteration order. The first flag puts the delimiter only
        // between kept values, so values "A", "" and "B" yield "A · B", and a map whose values are
        // all empty yields an empty string.
        for (Map.Entry<String, String> name : optionsNames.entrySet()) {
            if (TextUtils.isEmpty(name.getValue())) continue;

            if (first) first = false;
            else text.append(DELIMETER);

            text.append(name.getValue());
        }

        result.result(text.toString());
    }
}
