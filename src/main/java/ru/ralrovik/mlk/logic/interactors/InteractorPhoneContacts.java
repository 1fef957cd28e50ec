/*
 * Supplies plain EntityContact instances to the shared contacts interactor and normalizes phone
 * numbers.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.quararo.components.logic.entities.EntityContact;

public class InteractorPhoneContacts extends InteractorContactsBase<EntityContact> {

    public InteractorPhoneContacts(TasksDisposer disposer, Callback<EntityContact> callback){
        super(disposer,callback);
    }

    @Override
    public EntityContact createContact(){
        return new EntityContact();
    }

    /**
     * A leading 8 becomes +7: 89001234567 gives +79001234567; other numbers pass unchanged.
     */
    public String preparePhone(String phone){
        return phone.startsWith("8") ? phone.replaceFirst("8", "+7") : phone;
    }
}
