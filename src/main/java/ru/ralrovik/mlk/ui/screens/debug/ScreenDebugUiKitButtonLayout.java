/*
 * Debug screen that toggles two of a ButtonLayout's buttons and its overlap-above mode from three
 * switches. Each switch only triggers updateView, which rereads all three switch states and
 * reapplies them, so the order of clicks does not matter. The call at the end of init syncs the
 * view with the switches' starting states.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.button_layout.ButtonLayout;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitButtonLayout extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private ButtonLayout buttonLayout;
    private Button btnSecond;
    private Button btnThird;

    private SwitchMaterial swShowSecondBtn;
    private SwitchMaterial swShowThirdBtn;
    private SwitchMaterial swShowMargin;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_button_layout;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_button_layout);

        buttonLayout = findView(R.id.button_layout);
        btnSecond = findView(R.id.btn_second);
        btnThird = findView(R.id.btn_third);

        swShowSecondBtn = findView(R.id.switch_show_second_btn);
        swShowThirdBtn = findView(R.id.switch_show_third_btn);
        swShowMargin = findView(R.id.switch_show_margin);

        // Click listeners fire on user taps, not on setChecked calls made in code, so changing a
        // switch in code needs an explicit updateView.
        swShowSecondBtn.setOnClickListener(v -> updateView());

        swShowThirdBtn.setOnClickListener(v -> updateView());

        swShowMargin.setOnClickListener(v -> updateView());

        updateView();
    }

    private void updateView() {
        visible(btnSecond, swShowSecondBtn.isChecked());
        visible(btnThird, swShowThirdBtn.isChecked());
        // The margin switch drives setOverlapViewsAbove directly with its checked state.
        buttonLayout.setOverlapViewsAbove(swShowMargin.isChecked());
    }
}
