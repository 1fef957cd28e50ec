package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Checks that a member, named and with the typed phone, can be added to the group.
 */
public class ActionFamilyGroupMemberAddCheck extends ActionFamilyConflicts {

    private String name;
    private String phone;

    public ActionFamilyGroupMemberAddCheck setData(String name, String phone) {
        this.name = name;
        this.phone = phone;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.addMemberCheck(ActionFamilyGroupMemberAdd.member(subscriptionGroupId, name, phone), disposer,
                data -> handleConflicts(data, result));
    }
}
