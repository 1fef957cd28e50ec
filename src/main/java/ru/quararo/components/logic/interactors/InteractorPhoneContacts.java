/*
 * Concrete contacts interactor that creates plain EntityContact objects and can rewrite a local
 * number to the "+7" form.
 */
package ru.quararo.components.logic.interactors;

import ru.quararo.components.logic.entities.EntityContact;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorPhoneContacts extends InteractorContactsBase<EntityContact> {

    public InteractorPhoneContacts(TasksDisposer disposer, Callback<EntityContact> listener) {
        super(disposer, listener);
    }

    @Override
    public EntityContact createContact() {
        return new EntityContact();
    }

    /**
     * Replaces the leading 8 with +7, so 89001234567 becomes +79001234567; other numbers are
     * returned unchanged.
     */
    public String preparePhone(String phone) {
        return phone.startsWith(INVITE_FRIEND_NUMBER_LOCAL) ? phone.replaceFirst(INVITE_FRIEND_NUMBER_LOCAL, INVITE_FRIEND_NUMBER_INTERNATIONAL_PLUS) : phone;
    }
}
