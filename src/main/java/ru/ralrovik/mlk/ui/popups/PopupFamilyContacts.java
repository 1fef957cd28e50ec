/*
 * Contacts popup for picking a family member: it lazily builds a family-contacts interactor whose
 * results are shown through updateContacts, and each row's invite button sends the contact's name
 * and a phone prepared by the interactor to the listener given by setListener.
 */
package ru.ralrovik.mlk.ui.popups;

import ru.quararo.components.features.internal.TrackerApi;
import android.app.Activity;
import android.view.View;
import android.widget.Button;

import java.util.List;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityContact;
import ru.ralrovik.mlk.logic.interactors.InteractorContacts;
import ru.ralrovik.mlk.logic.interactors.InteractorFamilyContacts;

public class PopupFamilyContacts
        extends PopupContacts<EntityContact> {

    private Callback listener;
    private InteractorFamilyContacts interactor;

    public PopupFamilyContacts(Activity activity, Group fragment, TrackerApi tracker) {
        super(activity, fragment, tracker);
    }

    @Override
    public InteractorContacts<EntityContact> getInteractor() {
        // Created once and cached, so search, fetching and the row handlers share one interactor;
        // its errors are only logged.
        if (interactor == null) {
            interactor = new InteractorFamilyContacts(
                    getDisposer(),
                    new InteractorContacts.Callback<EntityContact>() {
                        @Override
                        public void exception() {
                            Log.d(getTag(), "Exception");
                        }

                        @Override
                        public void onContactsUpdated(List<EntityContact> contacts, boolean viewEmptyContent, int captionId) {
                            updateContacts(contacts, viewEmptyContent, captionId);
                        }
                    }
            );
        }

        return interactor;
    }

    @Override
    public AdapterRecyclerBase.Creator<EntityContact> getViewHolder() {
        return FamilyContactViewHolder::new;
    }

    public PopupFamilyContacts setListener(Callback listener) {
        this.listener = listener;
        return this;
    }

    private class FamilyContactViewHolder
            extends ContactViewHolder<EntityContact> {

        private Button btnInvite;

        public FamilyContactViewHolder(View view) {
            super(view);
            btnInvite = view.findViewById(R.id.btnInvite);

        }

        @Override
        public void init(EntityContact contact) {
            super.init(contact);

            // With several numbers a chooser lists getPhones and the picked index selects from
            // getRawPhones, so both lists must share order; with one number the first raw phone is
            // sent directly. The listener must be set before a tap.
            btnInvite.setOnClickListener(view -> {
                trackClick(btnInvite);

                if (contact.getPhones().size() > 1) {
                    createAlert(contact.getPhones(), (dialog, which) -> listener.onContactSelected(contact.getName(), interactor.preparePhone(contact.getRawPhones().get(which))));
                } else {
                    listener.onContactSelected(contact.getName(), interactor.preparePhone(contact.getRawPhones().get(0)));
                }
            });
        }
    }

    /**
     * Receives the chosen contact's name and the phone as returned by preparePhone.
     */
    public interface Callback {
        void onContactSelected(String name, String phone);
    }

}
