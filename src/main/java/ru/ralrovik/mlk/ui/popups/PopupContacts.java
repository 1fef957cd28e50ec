/*
 * Abstract bottom-sheet popup listing device contacts with a search field. Subclasses supply the
 * contacts interactor and the row holder; the interactor loads contacts from the content resolver
 * and filters them by the search text, and its results come back through updateContacts, which
 * fills the list or shows an empty caption. Contacts are fetched at init and again on each resume,
 * only while READ_CONTACTS is granted. A number chooser created by createAlert is dismissed on
 * destroy.
 */
package ru.ralrovik.mlk.ui.popups;

import ru.quararo.components.features.internal.TrackerApi;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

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
import ru.ralrovik.mlk.logic.interactors.InteractorContacts;
import ru.ralrovik.mlk.ui.customviews.Avatar;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public abstract class PopupContacts<T extends EntityContact>
        extends DialogBottomSheet {

    /**
     * Upper bound of the list height as a share of the display height.
     */
    private static final float RECYCLER_HEIGHT_PERCENT = 0.6f;

    private AlertDialog alert;

    private RecyclerView recycler;
    private TextView emptyView;
    private CustomEditText fieldSearch;
    private AdapterRecycler<T> adapter;

    public PopupContacts(Activity activity, Group fragment, TrackerApi tracker) {
        super(activity, fragment, tracker);
    }

    /**
     * Called on every search change and fetch, so implementations should return the same instance
     * each time.
     */
    public abstract InteractorContacts<T> getInteractor();

    public abstract AdapterRecyclerBase.Creator<T> getViewHolder();

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_invite_friend_contacts;
    }

    protected boolean hasContactsPermission() {
        return UtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS);
    }

    @Override
    protected void init() {
        setTitle(R.string.invite_friend_contacts_popup_title);
        initSearch();
        initContactList();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        fetchContacts();
    }

    /**
     * Without permission nothing loads; a later resume retries once permission is granted.
     */
    protected void fetchContacts() {
        if (hasContactsPermission()) {
            getInteractor().initContacts(activity.getContentResolver());
        }
    }

    private void initSearch() {
        View clearIcon = findView(R.id.clear_icon);

        fieldSearch = findView(R.id.search_edit);
        fieldSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                trackClick(R.string.tracker_click_invite_friend_search);
            }
        });
        // Shows the clear icon only while text is present and pushes every change to the
        // interactor's filter.
        fieldSearch.addTextChangedListener((ITextChangedValue) newValue -> {
            visible(clearIcon, newValue.length() > 0);
            getInteractor().setFilterText(newValue);
        });
        clearIcon.setOnClickListener(view -> fieldSearch.clear());
    }

    private void initContactList() {
        // fetchContacts runs last so adapter and emptyView exist before results reach
        // updateContacts.
        resizeContactList();

        emptyView = findView(R.id.empty_content);

        recycler = findView(R.id.contacts_list);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a separator gap below each row except the last.
                if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                    outRect.bottom = getResDimenPixels(R.dimen.separator_line_2x);
                }
            }
        });

        adapter = new AdapterRecycler<T>()
                .init(R.layout.item_invite_friend_contacts, getViewHolder());
        recycler.setAdapter(adapter);
        fetchContacts();
    }

    private void resizeContactList() {
        int popupHeight = UtilDisplay.getDisplayHeight(activity);
        // Subtracts the summed fixed spacing dimensions from the display height, then caps the
        // result at 60% of the display. Example: 2000 px display with 400 px of spacing gives
        // 1600, capped to 1200.
        int height = popupHeight - (2 * getResDimenPixels(R.dimen.item_spacing_3x) + getResDimenPixels(R.dimen.item_spacing_5x) + getResDimenPixels(R.dimen.separator_line_1x) + 2 * getResDimenPixels(R.dimen.item_spacing_4x) + getResDimenPixels(R.dimen.item_spacing_8x));

        View parent = findView(R.id.contacts_list);
        ViewHelper.setLpMatchWidth(parent, Math.min(height, (int) (popupHeight * RECYCLER_HEIGHT_PERCENT)));
    }

    /**
     * Kept in a field so destroy can dismiss it; the listener receives the index of the chosen
     * entry in list.
     */
    protected void createAlert(List<String> list, DialogInterface.OnClickListener listener) {
        alert = new AlertDialog.Builder(activity)
                .setTitle(R.string.invite_friend_choose_number)
                .setItems(list.toArray(new String[0]), listener)
                .create();

        alert.show();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }

    }

    /**
     * Requires initContactList to have run; emptyContent toggles the list and the empty caption
     * opposite each other.
     */
    protected void updateContacts(List<T> contacts, boolean emptyContent, int emptyContentCaption) {
        adapter.setItems(contacts);
        emptyView.setText(emptyContentCaption);

        invisible(recycler, emptyContent);
        visible(emptyView, emptyContent);
    }


    /**
     * A null contact hides the row and skips binding name and avatar symbol.
     */
    protected class ContactViewHolder<C extends EntityContact> extends AdapterRecyclerBase.RecyclerHolder<C> {

        private Avatar avatar;
        private TextView name;

        public ContactViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            name = view.findViewById(R.id.name);
        }

        @Override
        public void init(C contact) {
            visible(view, contact != null);
            if (contact == null) {
                return;
            }

            name.setText(contact.getName());
            avatar.setText(contact.getAvatarSymbol()).setTextColor(R.color.black_light_50);
        }
    }

}
