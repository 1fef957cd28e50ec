/*
 * Builds a debug screen for the ui-kit RadioButton and RadioButtonGroup. init() first resolves
 * views into fields through initViews(). Then initStates() gives the static samples fixed text,
 * checked and enabled states, and initRadioButtonGroup() seeds the group and wires its add button.
 * Three dynamic samples are driven by buttons that toggle enabled, set text from an edit field or
 * cycle text size. The enabled, textSize and radioButtonCount fields carry that state from tap to
 * tap.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.radio_button.RadioButton;
import ru.zenbeno.uikit_2_0.radio_button.RadioButtonGroup;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitRadioButton extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private RadioButton radioButtonDisabled;
    private RadioButton radioButtonText;
    private RadioButton radioButtonTextDisabled;
    private RadioButton radioButtonTextSmall;
    private RadioButton radioButtonTextSmallDisabled;
    private RadioButton radioButtonDynamic;
    private RadioButton radioButtonTextDynamic;
    private RadioButton radioButtonSizeDynamic;
    private EditText editText;
    private RadioButtonGroup<Integer> radioButtonGroup;
    private CheckBox radioButtonCheckbox;
    private Button addRadioButton;
    private EditText radioGroupEditText;
    private boolean enabled = true;
    private int textSize = 0;
    /**
     * Next value passed as the last addItem argument. Post-increment gives 0 and 1 to the two
     * seeded items and 2, 3, … to items added later, so every call gets a distinct value.
     */
    private Integer radioButtonCount = 0;

    private void initRadioButtonGroup() {
        radioButtonGroup.addItem(
                R.string.debug_design_radio_button_text_enabled,
                false,
                0,
                radioButtonCount++
        );

        radioButtonGroup.addItem(
                R.string.debug_design_radio_button_text_small,
                false,
                1,
                radioButtonCount++
        );

        // Uses the typed text and the checkbox state at tap time. An empty edit field still adds
        // an item, with empty text.
        addRadioButton.setOnClickListener(v -> {
            radioButtonGroup.addItem(
                    radioGroupEditText.getText().toString(),
                    radioButtonCheckbox.isChecked(),
                    0,
                    radioButtonCount++
            );
        });
    }

    private void initStates() {
        radioButtonDisabled.setEnabled(false);

        radioButtonText.setText("Label text");

        // Checked before being disabled, so this sample shows the checked-and-disabled combination
        // with long text.
        radioButtonTextDisabled.setChecked(true);
        radioButtonTextDisabled.setEnabled(false);
        radioButtonTextDisabled.setText("Label text Label text Label text Label text Label text Label text");

        radioButtonTextSmall.setText("Label text");

        radioButtonTextSmallDisabled.setText("Label text Label text Label text Label text Label text Label text");
        radioButtonTextSmallDisabled.setEnabled(false);

        radioButtonTextDynamic.setText("Label text");
        radioButtonSizeDynamic.setText("Label text");

    }

    private void initViews() {
        radioButtonDisabled = findView(R.id.radio_button_disabled);
        radioButtonText = findView(R.id.radio_button_text);
        radioButtonTextDisabled = findView(R.id.radio_button_text_disabled);
        radioButtonTextSmall = findView(R.id.radio_button_text_small);
        radioButtonTextSmallDisabled = findView(R.id.radio_button_text_small_disabled);
        radioButtonDynamic = findView(R.id.radio_button_dynamic);
        radioButtonTextDynamic = findView(R.id.radio_button_text_dynamic);
        radioButtonSizeDynamic = findView(R.id.radio_button_size_dynamic);
        editText = findView(R.id.edit_text);
        radioButtonGroup = findView(R.id.radio_button_group);
        radioButtonCheckbox = findView(R.id.radio_group_add_checkbox);
        radioGroupEditText = findView(R.id.radio_group_add_edit_text);
        addRadioButton = findView(R.id.radio_group_add_button);

        // enabled starts true, so the first tap disables radioButtonDynamic and relabels the
        // tapped button with the enable string. The next tap reverses both.
        findView(R.id.button_enabled).setOnClickListener(v -> {
            enabled = !enabled;
            radioButtonDynamic.setEnabled(enabled);
            ((TextView) v).setText(enabled ? R.string.debug_design_disable : R.string.debug_design_enable);
        });

        findView(R.id.button_text).setOnClickListener(v -> radioButtonTextDynamic.setText(editText.getText().toString()));

        // Cycles between text sizes 0 and 1
        findView(R.id.button_size).setOnClickListener(v -> {
            // Trace: 0 becomes 1 on the first tap; on the second tap it reaches 2 and is reset to
            // 0. Only 0 or 1 is ever passed to setTextSize.
            textSize++;
            if (textSize > 1) {
                textSize = 0;
            }
            radioButtonSizeDynamic.setTextSize(textSize);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_radio_button;
    }

    @Override
    protected void init() {

        initNavBar(
                findView(R.id.navbar),
                R.string.screen_title_debug_ui_kit_radio_button
        );

        // initViews must run first. initStates and initRadioButtonGroup dereference fields it
        // assigns and would throw NullPointerException otherwise.
        initViews();
        initStates();
        initRadioButtonGroup();
    }
}
