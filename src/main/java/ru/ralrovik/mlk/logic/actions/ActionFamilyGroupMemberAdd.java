/*
 * Builds the member entity on each run from the group id and the name and phone given to setData,
 * and posts it through DataFamily.addMember; handleResult maps the reply. The static builder is
 * also used by the add check, so the check and the add send members built the same way.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberAdd;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberParam;

/**
 * Adds a member, named and with the typed phone, to the group.
 */
public class ActionFamilyGroupMemberAdd extends ActionFamily {

    private String name;
    private String phone;

    public ActionFamilyGroupMemberAdd setData(String name, String phone) {
        this.name = name;
        this.phone = phone;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.addMember(member(subscriptionGroupId, name, phone), disposer, data -> handleResult(data, result));
    }

    /**
     * The member goes with its clean msisdn and the phone as typed.
     */
    static DataEntityFamilyGroupMemberAdd member(String subscriptionGroupId, String name, String phone) {
        DataEntityFamilyGroupMemberAdd member = new DataEntityFamilyGroupMemberAdd();
        // FormatterPhone formats the typed text and cleanBase reduces it to the msisdn sent as the
        // member's key.
        member.setMemberParameters(new DataEntityFamilyGroupMemberParam(new FormatterPhone().format(phone).cleanBase(), name, phone));
        // Same conversion as groupId(): a null id sends 0, and a non-numeric id makes
        // Long.parseLong throw NumberFormatException.
        member.setSubscriptionGroupId(subscriptionGroupId != null ? Long.parseLong(subscriptionGroupId) : 0);
        return member;
    }
}
