/*
 * Bottom sheet that lists phone contacts for a subclass's entity type, with a search field and an
 * empty-state message. Loading and filtering belong to the interactor the subclass supplies. The
 * sheet asks it to load when the contacts permission is held, and passes search text into it;
 * results come back through updateContacts. The subclass also supplies the row holder, and
 * createAlert lets it ask the user to pick one of several phone numbers. Loading is re-attempted
 * on activity resume and cancelled on destroy.
 */
package ru.quararo.components.ui.modals;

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

import ru.quararo.components.R;
import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityContact;
import ru.quararo.components.logic.interactors.InteractorContactsBase;
import ru.quararo.components.ui.customview.Avatar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.fields.FieldPopup;

public abstract class ModalContactsBase<T extends EntityContact> extends ModalBottomSheet implements FieldPopup{

    /**
     * Upper bound on the list height as a share of the display height.
     */
    private static final float RECYCLER_HEIGHT_PERCENT = 0.6f;

    private final TrackerApi trackerApi;
    private final Avatar.AvatarImageLoader imagesAvatar;

    private AlertDialog alert;
    private AdapterRecycler<T> adapter;
    private TextView emptyView;
    private RecyclerView recycler;
    private View clear;
    private CustomEditText fieldSearch;

    public ModalContactsBase(Activity activity, Group group, TrackerApi trackerApi, ModalPhoneContactsDependencyProvider dependencyProvider) {
        super(activity, group);
        this.trackerApi = trackerApi;
        this.imagesAvatar = dependencyProvider.avatarLoader();
        // The list is set up and loading starts during construction, so getInteractor must already
        // work here.
        initContactList();
        initLocators();
    }

    /**
     * Reads clear and fieldSearch, which initSearch assigns, so initSearch must have run before
     * this.
     */
    private void initLocators() {
        initLocators(new Locators(R.id.locator_common_modal_contacts_button_close));

        recycler.setId(R.id.locator_common_modal_contacts_list_contactbook);
        clear.setId(R.id.locator_common_modal_contacts_edit_search_button_close);
        fieldSearch.setId(R.id.locator_common_modal_contacts_edit_search);
    }

    private void initSearch() {
        clear = findView(R.id.clear_icon);
        fieldSearch = findView(R.id.search_edit);
        fieldSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) trackerApi.trackClick(getResString(R.string.components_tracker_click_invite_friend_search));
        });
        // Every edit shows the clear icon only while text is present and passes the text to the
        // interactor's filter.
        fieldSearch.addTextChangedListener((ITextChangedValue) text -> {
            visible(clear, text.length() > 0);
            getInteractor().setFilterText(text);
        });
        clear.setOnClickListener(v -> fieldSearch.clear());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.components_popup_contacts;
    }

    @Override
    protected void init() {
        setTitle(R.string.components_contacts_popup_title);
        initSearch();
        setCloseListener(() -> fieldSearch.keyboardHide());
    }

    protected void trackClick(TextView view) {
        trackerApi.trackClick(view);
    }

    private void initContactList() {
        resizeContactList();

        emptyView = findView(R.id.empty_content);
        recycler = findView(R.id.contacts_list);

        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row except the last gets a separator gap below it, so there is no trailing
                // gap after the final contact.
                if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                    outRect.bottom = getResDimenPixels(R.dimen.uikit_old_separator_line_2x);
                }
            }
        });

        adapter = new AdapterRecycler<T>().init(R.layout.components_item_popup_contacts, getViewHolder());
        recycler.setAdapter(adapter);

        fetchContacts();
    }

    public abstract AdapterRecyclerBase.Creator<T> getViewHolder();

    public abstract InteractorContactsBase<T> getInteractor();

    protected boolean hasContactsPermission() {
        return KitUtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS);
    }

    protected void fetchContacts() {
        // Without the READ_CONTACTS permission nothing is loaded and the current list stays as it
        // is.
        if (hasContactsPermission()) getInteractor().initContacts(activity.getContentResolver());
    }

    /**
     * Caps the list at the smaller of two heights: the display minus the header and footer sizes,
     * and 60% of the display. For example, a 2000 px display with 300 px of header and footer
     * gives min(1700, 1200) = 1200. A 500 px display with the same chrome gives min(200, 300) =
     * 200.
     */
    private void resizeContactList() {
        int popupHeight = KitUtilDisplay.getDisplayHeight(activity);

        int popupHeaderHeight =
                getResDimenPixels(R.dimen.uikit_old_item_spacing_4x) * 2 +
                        getResDimenPixels(R.dimen.uikit_old_separator_line_1x) +
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_8x) +
                        getResDimenPixels(R.dimen.uikit_old_item_spacing_5x);

        int popupFooterHeight = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x) * 2;

        int maxRecyclerHeight = popupHeight - popupHeaderHeight - popupFooterHeight;

        KitViewHelper.setLpMatchWidth(findView(R.id.contacts_list), Math.min(maxRecyclerHeight, (int)(popupHeight * RECYCLER_HEIGHT_PERCENT)));
    }

    /**
     * The list and the empty-state view are toggled by the same flag in opposite senses. The empty
     * text is set even when the list has items.
     */
    protected void updateContacts(List<T> contacts, boolean isEmpty, int emptyText) {
        adapter.setItems(contacts);
        emptyView.setText(emptyText);
        invisible(recycler, isEmpty);
        visible(emptyView, isEmpty);
    }

    /**
     * Keeps a reference to the dialog so destroy can dismiss it if it is still showing.
     */
    protected void createAlert(List<String> phones, DialogInterface.OnClickListener listener) {
        alert = new AlertDialog.Builder(activity)
                .setTitle(R.string.components_contacts_choose_number)
                .setItems(phones.toArray(new String[0]), listener)
                .create();
        alert.show();
    }

    @Override
    public void show() {
        super.show();
        // Re-applies whatever text is in the search field, so the interactor's filter matches the
        // field each time the sheet is shown.
        getInteractor().setFilterText(fieldSearch.getValue());
    }

    @Override
    public void destroy() {
        // Loading is cancelled before the base teardown runs. Any open number picker is dismissed
        // after it.
        getInteractor().cancelLoading();

        super.destroy();

        if (alert != null && alert.isShowing()) alert.dismiss();
    }

    @Override
    public void open() {
        show();
    }

    @Override
    public void setResultListener(KitValueListener<String> kitValueListener) {
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Retries loading on resume. This picks up a contacts permission granted while the
        // activity was away.
        fetchContacts();
    }

    /**
     * Inner (non-static) holder, so it can use the sheet's avatar loader and visibility helpers.
     * The invite button's id is replaced with a locator id, so find it through btn rather than by
     * its layout id.
     */
    public class ContactViewHolder<C extends EntityContact> extends AdapterRecyclerBase.RecyclerHolder<C> {

        private Avatar avatar;
        private TextView name;
        protected Button btn;

        public ContactViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.avatar);
            avatar.setImageLoader(imagesAvatar);
            name = v.findViewById(R.id.name);
            btn = v.findViewById(R.id.btnInvite);
            btn.setId(R.id.locator_common_modal_contacts_button_select);
        }

        @Override
        public void init(C data) {
            // A null item hides the row and leaves its earlier text in place.
            visible(view, data != null);

            if (data == null) return;

            name.setText(data.getName());
            avatar.setText(data.getAvatarSymbol())
                    .setTextColor(R.color.uikit_old_black_light_50);
        }
    }
}
