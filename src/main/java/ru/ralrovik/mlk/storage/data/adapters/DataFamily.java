/*
 * Static wrappers for family-group requests, each built with Data.requestApi and delivered to a
 * listener under the caller's TasksDisposer. Invitation, leave and deactivation calls identify the
 * group through a "subscriptionGroupId" form field, and they add "msisdn" when a single number is
 * targeted. Member add, member edit, create and activation send a whole entity as the body
 * instead. The check methods get a DataEntityFamilyConflicts result for a pending change, and the
 * commit methods below them send the same kind of payload to the matching key without the check
 * suffix.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyConflicts;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupCreate;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberAdd;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberEdit;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataFamily extends DataAdapter {

    public static void acceptInvitation(String invitationId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        // The parameter is named invitationId, but its value travels in the "subscriptionGroupId"
        // field, the same field the group calls use.
        Data.requestApi("family_accept_invitation")
                .field("subscriptionGroupId", invitationId)
                .load(disposer, callback);
    }

    public static void declineInvitation(String invitationId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("family_decline_invitation")
                .field("subscriptionGroupId", invitationId)
                .load(disposer, callback);
    }

    public static void revokeInvitation(String invitationId, String msisdn, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        // Two fields go together here: the group id selects the group, and "msisdn" selects which
        // number within it the call applies to.
        Data.requestApi("family_revoke_invitation")
                .field("subscriptionGroupId", invitationId)
                .field("msisdn", msisdn)
                .load(disposer, callback);
    }

    public static void editMember(DataEntityFamilyGroupMemberEdit member, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        // The edit entity is serialized by its own class as the whole body, and no separate field
        // is added, so everything this request sends comes from the entity.
        Data.requestApi("family_group_member_change")
                .body(member, DataEntityFamilyGroupMemberEdit.class)
                .load(disposer, callback);
    }

    public static void deleteMember(String invitationId, String msisdn, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        // Sends the same two fields as revokeInvitation, but to the member delete key.
        Data.requestApi("family_group_member_delete")
                .field("subscriptionGroupId", invitationId)
                .field("msisdn", msisdn)
                .load(disposer, callback);
    }

    public static void leaveGroup(String invitationId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("family_group_leave")
                .field("subscriptionGroupId", invitationId)
                .load(disposer, callback);
    }

    // check
    public static void addMemberCheck(DataEntityFamilyGroupMemberAdd member, TasksDisposer disposer, IDataListener<DataEntityFamilyConflicts> callback) {
        // Sends the same body as addMember, but the listener receives a DataEntityFamilyConflicts
        // instead of a plain API response.
        Data.requestApi("family_group_member_add_check")
                .body(member, DataEntityFamilyGroupMemberAdd.class)
                .load(disposer, callback);
    }

    public static void createCheck(DataEntityFamilyGroupCreate group, TasksDisposer disposer, IDataListener<DataEntityFamilyConflicts> callback) {
        Data.requestApi("family_group_create_check")
                .body(group, DataEntityFamilyGroupCreate.class)
                .load(disposer, callback);
    }

    public static void activationCheck(DataEntityFamilyGroupCreate group, TasksDisposer disposer, IDataListener<DataEntityFamilyConflicts> callback) {
        // Reuses the group-create entity as the body, the same type that createCheck and
        // activation send.
        Data.requestApi("family_group_activate_check")
                .body(group, DataEntityFamilyGroupCreate.class)
                .load(disposer, callback);
    }

    public static void deactivationCheck(String groupId, TasksDisposer disposer, IDataListener<DataEntityFamilyConflicts> callback) {
        // Unlike the other checks, this one sends only the group id as a field and has no body.
        Data.requestApi("family_group_deactivation_check")
                .field("subscriptionGroupId", groupId)
                .load(disposer, callback);
    }
    // check end

    //commit
    public static void addMember(DataEntityFamilyGroupMemberAdd member, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("family_group_member_add")
                .body(member, DataEntityFamilyGroupMemberAdd.class)
                .load(disposer, callback);
    }

    public static void activation(DataEntityFamilyGroupCreate domain, TasksDisposer disposer, IDataListener<DataEntityFamilyConflicts> callback) {
        // This is the one commit call whose listener type is DataEntityFamilyConflicts rather than
        // DataEntityApiResponse, so callers handle the same result type as they do for
        // activationCheck.
        Data.requestApi("family_group_activate")
                .body(domain, DataEntityFamilyGroupCreate.class)
                .load(disposer, callback);
    }

    public static void deactivation(String groupId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        // Sends the same single field as deactivationCheck, but its listener gets a
        // DataEntityApiResponse.
        Data.requestApi("family_group_deactivation")
                .field("subscriptionGroupId", groupId)
                .load(disposer, callback);
    }
    //commit end
}
