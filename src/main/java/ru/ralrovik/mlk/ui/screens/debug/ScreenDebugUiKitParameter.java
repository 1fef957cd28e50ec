/*
 * Debug screen that previews one Parameter view and a ParameterGroup list from form inputs: title,
 * value, description and detail texts, an underline checkbox that attaches a click listener to the
 * title, an icon checkbox and a theme radio. The apply button copies the form onto the single
 * Parameter and appends one Item snapshot to the group; the fill button replaces the group's
 * content with 100 references to one Item. applyOptions and prepareItem read the form with the
 * same mapping, and Item only stores and returns the values captured when it was built.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;
import ru.zenbeno.uikit_2_0.parameter.Parameter;
import ru.zenbeno.uikit_2_0.parameter.ParameterGroup;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitParameter extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private AppCompatEditText fieldTitle;
    private CheckBox cbUnderline;
    private AppCompatEditText fieldValue;
    private AppCompatEditText fieldDescription;
    private AppCompatEditText fieldDetail;
    private CheckBox cbIcon;
    private RadioButton rbThemeDefault;

    /**
     * One listener shared by the single Parameter and every Item whose title was underlined;
     * clicking shows a "Click" toast.
     */
    private View.OnClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_parameter;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_parameter);

        Parameter parameter = findView(R.id.parameter);
        ParameterGroup group = findView(R.id.parameter_group);

        fieldTitle = findView(R.id.attr_title);
        cbUnderline = findView(R.id.attr_title_underline);
        fieldValue = findView(R.id.attr_value);
        fieldDescription = findView(R.id.attr_description);
        fieldDetail = findView(R.id.attr_detail);
        cbIcon = findView(R.id.attr_icon);
        rbThemeDefault = findView(R.id.attr_theme_default);

        // Assigned before any button handler is set, because applyOptions and prepareItem read it
        // when the underline box is checked.
        listener = view -> toast("Click");

        // Each press updates the standalone parameter and adds a new row, so the group grows by
        // one item per press.
        findView(R.id.button_apply).setOnClickListener(view -> {
            applyOptions(parameter);
            group.addParameter(prepareItem());
        });

        findView(R.id.button_fill).setOnClickListener(view -> {
            List<IEntityParameter> list = new ArrayList<>();
            IEntityParameter item = prepareItem();
            // The same Item instance is added 100 times, so every row shows identical values.
            for (int i = 0; i < 100; i++) list.add(item);
            group.setParameters(list);
        });
    }

    /**
     * A null Editable is passed on as null text; the icon is a boxed Integer that is null when
     * unchecked, and the theme is 0 when the default radio is checked, otherwise 1.
     */
    private void applyOptions(Parameter parameter) {
        parameter.setTitle(fieldTitle.getText() == null ? null : fieldTitle.getText().toString(), cbUnderline.isChecked() ? listener : null);
        parameter.setValue(fieldValue.getText() == null ? null : fieldValue.getText().toString());
        parameter.setDescription(fieldDescription.getText() == null ? null : fieldDescription.getText().toString());
        parameter.setDetail(fieldDetail.getText() == null ? null : fieldDetail.getText().toString());
        parameter.setIcon(cbIcon.isChecked() ? R.drawable.ic_menu_call : null);
        parameter.setTheme(!rbThemeDefault.isChecked() ? 1 : 0);
    }

    /**
     * Uses the same mapping as applyOptions but turns each text into a String at call time, so
     * later edits to the form do not change items already in the group.
     */
    private Item prepareItem() {
        return new Item(
                cbIcon.isChecked() ? R.drawable.ic_menu_call : null,
                fieldTitle.getText() == null ? null : fieldTitle.getText().toString(),
                cbUnderline.isChecked() ? listener : null,
                fieldValue.getText() == null ? null : fieldValue.getText().toString(),
                fieldDescription.getText() == null ? null : fieldDescription.getText().toString(),
                fieldDetail.getText() == null ? null : fieldDetail.getText().toString(),
                !rbThemeDefault.isChecked() ? 1 : 0
        );
    }

    /**
     * Inner, non-static class, so each Item keeps a reference to the enclosing screen; it has no
     * setters, and the getters return the constructor values unchanged.
     */
    public class Item implements IEntityParameter {

        private Integer icon;
        private CharSequence title;
        private View.OnClickListener titleListener;
        private CharSequence value;
        private CharSequence description;
        private CharSequence detail;
        private int theme;

        public Item(Integer icon, CharSequence title, View.OnClickListener titleListener, CharSequence value, CharSequence description, CharSequence detail, int theme) {
            this.icon = icon;
            this.title = title;
            this.titleListener = titleListener;
            this.value = value;
            this.description = description;
            this.detail = detail;
            this.theme = theme;
        }

        @Override
        public CharSequence getDescription() {
            return description;
        }

        @Override
        public CharSequence getDetail() {
            return detail;
        }

        @Override
        public Integer getIcon() {
            return icon;
        }

        @Override
        public int getTheme() {
            return theme;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public View.OnClickListener getTitleListener() {
            return titleListener;
        }

        @Override
        public CharSequence getValue() {
            return value;
        }
    }
}
