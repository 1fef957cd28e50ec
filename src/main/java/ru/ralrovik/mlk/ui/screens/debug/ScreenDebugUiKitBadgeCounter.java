/*
 * Debug screen that drives one BadgeCounter from on-screen controls: a radio group sets its type,
 * a button recolours it, a checkbox toggles an icon and a text field feeds its title. Each control
 * writes straight to the counter from its own listener, so the screen keeps no state of its own.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import java.util.Random;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_counter.BadgeCounter;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedValue;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitBadgeCounter extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Serves both as the fixed alpha, which makes every generated colour opaque, and as the
     * exclusive upper bound for each random channel.
     */
    private static final int MAX_RGB_INDEX = 255;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_badge_counter;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_badge_counter);

        BadgeCounter counter = findView(R.id.debugBadgeCounter);
        EditText editTitle = findView(R.id.editTitle);

        RadioGroup radioState = findView(R.id.group_state);
        // Only rbTotalCount maps to type 1; every other checked id, including the -1 a cleared
        // group reports, maps to type 0.
        radioState.setOnCheckedChangeListener((group, checkedId) -> counter.setType(checkedId == R.id.rbTotalCount ? 1 : 0));

        View changeColorBtn = findView(R.id.changeColorBtn);
        changeColorBtn.setOnClickListener(v -> counter.setColor(randomColor()));

        CheckBox showIconCheckBox = findView(R.id.checkShowIcon);
        // Unchecking passes 0 instead of a drawable id.
        showIconCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> counter.setIcon(isChecked ? R.drawable.uikit_ic_lightning_full_16 : 0));

        // The cast gives the lambda its listener type; the counter's title is updated on every
        // edit, not on a button press.
        editTitle.addTextChangedListener((UiKitITextChangedValue) s -> counter.setTitle(KitUtilText.valueOrEmpty(s)));
    }

    private int randomColor() {
        // A new Random is made per click, and nextInt(255) yields 0 to 254, so draws of 10, 200
        // and 30 give an opaque colour with those red, green and blue values.
        Random r = new Random();
        return Color.argb(MAX_RGB_INDEX, r.nextInt(MAX_RGB_INDEX), r.nextInt(MAX_RGB_INDEX), r.nextInt(MAX_RGB_INDEX));
    }
}
