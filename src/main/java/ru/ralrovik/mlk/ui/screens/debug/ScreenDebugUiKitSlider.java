/*
 * Builds a debug screen that drives one Slider from form controls: radio buttons pick the slider
 * type and range type, checkboxes toggle its flags, and edit fields supply numbers, a title and
 * comma-separated range labels. init looks up all views first, then each init step pushes the
 * fields' current contents into the slider and attaches listeners, so later edits take the same
 * route. Number and text fields commit only when the keyboard's Done action fires. The slider's
 * own change callback writes its values back into the value fields, so form and slider stay in
 * step both ways.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.slider.Slider;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitSlider extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Separator getRangeItems uses to cut the range field text into separate labels.
     */
    private final static String DEFAULT_RANGE_VALUES_SEPARATOR = ",";
    private final static String DEFAULT_EDIT_STRING_VALUE = "";
    /**
     * Text parsed in place of a null field text, so a missing text reads as zero.
     */
    private final static String DEFAULT_EDIT_INT_VALUE = "0";

    private final static String TAG = "ScreenDebugUiKitSlider";

    private EditText editValueFrom;
    private EditText editValueTo;
    private EditText editValue;
    private EditText editValueSecond;
    private EditText editTitle;
    private EditText editRangeValues;

    private Slider slider;
    private TextView textValueSecond;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_slider;
    }

    @Override
    protected void init() {

        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_slider);

        slider = findView(R.id.slider);
        editValueFrom = findView(R.id.editValueFrom);
        editValueTo = findView(R.id.editValueTo);
        editValue = findView(R.id.editValue);
        editValueSecond = findView(R.id.editValueSecond);
        textValueSecond = findView(R.id.textValueSecond);
        editTitle = findView(R.id.editTitle);
        editRangeValues = findView(R.id.editRangeValues);

        // These steps need the view fields assigned above, because each one reads them at once to
        // seed the slider.
        initType();
        initValues();
        initTitle();
        initRange();

        // Checkbox listeners fire only on later changes, so the slider keeps its own defaults for
        // these flags until a box is toggled.
        getCheckBoxCheckState(R.id.checkboxInput, slider::setShowInput);
        getCheckBoxCheckState(R.id.checkboxDisabled, slider::setDisabled);
        getCheckBoxCheckState(R.id.checkboxParameter, slider::setShowParameter);
    }

    private void initRange() {

        getCheckBoxCheckState(R.id.checkboxRange, slider::setShowRange);

        RadioButton buttonRangeTypeDefault = findView(R.id.buttonRangeTypeDefault);
        // The default is checked before its listener is attached, so no callback fires and the
        // slider's range type is not set here.
        buttonRangeTypeDefault.setChecked(true);
        getRadioButtonCheckedState(buttonRangeTypeDefault, () -> {
            slider.setRangeType(0);
        });
        getRadioButtonCheckedState(R.id.buttonRangeTypeInterval, () -> {
            slider.setRangeType(1);
        });

        // Seeds the slider with the labels already in the field; afterwards the list is replaced
        // only when Done is pressed in that field.
        slider.setRangeValues(getRangeItems(getEditStringValue(editRangeValues)));
        setEditorTextActionDoneListener(editRangeValues, s -> {
            slider.setRangeValues(getRangeItems(s));
        });
    }

    private void initTitle() {

        setEditorStringActionDoneListener(editTitle, slider::setTitle);
        // The title field stays disabled until the title checkbox is checked, and the checkbox
        // handler then keeps the field's enabled state equal to the shown-title flag.
        editTitle.setEnabled(false);
        slider.setTitle(getEditStringValue(editTitle));

        getCheckBoxCheckState(R.id.checkboxTitle, b -> {
            slider.setShowTitle(b);
            editTitle.setEnabled(b);
        });
    }

    private void initValues() {

        setEditorNumberActionDoneListener(editValueFrom, slider::setValueFrom);
        setEditorNumberActionDoneListener(editValueTo, slider::setValueTo);
        setEditorNumberActionDoneListener(editValue, slider::setValue);
        setEditorNumberActionDoneListener(editValueSecond, slider::setValueSecond);

        // An empty or non-numeric field seeds zero here, because getEditIntValueInt falls back to
        // 0.
        slider.setValueFrom(getEditIntValueInt(editValueFrom));
        slider.setValueTo(getEditIntValueInt(editValueTo));
        slider.setValue(getEditIntValueInt(editValue));
        slider.setValueSecond(getEditIntValueInt(editValueSecond));

        // When the slider reports new values, each non-null side of the pair overwrites its field;
        // a null side leaves that field unchanged.
        slider.setValuesChangeListener(valuesPair -> {
            if (valuesPair.first != null) {
                setEditIntValue(editValue, valuesPair.first);
            }
            if (valuesPair.second != null) {
                setEditIntValue(editValueSecond, valuesPair.second);
            }
        });
    }

    private void initType() {

        RadioButton buttonTypeDefault = findView(R.id.buttonTypeDefault);
        // The default is checked before its listener exists, so the second-value controls are
        // disabled directly to match it, and slider.setType is not called for this initial state.
        buttonTypeDefault.setChecked(true);
        setEnabledValueSecond(false);
        getRadioButtonCheckedState(buttonTypeDefault, () -> {
            slider.setType(0);
            setEnabledValueSecond(false);
        });
        getRadioButtonCheckedState(R.id.buttonTypeRatio, () -> {
            slider.setType(1);
            setEnabledValueSecond(false);
        });
        getRadioButtonCheckedState(R.id.buttonTypeRange, () -> {
            // Only the Range choice enables the second-value label and field; the other two
            // choices disable them again.
            slider.setType(2);
            setEnabledValueSecond(true);
        });
    }

    private void setEnabledValueSecond(boolean enabled) {
        textValueSecond.setEnabled(enabled);
        editValueSecond.setEnabled(enabled);
    }

    private void setEditIntValue(EditText editText, int value) {
        editText.setText(String.valueOf(value));
    }

    private List<String> getRangeItems(String rangeText) {
        List<String> rangeItems = new ArrayList<>();
        // Null or empty text yields an empty list, so setRangeValues then receives no labels.
        if (TextUtils.isEmpty(rangeText)) {
            return rangeItems;
        }
        String[] rangeRawItems = null;
        try {
            // Example: "a, b ,c" splits into "a", " b ", "c" and becomes a, b, c after trimming;
            // String.split drops trailing empty pieces, so "a,b," gives two items, while a leading
            // comma keeps an empty first item.
            rangeRawItems = rangeText.split(DEFAULT_RANGE_VALUES_SEPARATOR);
        } catch (Exception exception) {
            Log.d(TAG, exception.toString());
        }
        if (rangeRawItems == null) {
            return rangeItems;
        }
        for (String item : rangeRawItems) {
            rangeItems.add(item.trim());
        }
        return rangeItems;
    }

    /**
     * Any editor action hides the keyboard and is consumed by returning true, but only
     * IME_ACTION_DONE passes the parsed number to the listener, so typing alone never changes the
     * slider.
     */
    public void setEditorNumberActionDoneListener(EditText editText, KitValueListener<Integer> valueListener) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                valueListener.value(getEditIntValueInt(editText));
            }
            KitUtilKeyboard.hide(editText.getContext(), editText);
            return true;
        });
    }

    private int getEditIntValueInt(EditText editText) {
        // Falls back to 0 both for null text and when parsing fails; an empty field, for example,
        // throws NumberFormatException, which is logged at debug level and leaves 0.
        int value = 0;
        try {
            value = Integer.parseInt(editText.getText() != null
                    ? editText.getText().toString()
                    : DEFAULT_EDIT_INT_VALUE);
        } catch (NumberFormatException e) {
            Log.d(TAG, e.toString());
        }
        return value;
    }

    /**
     * Same Done and keyboard handling as the number variant, but passes the raw, untrimmed field
     * text.
     */
    public void setEditorStringActionDoneListener(EditText editText, KitValueListener<String> valueListener) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                valueListener.value(getEditStringValue(editText));
            }
            KitUtilKeyboard.hide(editText.getContext(), editText);
            return true;
        });
    }

    /**
     * Used for the range field; like the string variant it hands over the raw text on Done, and
     * the caller splits it.
     */
    public void setEditorTextActionDoneListener(EditText editText, KitValueListener<String> valueListener) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                valueListener.value(getEditStringValue(editText));
            }
            KitUtilKeyboard.hide(editText.getContext(), editText);
            return true;
        });
    }

    /**
     * Null text maps to the default string constant, so callers never receive null.
     */
    private String getEditStringValue(EditText editText) {
        return editText.getText() != null
                ? editText.getText().toString()
                : DEFAULT_EDIT_STRING_VALUE;
    }

    /**
     * Resolves the id to a RadioButton and delegates to the overload below.
     */
    private void getRadioButtonCheckedState(int id, KitEventListener isCheckedListener) {
        RadioButton view = findView(id);
        getRadioButtonCheckedState(view, isCheckedListener);
    }

    private void getRadioButtonCheckedState(RadioButton radioButton, KitEventListener isCheckedListener) {
        // Only a change to checked runs the action; unchecking is ignored, so each option's
        // callback runs once per selection.
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isCheckedListener.event();
            }
        });
    }

    private void getCheckBoxCheckState(int id, KitValueListener<Boolean> checkListener) {
        CheckBox checkBox = findView(id);
        // Forwards both checked and unchecked states, unlike the radio helper, which reacts only
        // to checking.
        checkBox.setOnCheckedChangeListener(((buttonView, isChecked) -> checkListener.value(isChecked)));
    }
}
