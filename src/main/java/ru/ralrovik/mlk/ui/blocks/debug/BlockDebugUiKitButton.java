/*
 * A debug panel that reads button-style options from radio button groups, checkboxes and a text
 * field, all found once in the constructor. Each group getter checks its radio buttons in a fixed
 * order and returns the index of the first one checked, falling back to a default index when none
 * of the tested ones is. The checkbox getters return the checked state directly.
 */
package ru.ralrovik.mlk.ui.blocks.debug;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockDebugUiKitButton extends Block {

    private RadioButton rbSizeLarge;
    private RadioButton rbSizeMedium;
    private RadioButton rbSizeSmall;
    private RadioButton rbSizeExtraSmall;
    private RadioButton rbContentRegular;
    private RadioButton rbContentCircle;
    private RadioButton rbContentIcon;
    private RadioButton rbContentArrow;
    private RadioButton rbTypePrimary;
    private RadioButton rbTypeOutline;
    private RadioButton rbTypeText;
    private RadioButton rbThemeGreen;
    private RadioButton rbThemePurple;
    private RadioButton rbThemeWhite;
    private RadioButton rbThemeBlack;
    private RadioButton rbThemeGreenSoft;
    private RadioButton rbThemePurpleSoft;
    private RadioButton rbThemeDanger;
    private CheckBox cbAvailability;
    private CheckBox cbFullWidth;
    private CheckBox cbLoader;
    private AppCompatEditText fieldText;

    public BlockDebugUiKitButton(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);

        initViews();
    }

    private void initViews() {
        rbSizeLarge = findView(R.id.attr_size_large);
        rbSizeMedium = findView(R.id.attr_size_medium);
        rbSizeSmall = findView(R.id.attr_size_small);
        rbSizeExtraSmall = findView(R.id.attr_size_extraSmall);
        rbContentRegular = findView(R.id.attr_content_regular);
        rbContentCircle = findView(R.id.attr_content_circle);
        rbContentIcon = findView(R.id.attr_content_icon);
        rbContentArrow = findView(R.id.attr_content_extra_arrow);
        rbTypePrimary = findView(R.id.attr_type_primary);
        rbTypeOutline = findView(R.id.attr_type_outline);
        rbTypeText = findView(R.id.attr_type_text);
        rbThemeGreen = findView(R.id.attr_theme_green);
        rbThemePurple = findView(R.id.attr_theme_purple);
        rbThemeWhite = findView(R.id.attr_theme_white);
        rbThemeBlack = findView(R.id.attr_theme_black);
        rbThemeGreenSoft = findView(R.id.attr_theme_greenSoft);
        rbThemePurpleSoft = findView(R.id.attr_theme_purpleSoft);
        rbThemeDanger = findView(R.id.attr_theme_danger);
        cbAvailability = findView(R.id.attr_availability);
        cbFullWidth = findView(R.id.attr_fullWidth);
        cbLoader = findView(R.id.attr_loader);
        fieldText = findView(R.id.attr_text);
    }

    /**
     * Regular gives 0, circle 1 and icon 2. Any other state, including no button checked, gives 3.
     */
    public int getContent() {
        if (rbContentRegular.isChecked()) {
            return 0;
        }
        if (rbContentCircle.isChecked()) {
            return 1;
        }
        if (rbContentIcon.isChecked()) {
            return 2;
        }
        return 3;
    }

    @Override
    protected int getRootViewId() {
        return R.id.debug_ui_kit_button;
    }

    /**
     * Large gives 0, medium 1 and small 2. Anything else, extra small or nothing checked, gives 3.
     */
    public int getSize() {
        if (rbSizeLarge.isChecked()) {
            return 0;
        }
        if (rbSizeMedium.isChecked()) {
            return 1;
        }
        if (rbSizeSmall.isChecked()) {
            return 2;
        }
        return 3;
    }

    /**
     * Returns the field's live Editable rather than a String, so callers wanting a fixed value
     * should copy it with toString.
     */
    public Editable getTextFromField() {
        return fieldText.getText();
    }

    /**
     * Green gives 0, purple 1, white 2, black 3, green-soft 4 and danger 6. Anything else falls
     * through to 5, so the numbers don't follow the order of the checks. For example, danger
     * checked returns 6, and purple-soft checked reaches the fallback and returns 5.
     */
    public int getTheme() {
        if (rbThemeGreen.isChecked()) {
            return 0;
        }
        if (rbThemePurple.isChecked()) {
            return 1;
        }
        if (rbThemeWhite.isChecked()) {
            return 2;
        }
        if (rbThemeBlack.isChecked()) {
            return 3;
        }
        if (rbThemeGreenSoft.isChecked()) {
            return 4;
        }
        if (rbThemeDanger.isChecked()) {
            return 6;
        }
        return 5;
    }

    /**
     * Primary gives 0 and outline 1. Text or nothing checked gives 2.
     */
    public int getType() {
        if (rbTypePrimary.isChecked()) {
            return 0;
        }
        if (rbTypeOutline.isChecked()) {
            return 1;
        }
        return 2;
    }

    /**
     * Reports the availability checkbox.
     */
    public boolean isEnabled() {
        return cbAvailability.isChecked();
    }

    public boolean isFullWidth() {
        return cbFullWidth.isChecked();
    }

    public boolean isLoader() {
        return cbLoader.isChecked();
    }
}
