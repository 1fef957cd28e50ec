/*
 * Shows phone contacts in a modal list, loaded through a lazily created InteractorPhoneContacts
 * whose callback feeds each update into the base class's updateContacts. Each row's button sends
 * the contact's name and an interactor-prepared phone to the listener set by setListener. When the
 * contact has several phones, an alert asks which one to use first. The row handler reads the
 * interactor field directly, so getInteractor must have run before any row is clicked.
 */
package ru.quararo.components.ui.modals;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityContact;
import ru.quararo.components.logic.interactors.InteractorContactsBase;
import ru.quararo.components.logic.interactors.InteractorPhoneContacts;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.logs.Log;

public class ModalPhoneContacts extends ModalContactsBase<EntityContact> implements BlockFieldPhone.PopupContacts {

    private BlockFieldPhone.PopupContactListener listener;
    private InteractorPhoneContacts interactor;

    public ModalPhoneContacts(Activity activity, Group activeGroup, TrackerApi trackerApi, ModalPhoneContactsDependencyProvider provider) {
        super(activity, activeGroup, trackerApi, provider);
    }

    @Override
    public InteractorContactsBase<EntityContact> getInteractor() {
        // Created on the first call and reused afterwards, so every row prepares phones with the
        // same instance.
        if (interactor == null) {
            interactor = new InteractorPhoneContacts(getDisposer(), new InteractorContactsBase.Callback<EntityContact>() {
                @Override
                public void exception() {
                    Log.d(getTag(), "Exception");
                }

                @Override
                public void onContactsUpdated(List<EntityContact> entityList, boolean append, int explicitPage) {
                    // The append flag and explicitPage are passed through unchanged to the base
                    // list update.
                    updateContacts(entityList, append, explicitPage);
                }
            });
        }

        return interactor;
    }

    @Override
    public AdapterRecyclerBase.Creator<EntityContact> getViewHolder() {
        return FamilyContactViewHolder::new;
    }

    @Override
    public void setListener(BlockFieldPhone.PopupContactListener listener) {
        this.listener = listener;
    }

    @Override
    public void setResultListener(KitValueListener<String> valueListener) {
        // Adapts the contact listener to a single value: the name is dropped, only the phone is
        // passed on, and the modal is hidden after each selection.
        setListener((name, phone) -> {
            valueListener.value(phone);
            hide();
        });
    }

    private class FamilyContactViewHolder extends ContactViewHolder<EntityContact> {

        public FamilyContactViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(EntityContact entity) {
            super.init(entity);

            btn.setOnClickListener(v -> {
                trackClick(btn);
                // The alert lists getPhones, but the chosen index picks from getRawPhones, so both
                // lists must keep the same order; for example, tapping the second entry prepares
                // getRawPhones().get(1).
                if (entity.getPhones().size() > 1) {
                    createAlert(entity.getPhones(), (dialog, which) ->
                            listener.onContactSelected(entity.getName(), interactor.preparePhone(entity.getRawPhones().get(which)))
                    );
                }
                else listener.onContactSelected(entity.getName(), interactor.preparePhone(entity.getRawPhones().get(0)));
            });
        }
    }
}
