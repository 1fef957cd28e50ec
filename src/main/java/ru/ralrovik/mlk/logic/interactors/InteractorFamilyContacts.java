/*
 * Contacts interactor for plain EntityContact items, which creates blank contacts and normalizes
 * phone numbers.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.quararo.components.logic.entities.EntityContact;

public class InteractorFamilyContacts extends InteractorContacts<EntityContact> {

    public InteractorFamilyContacts(TasksDisposer disposer, Callback<EntityContact> callback) {
        super(disposer, callback);
    }

    @Override
    public EntityContact createContact() {
        return new EntityContact();
    }

    /**
     * Only a leading 8 becomes +7, so "8123" gives "+7123"; other numbers pass through unchanged.
     */
    public String preparePhone(String phone) {
        return phone.startsWith("8") ? phone.replaceFirst("8", "+7") : phone;
    }

}
