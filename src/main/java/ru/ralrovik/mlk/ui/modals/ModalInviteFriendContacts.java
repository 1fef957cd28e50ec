/*
 * Contact picker bottom sheet that sends an invitation to a chosen phone number and shows each
 * contact's progress and outcome in its row. Contacts come from a lazily created interactor whose
 * callback feeds updateContacts, and hide invalidates that interactor's contacts. Pressing a row's
 * button marks the contact pending and passes the selected raw phone to sendInvite. The loader's
 * answer is then written back onto the contact entity and the row is redrawn. A state 5 answer
 * also hands the invitation to the listener set by setListener and closes the sheet.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.interactors.InteractorContactsBase;
import ru.quararo.components.ui.modals.ModalContactsBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendContact;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.logic.interactors.InteractorInviteFriendContacts;
import ru.ralrovik.mlk.logic.loaders.LoaderInviteFriendCreate;

public class ModalInviteFriendContacts extends ModalContactsBase<EntityInviteFriendContact> {

	private InteractorInviteFriendContacts interactor;
	@Nullable
	private IValueListener<EntityInviteFriendInvitation> listener;
	private LoaderInviteFriendCreate loader;

	public ModalInviteFriendContacts(Activity activity, Group parent, TrackerApi tracker, ModalPhoneContactsDependencyProvider popupDependencies) {
		super(activity, parent, tracker, popupDependencies);
	}

	private void sendInvite(String msisdn, IValueListener<EntityInviteFriendInvitation> listener) {
		// Built once and reused for every invite, so the permission flag and texts captured on
		// first use stay fixed for later calls.
		if (loader == null) {
			loader = new LoaderInviteFriendCreate(hasContactsPermission(), activity.getContentResolver())
					.setTextInvited(getResString(R.string.components_contact_invited))
					.setTextCompleted(getResString(R.string.invite_friend_completed))
					.setTextCannotInvite(getResString(R.string.invite_friend_cannot_invite));
		}

		// The msisdn is replaced before each start, and the callback is bound to the modal's
		// disposer.
		loader.setMsisdn(msisdn).start(getDisposer(), data -> {
			if (data != null) {
				// State 0 only shows its state text as a toast. State 5 closes the sheet only when
				// a modal listener is set; otherwise nothing extra happens.
				if (data.getInvitationState() == 0) {
					toast(data.getInvitationStateText());
				} else if (data.getInvitationState() == 5 && this.listener != null) {
					// The keyboard is hidden before the modal listener is notified and the sheet
					// is hidden.
					KitUtilKeyboard.hide(getPopup());
					this.listener.value(data);
					hide();
				}

				// The per-call listener receives every non-null result, whatever its state.
				if (listener != null) {
					listener.value(data);
				}
			} else {
				// With no data, the loader's error is shown if non-empty, otherwise the generic
				// unavailable text; the row callback gets null so it can reset the contact.
				toastNoEmpty(loader.getError(), getResString(R.string.uikit_old_error_unavailable));
				if (listener != null) {
					listener.value(null);
				}
			}
		});
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.components_popup_contacts;
	}

	@Override
	public InteractorContactsBase<EntityInviteFriendContact> getInteractor() {
		// Created once per modal; exceptions reported by the interactor are only logged.
		if (interactor == null) {
			interactor = new InteractorInviteFriendContacts(getDisposer(), new InteractorContactsBase.Callback<EntityInviteFriendContact>() {
				@Override
				public void exception() {
					Log.d(getTag(), "Exception");
				}

				@Override
				public void onContactsUpdated(List<EntityInviteFriendContact> contacts, boolean empty, int exceptionTextRes) {
					updateContacts(contacts, empty, exceptionTextRes);
				}
			});
		}
		return interactor;
	}

	@Override
	public AdapterRecyclerBase.Creator<EntityInviteFriendContact> getViewHolder() {
		return ContactInviteViewHolder::new;
	}

	@Override
	public boolean hide() {
		// Guarded because the interactor exists only after getInteractor has been called.
		if (interactor != null) {
			interactor.invalidateContacts();
		}

		return super.hide();
	}

	public ModalInviteFriendContacts setListener(@Nullable IValueListener<EntityInviteFriendInvitation> listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Inner class, so rows can call the modal's sendInvite, getResString and visible.
	 */
	private class ContactInviteViewHolder extends ModalContactsBase<EntityInviteFriendContact>.ContactViewHolder<EntityInviteFriendContact> {

		private TextView status;
		private LoaderView loaderView;

		public ContactInviteViewHolder(View view) {
			super(view);

			status = view.findViewById(R.id.status);
			loaderView = view.findViewById(R.id.loader);
		}

		private void invite(EntityInviteFriendContact contact, int position) {
			// State 1 is set before sending, so setState redraws the row before the loader
			// answers.
			contact.setState(1);
			setState(contact);

			// The index chosen from getPhones is used to read getRawPhones, so both lists must
			// keep the same order.
			sendInvite(contact.getRawPhones().get(position), invitation -> {
				if (invitation == null) {
					// A failed request resets the state to 0; otherwise the state and its text
					// come from the invitation.
					contact.setState(0);
				} else {
					contact.setState(invitation.getInvitationState());
					contact.setInvitationStateText(invitation.getInvitationStateText());
				}
				setState(contact);
			});
		}

		private void setState(EntityInviteFriendContact contact) {
			// While a request is in progress, the button is blank and disabled and the loader is
			// shown.
			btn.setText(contact.isInProgress() ? null : getResString(R.string.components_button_select));
			btn.setEnabled(!contact.isInProgress());
			visible(loaderView, contact.isInProgress());

			// Invited, completed and cannot-invite rows swap the button for the status text.
			boolean isFinished = contact.isInvited() || contact.isCompleted() || contact.isCannotInvite();
			visible(btn, !isFinished);
			visible(status, isFinished);
			status.setText(contact.getInvitationStateText());
		}

		@Override
		public void init(EntityInviteFriendContact contact) {
			super.init(contact);

			// The state lives on the contact entity, so a reused row redraws the right look on
			// every bind.
			setState(contact);

			btn.setOnClickListener(v -> {
				trackClick(btn);
				// More than one phone opens a chooser whose picked index goes to invite; otherwise
				// index 0 is used.
				if (contact.getPhones().size() > 1) {
					createAlert(contact.getPhones(), (dialog, which) -> {
						invite(contact, which);
					});
				} else {
					invite(contact, 0);
				}
			});
		}
	}
}
