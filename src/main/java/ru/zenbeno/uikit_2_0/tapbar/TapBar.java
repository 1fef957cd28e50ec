/*
 * A bottom navigation bar whose item row is a TapBarMenuView, filled from MenuItemEntity lists and
 * marked with per-item badges. setItems rebuilds the menu. showBadge and isBadgeShown work on the
 * badges that the Material base class keeps by item id, so they take the ids passed in setItems.
 */
package ru.zenbeno.uikit_2_0.tapbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;

import java.util.List;

import ru.zenbeno.uikit_2_0.tapbar.helpers.MenuItemEntity;
import ru.zenbeno.uikit_2_0.tapbar.helpers.TapBarMenuView;

/**
 * The bottom bar of the main tabs: a bottom navigation whose first child is a TapBarMenuView of
 * TapBarItemViews, with a dot badge per item.
 */
public class TapBar extends BottomNavigationView {

    public TapBar(@NonNull Context context) {
        super(context);
    }

    public TapBar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TapBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The Material base class calls this to build its item row, so the row of a TapBar is a
     * TapBarMenuView.
     */
    @NonNull
    @Override
    protected NavigationBarMenuView createNavigationBarMenuView(@NonNull Context context) {
        return new TapBarMenuView(context);
    }

    /**
     * Replaces the items with these, in their order.
     */
    public void setItems(List<MenuItemEntity> items) {
        Menu menu = getMenu();
        // Clearing first makes a repeated call replace the items rather than append to them. Items
        // added with Menu.NONE order keep the list's order.
        menu.clear();
        for (MenuItemEntity item : items) {
            menu.add(Menu.NONE, item.itemId, Menu.NONE, item.titleResId).setIcon(item.iconResId);
        }
    }

    public void showBadge(int itemId, boolean show) {
        if (show) {
            // Showing creates the badge on first use. Hiding never creates one, so an item that
            // was never shown has no badge and isBadgeShown stays false for it.
            getOrCreateBadge(itemId).setVisible(true);
        } else {
            BadgeDrawable badge = getBadge(itemId);
            if (badge != null) {
                badge.setVisible(false);
            }
        }
    }

    public boolean isBadgeShown(int itemId) {
        BadgeDrawable badge = getBadge(itemId);
        return badge != null && badge.isVisible();
    }
}
