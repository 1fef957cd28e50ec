/*
 * Makes the generic contacts interactor create EntityInviteFriendContact items, and adds a way to
 * reset the state of the contacts it already holds.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.interactors.InteractorContactsBase;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendContact;

public class InteractorInviteFriendContacts extends InteractorContactsBase<EntityInviteFriendContact> {

    public InteractorInviteFriendContacts(TasksDisposer disposer, Callback<EntityInviteFriendContact> listener) {
        super(disposer, listener);
    }

    @Override
    public EntityInviteFriendContact createContact() {
        return new EntityInviteFriendContact();
    }

    public void invalidateContacts() {
        // Does nothing until the inherited contacts list exists.
        if (contacts == null) return;

        // reset every contact to its initial state
        for (EntityInviteFriendContact contact : contacts) {
            contact.setState(0);
        }
    }
}
