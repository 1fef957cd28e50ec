/*
 * Base class for the settings tabs. It fixes the layout to block_settings_tab and gives subclasses
 * helpers that create a menu item from an icon, a title, a click handler and optional locators. It
 * also toggles an item's new-badge and ignores null items.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;

abstract class BlockSettingsTab extends BlockTab {

    public BlockSettingsTab(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int layoutId() {
        return R.layout.block_settings_tab;
    }

    /**
     * Passes null locators to the four-argument overload.
     */
    protected BlockMenuItem createMenuField(int icon, int title, IClickListener click) {
        return createMenuField(icon, title, click, null);
    }

    protected BlockMenuItem createMenuField(int icon, int title, IClickListener click, BlockMenuItemBase.Locators locators) {
        BlockMenuItem item = new BlockMenuItem(activity, getGroup(), tracker);
        item.setTitle(title).setIcon(icon).setClick(click).setLocators(locators);
        return item;
    }

    /**
     * The null check lets callers pass items that have not been created yet, such as menuItemShops
     * before the support section is first filled.
     */
    protected void updateBadge(BlockMenuItem menuField, boolean hasNew) {
        if (menuField != null) {
             menuField.setBadgeNew(hasNew);
        }
    }

}
