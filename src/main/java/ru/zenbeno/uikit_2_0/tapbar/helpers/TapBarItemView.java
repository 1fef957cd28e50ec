package ru.zenbeno.uikit_2_0.tapbar.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

/**
 * One item of the TapBar: icon, title and badge; its id is the item's id.
 */
public class TapBarItemView extends BottomNavigationItemView {

    public TapBarItemView(@NonNull Context context) {
        super(context);
    }
}
