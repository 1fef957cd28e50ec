/*
 * Shows a bottom-sheet list of the device contacts with a search field, for subclasses that supply
 * the row holder and the contacts interactor. init wires the search box, sizes and fills the list
 * and assigns test locator ids. Contacts are fetched only while READ_CONTACTS is granted: once at
 * list setup and again on each activity resume. Each search text change and each show passes the
 * current text to the interactor. Subclasses push results back through updateContacts, and may
 * open a number picker through createAlert, which destroy dismisses.
 */
package ru.ralrovik.mlk.ui.popups;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.permissions.UtilPermission;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityContact;
import ru.ralrovik.mlk.logic.interactors.InteractorContactsBase;
import ru.ralrovik.mlk.ui.customviews.Avatar;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public abstract class PopupContactsBase<T extends EntityContact> extends DialogBottomSheet {

	/**
	 * Upper bound on the list height as a fraction of the display height; resizeContactList also
	 * caps it by the space left after the fixed header parts.
	 */
	private static final float RECYCLER_HEIGHT_PERCENT = 0.6f;

	private View clear;
	private CustomEditText fieldSearch;
	private RecyclerView recycler;
	private TextView emptyView;
	private AdapterRecycler<T> adapter;
	private AlertDialog alert;

	public PopupContactsBase(Activity activity, Group screen, TrackerApi tracker) {
		super(activity, screen, tracker);
	}

	/**
	 * The list and search views must exist before initLocators re-assigns their ids, so this order
	 * is required.
	 */
	protected void init() {

		setTitle(R.string.invite_friend_contacts_popup_title);
		initSearch();
		initContactList();
		setCloseListener(() -> fieldSearch.keyboardHide());

		initLocators();
	}

	@Override
	public void destroy() {
		// Loading is cancelled before the base teardown, so any results that arrive late do not
		// update views that are being destroyed.
		getInteractor().cancelLoading();
		super.destroy();

		// A picker from createAlert can still be open at this point; dismissing it keeps the
		// dialog window from outliving the popup.
		if (alert != null && alert.isShowing()) {
			alert.dismiss();
		}
	}

	@Override
	public void onActivityResume() {
		super.onActivityResume();
		// Re-runs the permission-gated fetch, so contacts appear after READ_CONTACTS is granted
		// while the activity was in the background.
		fetchContacts();
	}

	@Override
	public void show() {
		super.show();
		// Re-applies the text already typed, so the interactor filter matches the search box each
		// time the popup reopens.
		getInteractor().setFilterText(fieldSearch.getValue());
	}

	private void initSearch() {

		clear = findView(R.id.clear_icon);

		fieldSearch = findView(R.id.search_edit);
		fieldSearch.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				trackClick(R.string.tracker_click_invite_friend_search);
			}
		});
		// The clear icon is visible only while the text is non-empty, and every edit, including
		// fieldSearch.clear(), updates the filter.
		fieldSearch.addTextChangedListener((ITextChangedValue) s -> {
			visible(clear, s.length() > 0);
			getInteractor().setFilterText(s);
		});
		clear.setOnClickListener(v -> fieldSearch.clear());
	}

	private void initContactList() {

		resizeContactList();

		emptyView = findView(R.id.empty_content);

		recycler = findView(R.id.contacts_list);
		recycler.setLayoutManager(new LinearLayoutManager(activity));
		recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
					@NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				int pos = parent.getChildAdapterPosition(view);
				// Adds the separator gap under every row except the last one, so no spacing trails
				// the final contact.
				if (pos != state.getItemCount() - 1) {
					outRect.bottom = getResDimenPixels(R.dimen.separator_line_2x);
				}
			}
		});

		adapter = new AdapterRecycler<T>()
				.init(R.layout.item_invite_friend_contacts, getViewHolder());
		recycler.setAdapter(adapter);

		// The adapter is set before fetching, so results delivered through updateContacts have a
		// target.
		fetchContacts();
	}

	private void initLocators() {
		initLocators(new Locators(R.id.locator_common_modal_contacts_button_close));
		recycler.setId(R.id.locator_common_modal_contacts_list_contactbook);
		clear.setId(R.id.locator_common_modal_contacts_edit_search_button_close);
		fieldSearch.setId(R.id.locator_common_modal_contacts_edit_search);
	}

	/**
	 * Called by subclasses with the loaded contacts; emptyRes picks the message, and the list goes
	 * invisible rather than gone while the empty text is shown.
	 */
	protected void updateContacts(List<T> contacts, boolean isEmpty, int emptyRes) {

		adapter.setItems(contacts);

		emptyView.setText(emptyRes);
		invisible(recycler, isEmpty);
		visible(emptyView, isEmpty);
	}

	/**
	 * Keeps the dialog in alert so destroy can dismiss it. Each item string becomes one row, and
	 * listener receives the tapped index.
	 */
	protected void createAlert(List<String> items,  DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.invite_friend_choose_number)
				.setItems(items.toArray(new String[0]), listener);
		alert = builder.create();
		alert.show();
	}

	protected boolean hasContactsPermission() {
		return UtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS);
	}

	protected void fetchContacts() {
		if (hasContactsPermission()) {
			getInteractor().initContacts(activity.getContentResolver());
		}
	}

	private void resizeContactList() {
		int height = UtilDisplay.getDisplayHeight(activity);
		int clearHeight = getResDimenPixels(R.dimen.item_spacing_3x) * 2
				+ getResDimenPixels(R.dimen.item_spacing_5x)
				+ getResDimenPixels(R.dimen.separator_line_1x)
				+ getResDimenPixels(R.dimen.item_spacing_4x) * 2
				+ getResDimenPixels(R.dimen.item_spacing_8x);
		// The height is the smaller of the display height minus the summed fixed spacings and 60%
		// of the display height. For a 2000 px display with 300 px of spacing, min(1700, 1200)
		// gives 1200 px. For a 600 px display, min(300, 360) gives 300 px.
		ViewHelper.setLpMatchWidth(findView(R.id.contacts_list),
				Math.min(height - clearHeight, (int) (height * RECYCLER_HEIGHT_PERCENT)));
	}

	public abstract AdapterRecyclerBase.Creator<T> getViewHolder();

	public abstract InteractorContactsBase<T> getInteractor();

	@Override
	protected int getContentLayoutId() {
		return R.layout.popup_invite_friend_contacts;
	}

	/**
	 * Base row holder: shows the name and the avatar symbol, and sets the invite button's locator
	 * id. Subclasses use the protected btn for the button behaviour.
	 */
	protected class ContactViewHolder<C extends EntityContact> extends AdapterRecyclerBase.RecyclerHolder<C> {

		private Avatar avatar;
		private TextView name;
		protected Button btn;

		public ContactViewHolder(View view) {
			super(view);

			avatar = view.findViewById(R.id.avatar);
			name = view.findViewById(R.id.name);
			btn = view.findViewById(R.id.btnInvite);
			btn.setId(R.id.locator_common_modal_contacts_button_select);
		}

		public void init(C contact) {

			// A null contact hides the row and leaves its views untouched.
			visible(view, contact != null);
			if (contact == null) return;

			name.setText(contact.getName());

			avatar.setText(contact.getAvatarSymbol())
					.setTextColor(R.color.black_light_50);
		}
	}
}
