package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyConflict;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyConflicts;

/**
 * A family request answered with conflicts: success only when the server found none; otherwise
 * the result lists each conflict's description (or its title when it has none).
 */
public abstract class ActionFamilyConflicts extends ActionFamily {

    protected void handleConflicts(DataResult<DataEntityFamilyConflicts> data, ITaskResult<Result> result) {
        if (!data.isSuccess()) {
            handleError(data, result);
            return;
        }
        Result checked = new Result();
        if (data.hasValue() && data.value.hasConflicts()) {
            List<String> conflicts = new ArrayList<>();
            for (DataEntityFamilyConflict conflict : data.value.getConflicts()) {
                conflicts.add(conflict.hasDescription() ? conflict.getDescription() : conflict.getTitle());
            }
            checked.conflicts = conflicts;
        } else {
            checked.isSuccess = true;
        }
        result.result(checked);
    }
}
