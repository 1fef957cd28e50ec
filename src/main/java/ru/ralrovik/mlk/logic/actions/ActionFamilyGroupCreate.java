package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupCreate;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberParam;

/**
 * A request about a group to be made of the given product offering and members. The member list
 * is copied, so addMember and removeMember change only what this request sends (a member is
 * matched by its msisdn).
 */
public abstract class ActionFamilyGroupCreate extends ActionFamilyConflicts {

    protected long productOfferingId;
    protected List<DataEntityFamilyGroupMemberParam> members = new ArrayList<>();

    public ActionFamilyGroupCreate setData(long productOfferingId, List<DataEntityFamilyGroupMemberParam> members) {
        this.productOfferingId = productOfferingId;
        this.members = members != null ? new ArrayList<>(members) : new ArrayList<>();
        return this;
    }

    public ActionFamilyGroupCreate addMember(DataEntityFamilyGroupMemberParam member) {
        members.add(member);
        return this;
    }

    public ActionFamilyGroupCreate removeMember(DataEntityFamilyGroupMemberParam member) {
        for (int i = members.size() - 1; i >= 0; i--) {
            String msisdn = members.get(i).getMsisdn();
            if (msisdn != null ? msisdn.equals(member.getMsisdn()) : member.getMsisdn() == null) {
                members.remove(i);
            }
        }
        return this;
    }

    protected DataEntityFamilyGroupCreate group() {
        return new DataEntityFamilyGroupCreate(productOfferingId, members);
    }
}
