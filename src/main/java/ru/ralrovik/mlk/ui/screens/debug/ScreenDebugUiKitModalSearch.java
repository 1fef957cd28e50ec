/*
 * Builds a debug screen for a search modal over a growing list of strings. One button appends
 * strings and another opens a freshly built modal. Each open reads the title field and the items
 * box, while the icon box is read whenever a row is bound. Typing in the modal goes through a
 * delayed stub search that filters the shared list and sends results back to the same modal.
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
import ru.zenbeno.uikit_2_0.modal.ModalSearch;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
import ru.zenbeno.uikit_2_0.modal.helpers.IModalBinder;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitModalSearch extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private static final int ICON_RES = R.drawable.uikit_ic_badge_ruble;
    private static final int STUB_NETWORK_REQUEST_DELAY = 1000;
    /**
     * Shared by the add button, the modal's initial items and the stub search; entries are only
     * appended, and duplicates are kept.
     */
    private List<EntityModalSearch<String>> items = new ArrayList<>();
    private ModalSearch<String> modalSearch;

    private EditText editTitle;
    private EditText editItem;
    private CheckBox checkBoxIcons;
    private CheckBox checkBoxItems;
    /**
     * Holds the last posted stub request so that the next keystroke can cancel it.
     */
    private Runnable stubNetworkRequestRunnable;

    /**
     * Each call cancels the pending request before posting a new one, so within one second only
     * the last query delivers results. An empty query restores the full list at once; its delayed
     * result then matches every entry, since contains("") is true.
     */
    private void emulateNetworkSearchRequest(String searchString, IValueListener<List<EntityModalSearch<String>>> listener) {
        getView().removeCallbacks(stubNetworkRequestRunnable);
        if (TextUtils.isEmpty(searchString)) modalSearch.setItems(items);

        getView().postDelayed(stubNetworkRequestRunnable = () -> {
            if (listener != null) listener.value(findMatches(searchString));
        }, STUB_NETWORK_REQUEST_DELAY);
    }

    /**
     * Case-sensitive substring match that wraps each matching string in a new entry; for example,
     * "инт" matches the first two seeded entries.
     */
    private List<EntityModalSearch<String>> findMatches(String searchString) {
        List<EntityModalSearch<String>> matchList = new ArrayList<>();
        for (EntityModalSearch<String> item : items) {
            if (item.getItem().contains(searchString)) {
                matchList.add(new EntityModalSearch<>(item.getItem()));
            }
        }
        return matchList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_modal_search;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_modal_search);

        initData();

        initViews();
    }

    private void initData() {
        items.add(new EntityModalSearch<>("интересное"));
        items.add(new EntityModalSearch<>("интернет"));
        items.add(new EntityModalSearch<>("звонки"));
        items.add(new EntityModalSearch<>("сообщения"));
        items.add(new EntityModalSearch<>("роуминг"));
    }

    private void initViews() {
        editTitle = findView(R.id.edit_title);
        editItem = findView(R.id.edit_item);

        checkBoxIcons = findView(R.id.checkbox_icon);
        checkBoxItems = findView(R.id.checkbox_items);

        Button buttonItem = findView(R.id.button_item);
        buttonItem.setOnClickListener(view -> {
            String item = editItem.getText().toString();
            // Empty input only shows an error toast; any other text is appended and appears in
            // later opens or searches.
            if (TextUtils.isEmpty(item)) {
                toast(R.string.debug_design_modal_search_empty_error);
            } else {
                items.add(new EntityModalSearch<>(item));
            }
        });

        Button buttonAdd = findView(R.id.button_add);
        buttonAdd.setOnClickListener(view -> {
            showModal();
            editTitle.clearFocus();
            editItem.clearFocus();
            KitUtilKeyboard.hide(activity);
        });
    }

    /**
     * A new modal is built on every open, so the title and items box are applied fresh each time.
     */
    private void showModal() {
        modalSearch = new ModalSearch<>(activity);
        modalSearch
                .setSelectListener(item -> toast(item))
                .setSearchListener(searchString -> emulateNetworkSearchRequest(searchString, list -> modalSearch.setItems(list)))
                .setItemBinder(new IModalBinder<EntityModalSearch<String>>() {
                    @Override
                    public String getText(EntityModalSearch<String> data) {
                        return data.getItem();
                    }

                    @Override
                    public Integer getIcon(EntityModalSearch<String> data) {
                        // Read at bind time, so the icon box state applies to rows as they are
                        // bound, not only at open.
                        return checkBoxIcons.isChecked() ? ICON_RES : null;
                    }
                });
        modalSearch.showClose(true);
        modalSearch.setTitle(editTitle.getText().toString());
        // With the items box unchecked, the modal opens empty until a search returns results.
        if (checkBoxItems.isChecked()) {
            modalSearch.setItems(items);
        }
        modalSearch.show();
    }
}
