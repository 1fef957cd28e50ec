/*
 * Filters virtual card parameters into a new list, keeping those that have a name except the one
 * named "card_issue_price", and reports that list. setParams must be called first, since run
 * iterates the list without a null check. The input order is kept.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardParam;

public class ActionVirtualCardParamsFilter extends Action<List<DataEntityVirtualCardParam>> {

    private List<DataEntityVirtualCardParam> params;

    public ActionVirtualCardParamsFilter setParams(List<DataEntityVirtualCardParam> params) {
        this.params = params;
        return this;
    }

    @Override
    protected void run(ITaskResult<List<DataEntityVirtualCardParam>> result) {
        List<DataEntityVirtualCardParam> filtered = new ArrayList<>();
        for (DataEntityVirtualCardParam param : this.params) {
            // hasName is checked first so that getParamName is compared only for named parameters.
            if (param.hasName() && !param.getParamName().equals("card_issue_price")) {
                filtered.add(param);
            }
        }
        result.result(filtered);
    }
}
