/*
 * Debug screen that shows four timer badges with sample values and wires up two buttons: one flips
 * a badge between its default and alarm state with a matching label, and the other passes a typed
 * number to a badge's dynamic display.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.widget.EditText;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_timer.BadgeTimer;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitTimerBadge extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Starts false, so the first click on the type button moves badgeType into the alarm state.
     */
    private boolean isStateAlarm;

    private BadgeTimer badgeDefault, badgeAlarm, badgeType, badgeText;


    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_timer_badge;
    }

    @Override
    protected void init() {

        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_timer_badge);
        initOptions();
        // Must run after initOptions, which assigns the badge fields used here.
        initData();
    }

    private void initOptions() {

        badgeDefault = findView(R.id.badge_default);
        badgeAlarm = findView(R.id.badge_alarm);
        badgeType = findView(R.id.badge_type);
        badgeText = findView(R.id.badge_text);
        EditText text = findView(R.id.edit_text);

        findView(R.id.button_type).setOnClickListener(v -> {
            isStateAlarm = !isStateAlarm;
            // 1 is the alarm state, 0 the default one
            badgeType.setState(isStateAlarm ? 1 : 0);
            badgeType.showStatic(isStateAlarm ? "23 ч 59 мин" : "3 дня");
        });

        findView(R.id.button_text).setOnClickListener(v -> {
            // Empty input shows a toast and never reaches parseInt.
            if (TextUtils.isEmpty(text.getText())) {
                toast(R.string.debug_design_timer_badge_empty_edit_error);
            } else {
                badgeText.showDynamic(Integer.parseInt(text.getText().toString()));
            }
        });
    }

    private void initData() {

        badgeDefault.showStatic("3 дня");
        badgeType.showStatic("3 дня");
        badgeAlarm.showDynamic(65);
        // The text badge shows 30 until a value is submitted from the edit field.
        badgeText.showDynamic(30);
    }
}
