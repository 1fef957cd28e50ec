/*
 * Builds a debug screen for a selection modal in single or multi mode, with an optional save
 * button and search. Five numbered entries are created at start, and the add button appends more,
 * with or without an icon. Each open builds a new modal from the checkboxes and title, restores
 * the last single and multi selections kept on the screen, then fills it with the full list.
 * Search goes through a delayed stub filter whose results re-init the same modal.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.modal.helpers.IModalBinder;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitModalSelect extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private static final int ICON_RES = R.drawable.uikit_ic_badge_ruble;
    private static final int STUB_NETWORK_REQUEST_DELAY = 1000;
    /**
     * Number of seeded entries; initData numbers them from 1 up to this value.
     */
    private static final int ITEMS_COUNT = 5;
    private final List<EntityModal> items = new ArrayList<>();
    private ModalSelect<EntityModal> modal;
    /**
     * Kept across openings so that each new modal starts with the last single pick; null until a
     * pick is made.
     */
    private EntityModal selectedItem;
    /**
     * Replaced by each list the multi-select listener delivers, then handed to the next modal.
     */
    private List<EntityModal> selectedItemsList = new ArrayList<>();
    private EditText editTitle;
    private EditText editItem;
    private CheckBox checkBoxIcon;
    private CheckBox checkBoxButton;
    private CheckBox checkBoxSearch;
    private CheckBox checkBoxMultiType;
    private Runnable stubNetworkRequestRunnable;

    /**
     * Cancels any pending stub request before posting, so only the last query within one second is
     * answered. An empty query re-inits the modal with the full list at once, and its delayed
     * result then matches every entry.
     */
    private void emulateNetworkSearchRequest(String searchString, IValueListener<List<EntityModal>> listener) {
        getView().removeCallbacks(stubNetworkRequestRunnable);
        if (TextUtils.isEmpty(searchString)) modal.init(items, getBinder());

        getView().postDelayed(stubNetworkRequestRunnable = () -> {
            if (listener != null) listener.value(findMatches(searchString));
        }, STUB_NETWORK_REQUEST_DELAY);
    }

    /**
     * Case-insensitive substring match that returns the same entry objects, not copies; a query of
     * "AB" matches "xaby".
     */
    private List<EntityModal> findMatches(String searchString) {
        List<EntityModal> matchList = new ArrayList<>();
        for (EntityModal item : items) {
            if (item.text.toLowerCase().contains(searchString.toLowerCase())) {
                matchList.add(item);
            }
        }
        return matchList;
    }

    private IModalBinder<EntityModal> getBinder() {
        // Each row uses the entry text as both title and subtitle, plus the stored icon, which is
        // null for entries added with the icon box unchecked.
        return new IModalBinder<EntityModal>() {

            @Override
            public String getText(EntityModal data) {
                return data.text;
            }

            @Override
            public String getSubtitle(EntityModal data) {
                return data.text;
            }

            @Override
            public Integer getIcon(EntityModal data) {
                return data.drawable;
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_modal_select;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);

        initNavBar(navBar, R.string.screen_title_debug_ui_kit_modal_select);

        initData();

        initViews();
    }

    private void initData() {
        for (int i = 1; i <= ITEMS_COUNT; i++) {
            // Each entry's text is the resource string with its number appended, from 1 to
            // ITEMS_COUNT, and every seeded entry carries the icon.
            items.add(new EntityModal(getString(R.string.debug_design_modal_select_edit_item_text) + i, ICON_RES));
        }
    }

    private void initViews() {
        editTitle = findView(R.id.edit_title);
        editItem = findView(R.id.edit_item);

        checkBoxIcon = findView(R.id.checkbox_icon);
        checkBoxButton = findView(R.id.checkbox_button);
        checkBoxSearch = findView(R.id.checkbox_search);
        checkBoxMultiType = findView(R.id.checkbox_multitype);

        Button addItem = findView(R.id.button_item);
        // The icon choice is fixed when the entry is added, not when the modal opens.
        addItem.setOnClickListener(v -> items.add(new EntityModal(editItem.getText().toString(),
                checkBoxIcon.isChecked() ? ICON_RES : null)));

        Button openModal = findView(R.id.button_open);
        openModal.setOnClickListener(v -> {
            // initModal must run first so that init and show act on the freshly built modal.
            initModal();
            modal.init(items, getBinder());
            modal.show();
            editTitle.clearFocus();
            editItem.clearFocus();
            KitUtilKeyboard.hide(activity);
        });
    }

    private void initModal() {
        // The multi flag is only taken by the constructor, which is why a new modal is built on
        // every open.
        modal = new ModalSelect<>(activity, checkBoxMultiType.isChecked());
        modal.setSelectedItem(selectedItem)
                .setSelectedItems(selectedItemsList)
                .showButtonSave(checkBoxButton.isChecked())
                .showSearch(checkBoxSearch.isChecked())
                .setSearchListener(searchString -> emulateNetworkSearchRequest(searchString, list -> modal.init(list, getBinder())))
                .setSelectedItemsListener(this::toastMultiType)
                .setSelectedItemListener(item -> {
                    toast(item.text);
                    // Remembered so that the next modal opens with this item preselected.
                    selectedItem = item;
                })
                .showClose(true)
                .setTitle(editTitle.getText().toString());
    }

    /**
     * Appends " || " after every text, so picks A and B give "A || B || ", and an empty pick
     * toasts an empty string; the list is also kept for the next open.
     */
    private void toastMultiType(List<EntityModal> items) {
        selectedItemsList = items;
        StringBuilder selected = new StringBuilder();
        for (EntityModal item : items) {
            selected.append(item.text).append(" || ");
        }
        toast(selected.toString());
    }

    /**
     * Inner class holding display text and an optional drawable resource id.
     */
    private class EntityModal {
        private String text;
        private Integer drawable;

        public EntityModal(String text, Integer drawable) {
            this.text = text;
            this.drawable = drawable;
        }
    }
}
