/*
 * Sends subscriptionGroupId and the number given to setMsisdn to DataFamily.deleteMember;
 * handleResult reports success or the server message. msisdn stays null unless setMsisdn is called
 * first.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Removes the member with this number from the group.
 */
public class ActionFamilyGroupMemberDelete extends ActionFamily {

    private String msisdn;

    public ActionFamilyGroupMemberDelete setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.deleteMember(subscriptionGroupId, msisdn, disposer, data -> handleResult(data, result));
    }
}
