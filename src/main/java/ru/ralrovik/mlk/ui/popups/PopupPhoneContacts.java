/*
 * Picks a contact from the device phone book in a PopupContactsBase list. getInteractor lazily
 * creates one InteractorPhoneContacts whose callback hands each page of contacts to
 * updateContacts. Each row's button reports a name and a prepared phone to the Callback. When a
 * contact has several phones, an alert lets the user choose one first.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.utils.logs.Log;
import ru.quararo.components.logic.entities.EntityContact;
import ru.ralrovik.mlk.logic.interactors.InteractorContactsBase;
import ru.ralrovik.mlk.logic.interactors.InteractorPhoneContacts;

public class PopupPhoneContacts extends PopupContactsBase<EntityContact> {

    /**
     * Created on the first getInteractor call and reused after that; the row click handlers read
     * this field directly, so it must exist before a row is tapped.
     */
    private InteractorPhoneContacts interactor;
    /**
     * Set through setListener and called without a null check when a contact is picked.
     */
    private Callback listener;

    public PopupPhoneContacts(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group, trackerApi);
    }

    public PopupPhoneContacts setListener(Callback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public InteractorContactsBase<EntityContact> getInteractor() {
        if (interactor == null) {
            interactor = new InteractorPhoneContacts(getDisposer(), new InteractorContactsBase.Callback<EntityContact>() {
                @Override
                public void onContactsUpdated(List<EntityContact> contacts, boolean fullInfo, int page) {
                    updateContacts(contacts, fullInfo, page);
                }

                @Override
                public void exception() {
                    // Failures are only logged, so the list keeps whatever it showed before.
                    Log.d(getTag(), "Exception");
                }
            });
        }
        return interactor;
    }

    @Override
    public AdapterRecyclerBase.Creator<EntityContact> getViewHolder() {
        return FamilyContactViewHolder::new;
    }

    private class FamilyContactViewHolder extends ContactViewHolder<EntityContact> {

        public FamilyContactViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(EntityContact contact) {
            super.init(contact);

            // The tap is tracked before the phone is resolved.
            btn.setOnClickListener(v -> {
                trackClick(btn);

                if (contact.getPhones().size() > 1) {
                    // The alert lists getPhones but which indexes getRawPhones, so both lists must
                    // be in the same order; for example, picking the second entry sends raw phone
                    // 1 through preparePhone.
                    createAlert(contact.getPhones(), (dialog, which) -> {
                        listener.onContactSelected(contact.getName(), interactor.preparePhone(contact.getRawPhones().get(which)));
                    });
                } else {
                    // Covers contacts with at most one phone and reads index 0, so at least one
                    // raw phone is expected.
                    listener.onContactSelected(contact.getName(), interactor.preparePhone(contact.getRawPhones().get(0)));
                }

            });
        }
    }

    public interface Callback {
        void onContactSelected(String name, String phone);
    }
}
