/*
 * The row view that TapBar's base class creates, whose item views are built as TapBarItemViews.
 */
package ru.zenbeno.uikit_2_0.tapbar.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * The row of TapBar items.
 */
public class TapBarMenuView extends BottomNavigationMenuView {

    public TapBarMenuView(@NonNull Context context) {
        super(context);
    }

    /**
     * The base menu view calls this for each item it builds, so each child built here is a
     * TapBarItemView.
     */
    @NonNull
    @Override
    protected NavigationBarItemView createNavigationBarItemView(@NonNull Context context) {
        return new TapBarItemView(context);
    }

    /**
     * The items fill their cells without inner padding.
     */
    public void removeNavigationItemsPaddings() {
        // Acts only on the children present at the call, so it must come after the items are
        // built. Items built later keep their padding.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPadding(0, 0, 0, 0);
        }
    }
}
