/*
 * Debug screen that shows Switcher variants: initViews looks up the widgets and wires three
 * buttons, then initStates gives the static switchers fixed checked, enabled and label states. The
 * three dynamic switchers change only on button clicks: one toggles its enabled state, one takes
 * its label from the edit field, and one cycles its text size.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.switcher.Switcher;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitSwitcher extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private Switcher switcherDisabled;
    private Switcher switcherText;
    private Switcher switcherTextDisabled;
    private Switcher switcherTextSmall;
    private Switcher switcherTextSmallDisabled;
    private Switcher switcherDynamic;
    private Switcher switcherTextDynamic;
    private Switcher switcherSizeDynamic;
    private EditText editText;

    /**
     * Mirrors the enabled state of switcherDynamic, starting true; the enable button flips it and
     * relabels itself from it.
     */
    private boolean enabled = true;
    /**
     * Text size index passed to switcherSizeDynamic; the size button keeps it at 0 or 1.
     */
    private int textSize = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_switcher;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_switcher);

        initViews();
        initStates();
    }

    private void initViews() {
        switcherDisabled = findView(R.id.switcher_disabled);
        switcherText = findView(R.id.switcher_text);
        switcherTextDisabled = findView(R.id.switcher_text_disabled);
        switcherTextSmall = findView(R.id.switcher_text_small);
        switcherTextSmallDisabled = findView(R.id.switcher_text_small_disabled);
        switcherDynamic = findView(R.id.switcher_dynamic);
        switcherTextDynamic = findView(R.id.switcher_text_dynamic);
        switcherSizeDynamic = findView(R.id.switcher_size_dynamic);
        editText = findView(R.id.edit_text);

        findView(R.id.button_enabled).setOnClickListener(view -> {
            enabled = !enabled;
            switcherDynamic.setEnabled(enabled);
            TextView button = (TextView) view;
            // The label names the next action: while enabled it offers disable, otherwise enable.
            button.setText(enabled ? R.string.debug_design_disable : R.string.debug_design_enable);
        });

        // Copies the edit field text at click time; an empty field sets an empty label.
        findView(R.id.button_text).setOnClickListener(view -> switcherTextDynamic.setText(editText.getText().toString()));

        // Cycles the text size between 0 and 1
        findView(R.id.button_size).setOnClickListener(view -> {
            textSize++;
            // Example: from 0 a click gives 1, and the next click gives 2, which resets to 0.
            if (textSize > 1) textSize = 0;
            switcherSizeDynamic.setTextSize(textSize);
        });
    }

    private void initStates() {
        // No listener in this screen changes these static switchers after these calls.
        switcherDisabled.setEnabled(false);
        switcherText.setChecked(true);
        switcherText.setText("Label text");
        switcherTextDisabled.setChecked(true);
        switcherTextDisabled.setEnabled(false);
        switcherTextDisabled.setText("Label text Label text Label text Label text Label text Label text");
        switcherTextSmall.setText("Label text");
        switcherTextSmallDisabled.setText("Label text");
        switcherTextSmallDisabled.setEnabled(false);
        switcherTextDynamic.setText("Label text");
        switcherSizeDynamic.setText("Label text");
    }
}
