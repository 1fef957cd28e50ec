/*
 * Lists contacts for inviting a friend in a popup. Each row shows either a select button or a
 * status text. Clicking select picks one phone, asking the user when the contact has several, and
 * sends an invite through a single reused loader. The row's contact is then updated from the
 * result. When the loader returns state 5, the popup hands the invitation to its listener and
 * closes. On hide, every contact is put back to state 0, so the next opening starts with fresh
 * buttons.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.display.UtilKeyboard;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendContact;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.logic.interactors.InteractorContactsBase;
import ru.ralrovik.mlk.logic.loaders.LoaderInviteFriendCreate;

public class PopupInviteFriendContacts extends PopupContactsBase<EntityInviteFriendContact> {

    /**
     * Created lazily by getInteractor and also read by hide, so it stays null until the base class
     * first asks for it.
     */
    private InviteFriendContacts interactor;
    private IValueListener<EntityInviteFriendInvitation> listener;

    public PopupInviteFriendContacts(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupInviteFriendContacts setListener(IValueListener<EntityInviteFriendInvitation> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public InteractorContactsBase<EntityInviteFriendContact> getInteractor() {
        // Only one interactor is built per popup, and its callback forwards contact updates to the
        // base class's list.
        if (interactor == null) {
            interactor = new InviteFriendContacts(getDisposer(), new InteractorContactsBase.Callback<EntityInviteFriendContact>() {
                @Override
                public void onContactsUpdated(List<EntityInviteFriendContact> contacts, boolean selection, int simCount) {
                    PopupInviteFriendContacts.this.updateContacts(contacts, selection, simCount);
                }

                @Override
                public void exception() {
                    // Failures are only logged, and the list is left as it was.
                    Log.d(getTag(), "Exception");
                }
            });
        }
        return interactor;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_invite_friend_contacts;
    }

    @Override
    public AdapterRecyclerBase.Creator<EntityInviteFriendContact> getViewHolder() {
        // The constructor reference acts as the adapter's factory, creating one holder per row
        // view.
        return ContactInviteViewHolder::new;
    }

    /**
     * An inner (non-static) class, so rows can call the popup's sendInvite, trackClick and
     * resource helpers.
     */
    private class ContactInviteViewHolder extends ContactViewHolder<EntityInviteFriendContact> {

        private TextView status;
        private LoaderView loaderView;

        public ContactInviteViewHolder(View itemView) {
            super(itemView);

            status = itemView.findViewById(R.id.status);
            loaderView = itemView.findViewById(R.id.loader);
        }

        @Override
        public void init(EntityInviteFriendContact contact) {
            super.init(contact);

            setState(contact);

            btn.setOnClickListener(v -> {
                PopupInviteFriendContacts.this.trackClick(btn);
                // The index chosen in the alert is used as the index into getRawPhones in invite.
                // A contact with one phone always uses index 0.
                if (contact.getPhones().size() > 1) {
                    createAlert(contact.getPhones(), (dialog, which) -> invite(contact, which));
                } else {
                    invite(contact, 0);
                }
            });
        }

        private void setState(EntityInviteFriendContact contact) {
            // While in progress the button has no text and is disabled, and the loader is shown in
            // its place.
            btn.setText(!contact.isInProgress() ? getResString(R.string.button_select) : null);
            btn.setEnabled(!contact.isInProgress());
            visible(loaderView, contact.isInProgress());

            // Any of these three flags replaces the button with the invitation status text.
            boolean invited = contact.isInvited() || contact.isCompleted() || contact.isCannotInvite();
            visible(btn, !invited);
            visible(status, invited);
            status.setText(contact.getInvitationStateText());
        }

        private void invite(EntityInviteFriendContact contact, int position) {
            // 1: invitation in progress
            contact.setState(1);
            // The row is redrawn at once so the loader shows before the request finishes.
            setState(contact);

            sendInvite(contact.getRawPhones().get(position), invitation -> {
                // A failed request puts the contact back to state 0, so the select button comes
                // back. A result copies both its state and its text into the contact.
                if (invitation == null) {
                    contact.setState(0);
                } else {
                    contact.setState(invitation.getInvitationState());
                    contact.setInvitationStateText(invitation.getInvitationStateText());
                }
                setState(contact);
            });
        }
    }

    /**
     * Built on the first invite and then reused. The contact-permission flag and the three status
     * texts are fixed when it is built, while the phone is set again on each call.
     */
    private LoaderInviteFriendCreate loader;

    private void sendInvite(String phone, IValueListener<EntityInviteFriendInvitation> callback) {
        if (loader == null) {
            loader = new LoaderInviteFriendCreate(hasContactsPermission(), activity.getContentResolver())
                    .setTextInvited(getResString(R.string.invite_friend_invited))
                    .setTextCompleted(getResString(R.string.invite_friend_completed))
                    .setTextCannotInvite(getResString(R.string.invite_friend_cannot_invite));
        }
        loader.setMsisdn(phone)
                .start(getDisposer(), invitation -> {
                    if (invitation != null) {
                        // State 0 only shows the result text as a toast. State 5 closes the popup,
                        // but only when a listener is set; otherwise the popup stays open.
                        if (invitation.getInvitationState() == 0) {
                            toast(invitation.getInvitationStateText());
                        } else if (invitation.getInvitationState() == 5) {
                            if (listener != null) {
                                UtilKeyboard.hide(getPopup());
                                listener.value(invitation);
                                hide();
                            }
                        }
                        // The row callback runs after the popup-level handling, even when the
                        // popup has just hidden.
                        if (callback != null) {
                            callback.value(invitation);
                        }
                    } else {
                        // Shows the loader's error, with the unavailable string passed as the
                        // fallback, and then reports null so the row resets.
                        toastNoEmpty(loader.getError(), getResString(R.string.error_unavailable));
                        if (callback != null) {
                            callback.value(null);
                        }
                    }
                });
    }

    @Override
    public boolean hide() {
        if (interactor != null) {
            // Resets contact states before hiding, because the same interactor and contacts are
            // reused when the popup opens again.
            interactor.invalidateContacts();
        }
        return super.hide();
    }

    /**
     * InteractorInviteFriendContacts on the app's contacts base, which this popup's base lists
     * through (InteractorInviteFriendContacts itself is built on the components' base, for
     * ModalInviteFriendContacts).
     */
    private static class InviteFriendContacts extends InteractorContactsBase<EntityInviteFriendContact> {

        InviteFriendContacts(TasksDisposer disposer, Callback<EntityInviteFriendContact> listener) {
            super(disposer, listener);
        }

        @Override
        public EntityInviteFriendContact createContact() {
            return new EntityInviteFriendContact();
        }

        void invalidateContacts() {
            // Nothing to reset if the contacts were never loaded.
            if (contacts == null) return;

            // reset every contact to its initial state
            for (EntityInviteFriendContact contact : contacts) {
                contact.setState(0);
            }
        }
    }
}
