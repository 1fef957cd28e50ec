/*
 * Builds a debug screen with three kinds of content: Checkbox views in fixed states, three
 * checkboxes the user can change, and a CheckboxGroup that repeats the fixed cases as group items.
 * init first runs initViews to find views and wire the controls, then runs initStates to set
 * texts, states and sizes. That order matters because initStates uses the fields that initViews
 * assigns. One button cycles a checkbox's text size, a radio group picks another's state, and a
 * second button copies an edit field into a third checkbox's text.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Map;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.checkbox.Checkbox;
import ru.zenbeno.uikit_2_0.checkbox.CheckboxGroup;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitCheckbox extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private Checkbox checkboxEnabled;
    private Checkbox checkboxError;
    private Checkbox checkboxDisabled;
    private Checkbox checkboxDisabledChecked;
    private Checkbox checkboxSmall;
    private Checkbox checkboxSmallDisabled;
    private Checkbox checkboxText;
    private Checkbox checkboxSize;
    private Checkbox checkboxState;
    private CheckboxGroup checkboxGroup;

    private void initIcons() {

    }

    // States: 0 - normal, 1 - disabled, 2 - error; text sizes: 0 - default, 1 - small
    private void initStates() {
        checkboxEnabled.setText(R.string.debug_design_checkbox_text_enabled);

        checkboxEnabled.setText(R.string.debug_design_checkbox_text_enabled);

        // The error box gets state 2 and the disabled boxes get state 1, following the codes
        // above; checkboxEnabled keeps its default state.
        checkboxError.setState(2);
        checkboxError.setText(R.string.debug_design_checkbox_text_error);

        checkboxDisabled.setState(1);
        checkboxDisabled.setText(R.string.debug_design_checkbox_text_disabled);

        checkboxDisabledChecked.setState(1);
        checkboxDisabledChecked.setText(R.string.debug_design_checkbox_text_disabled);
        // Set after setState(1), so this box is shown both disabled and checked.
        checkboxDisabledChecked.setChecked(true);

        checkboxSmall.setTextSize(1);
        checkboxSmall.setText(R.string.debug_design_checkbox_text_small);

        checkboxSmallDisabled.setState(1);
        checkboxSmallDisabled.setTextSize(1);
        checkboxSmallDisabled.setText(R.string.debug_design_checkbox_text_small_disabled);

        // The three interactive checkboxes start with the same hint text until their controls
        // change them.
        checkboxSize.setText(R.string.debug_design_checkbox_hint);
        checkboxText.setText(R.string.debug_design_checkbox_hint);
        checkboxState.setText(R.string.debug_design_checkbox_hint);
    }

    /**
     * Current text size code for checkboxSize, starting at the default; the size button advances
     * it.
     */
    private int textSize = 0;

    private void initViews() {
        checkboxError = findView(R.id.checkbox_error);
        checkboxEnabled = findView(R.id.checkbox_enabled);

        checkboxDisabledChecked = findView(R.id.checkbox_disabled_checked);
        checkboxDisabled = findView(R.id.checkbox_disabled);

        checkboxSmall = findView(R.id.checkbox_small);
        checkboxSmallDisabled = findView(R.id.checkbox_small_disabled);

        checkboxState = findView(R.id.checkbox_state);

        checkboxSize = findView(R.id.checkbox_size);
        // Cycles between the default and the small text size
        findView(R.id.button_size).setOnClickListener(v -> {
            // From 1 the value wraps back to 0, so clicks go 0 → 1 → 0 → 1.
            textSize++;
            if (textSize > 1) textSize = 0;
            checkboxSize.setTextSize(textSize);
        });

        // checkboxState is assigned above, so it exists before the radio listener can change it.
        initField();

        initCheckboxGroup();

        checkboxText = findView(R.id.checkbox_text);
        EditText editText = findView(R.id.edit);
        // Each click copies the current field text, so an empty field sets an empty text.
        findView(R.id.button_text).setOnClickListener(v -> checkboxText.setText(editText.getText().toString()));

    }

    /**
     * Maps the checked radio button to a state: rb_regular gives 0, rb_disabled gives 1, and any
     * other id keeps the default 2. This includes -1, which RadioGroup reports when the selection
     * is cleared.
     */
    private void initField() {
        RadioGroup rg = findView(R.id.group_state);

        rg.setOnCheckedChangeListener((group, checkedId) -> {
            int state = 2;

            switch (checkedId) {
                case R.id.rb_regular:
                    state = 0;
                    break;
                case R.id.rb_disabled:
                    state = 1;
                    break;

            }
            checkboxState.setState(state);

        });
    }

    /**
     * The numbers and flags line up with the single checkboxes in initStates: the error text with
     * 2, the disabled text with 1, the checked disabled text with 1, true, true, the small text
     * with 0 and 1, and the small disabled text with 1 and 1.
     */
    private void initCheckboxGroup() {
        checkboxGroup = findView(R.id.group);

        checkboxGroup
                .addItem(R.string.debug_design_checkbox_text_enabled, (button, checked) -> {
                })
                .addItem(R.string.debug_design_checkbox_text_error, 2, (button, checked) -> {
                })
                .addItem(R.string.debug_design_checkbox_text_disabled, 1, (button, checked) -> {
                })
                .addItem(R.string.debug_design_checkbox_text_disabled, 1, true, true, (button, checked) -> {
                })
                .addItem(R.string.debug_design_checkbox_text_small, 0, 1, (button, checked) -> {
                })
                .addItem(R.string.debug_design_checkbox_text_small_disabled, 1, 1, (button, checked) -> {
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_checkbox;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_checkbox);
        initViews();
        initStates();
    }

    /**
     * Binds a map entry to a row: the entry's value becomes the name text, and a click on the
     * whole row passes the entry to popupListener.
     */
    public class ViewHolder extends AdapterList.BaseHolder<Map.Entry<Integer, String>> {

        private final TextView textView;
        private final IValueListener<Map.Entry<Integer, String>> popupListener;

        public ViewHolder(View itemView, IValueListener<Map.Entry<Integer, String>> popupListener) {
            super(itemView);
            textView = itemView.findViewById(R.id.name);
            this.popupListener = popupListener;
        }

        @Override
        public void init(Map.Entry<Integer, String> item) {
            textView.setText(item.getValue());
            view.setOnClickListener(v -> popupListener.value(item));
        }
    }
}
