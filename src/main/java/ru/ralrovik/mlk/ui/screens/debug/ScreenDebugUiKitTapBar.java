/*
 * Debug screen for TapBar: it builds five menu items, fills the bar with them and adds one
 * visibility checkbox and one badge checkbox per item. Toggling a visibility box calls update,
 * which rebuilds the bar and the badge checkboxes from the boxes that are still checked. Toggling
 * a badge box shows or hides that item's badge. The title label follows the bar's selected item
 * through the selection listener and is refreshed after each rebuild.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.checkbox.Checkbox;
import ru.zenbeno.uikit_2_0.checkbox.CheckboxGroup;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.tapbar.TapBar;
import ru.zenbeno.uikit_2_0.tapbar.helpers.MenuItemEntity;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitTapBar extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Item ids used both by the menu items and by badge calls; their values are not in display
     * order, since the list starts with ID_MOBILE.
     */
    public static final int ID_SETTINGS = 0;
    public static final int ID_SERVICES = 1;
    public static final int ID_FINANCES = 2;
    public static final int ID_MOBILE = 3;
    public static final int ID_LOYALTY = 4;

    private TapBar tapBar;
    private Label tapTitle;

    /**
     * Full item list in display order; update indexes it by the position of each visibility
     * checkbox, so it must stay aligned with showCheck's children.
     */
    List<MenuItemEntity> items;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_tap_bar;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_tap_bar);
        tapBar = findView(R.id.tapBar);
        tapTitle = findView(R.id.tapTitle);

        tapBar.setOnNavigationItemSelectedListener(item -> {
            tapTitle.setText(item.getTitle());
            return true;
        });


        CheckboxGroup showCheck = findView(R.id.showCheck);
        CheckboxGroup showBadge = findView(R.id.showBadge);

        items = getFullListItems();
        tapBar.setItems(items);
        // Reads the selection the bar reports after setItems, so the loop below can show that
        // item's title before any tap.
        int selectedItemId = tapBar.getSelectedItemId();

        for (MenuItemEntity entity : items) {
            // Both groups get their items in the same order as items, which is what lets update
            // map child i back to items.get(i).
            showCheck.addItem(entity.titleResId, true, (button, isChecked) -> update());
            showBadge.addItem(entity.titleResId, (button, isChecked) -> tapBar.showBadge(entity.itemId, isChecked));

            if (entity.itemId == selectedItemId) {
                tapTitle.setText(entity.titleResId);
            }
        }
    }

    private List<MenuItemEntity> getFullListItems() {

        List<MenuItemEntity> res = new ArrayList<>();

        res.add(new MenuItemEntity(ID_MOBILE, R.string.main_navigation_mobile, R.drawable.ic_main_navigation_mobile));
        res.add(new MenuItemEntity(ID_FINANCES, R.string.main_navigation_finances, R.drawable.ic_main_navigation_finances));
        res.add(new MenuItemEntity(ID_SERVICES, R.string.main_navigation_services, R.drawable.ic_main_navigation_services));
        res.add(new MenuItemEntity(ID_LOYALTY, R.string.main_navigation_loyalty, R.drawable.ic_main_navigation_loyalty));
        res.add(new MenuItemEntity(ID_SETTINGS, R.string.main_navigation_settings, R.drawable.ic_main_navigation_others));

        return res;
    }

    // Rebuilds the tap bar and badge checkboxes from the currently checked items
    private void update() {
        CheckboxGroup showCheck = findView(R.id.showCheck);
        CheckboxGroup showBadge = findView(R.id.showBadge);

        List<MenuItemEntity> newItems = new ArrayList<>();

        // Badge boxes are recreated only for visible items, and every item's badge is cleared in
        // the loop, so earlier badge choices are lost after a visibility change.
        showBadge.removeAllViews();

        for (int i = 0; i < showCheck.getChildCount(); i++) {
            // Example: with Finances unchecked, children 0, 2, 3 and 4 stay checked, and the new
            // bar holds Mobile, Services, Loyalty and Settings.
            MenuItemEntity entity = items.get(i);

            tapBar.showBadge(entity.itemId, false);

            Checkbox check = (Checkbox) showCheck.getChildAt(i);
            if (check.isChecked()) {
                showBadge.addItem(entity.titleResId, (button, isChecked) -> tapBar.showBadge(entity.itemId, isChecked));

                newItems.add(items.get(i));
            }
        }

        tapBar.setItems(newItems);

        // With no items left nothing can be selected, so the title is blanked.
        if (newItems.size() == 0) {
            tapTitle.setText("");
        }

        // If the selected id is not among the new items, the label keeps its previous text.
        int selectedItemId = tapBar.getSelectedItemId();
        for (MenuItemEntity entity : newItems) {
            if (entity.itemId == selectedItemId) {
                tapTitle.setText(entity.titleResId);
            }
        }
    }
}
