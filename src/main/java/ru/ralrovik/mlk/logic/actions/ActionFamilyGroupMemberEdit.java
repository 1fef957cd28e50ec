/*
 * Renames a member. run wraps the msisdn and the new name into a one-element parameter list and
 * sends it with the numeric group id to DataFamily.editMember. handleResult reports the outcome.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.Collections;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberEdit;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberParam;

/**
 * Gives the member with this number a new name.
 */
public class ActionFamilyGroupMemberEdit extends ActionFamily {

    private String name;
    private String msisdn;

    public ActionFamilyGroupMemberEdit setData(String name, String msisdn) {
        this.name = name;
        this.msisdn = msisdn;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        DataEntityFamilyGroupMemberEdit member = new DataEntityFamilyGroupMemberEdit();
        // One member per edit; the third field, the phone as typed, is left null here.
        member.setMemberParameters(Collections.singletonList(new DataEntityFamilyGroupMemberParam(msisdn, name, null)));
        // groupId() gives 0 when no group id was set.
        member.setSubscriptionGroupId(groupId());
        DataFamily.editMember(member, disposer, data -> handleResult(data, result));
    }
}
