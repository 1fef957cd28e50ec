/*
 * Enables cashback through DataCashback, refreshes the cashback data and returns the formatted
 * info. The call counts as a success only if a value came back and that value reports cashback as
 * enabled.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityCashbackInfo;
import ru.ralrovik.mlk.logic.formatters.FormatterCashback;
import ru.ralrovik.mlk.storage.data.adapters.DataCashback;

public class ActionCashbackJoin extends Action<EntityCashbackInfo> {

    private FormatterCashback formatter;

    /**
     * Created on first use and then reused by every later run of this action.
     */
    private FormatterCashback formatter() {
        if (formatter == null) formatter = new FormatterCashback();
        return formatter;
    }

    @Override
    protected void run(ITaskResult<EntityCashbackInfo> result) {
        DataCashback.cashbackActivate(disposer, r -> {
            // A value whose cashback is not enabled is also treated as a failure and reported
            // through error.
            if (r.hasValue() && r.value.isCashbackEnabled()) {
                DataCashback.cashbackRefresh();

                EntityCashbackInfo resultValue = new EntityCashbackInfo();
                resultValue.setInfo(r.value);
                formatter().formatInfo(resultValue);

                result.result(resultValue);
            } else error(r.getErrorMessage());
        });
    }
}
