/*
 * Debug screen that drives four PackageBar views from on-screen controls: two show a fixed list of
 * coloured segments and two show one current/maximum progress value. Each control (legend
 * checkbox, title-size and colour radio buttons, and a set button that reads four text fields)
 * first writes the screen's fields and then calls applySettings, which pushes the whole current
 * state to all four bars at once. init must run initViews before applySettings, because that is
 * where the bar fields and the title, value and number fields get filled.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.graphics.Color;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.checkbox.Checkbox;
import ru.zenbeno.uikit_2_0.packagebar.PackageBar;
import ru.zenbeno.uikit_2_0.packagebar.entities.PackageBarEntityValue;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPackageBar extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private PackageBar packageBar;
    private PackageBar packageBarShort;
    /**
     * Segment list built once in init by getItems and shared by both package bars.
     */
    private List<PackageBarEntityValue> items;
    private PackageBar progressBar;
    private PackageBar progressBarShort;

    private boolean showMap;
    private String title;
    private String value;

    private EditText progressEditTitle;
    private EditText progressEditValue;

    private EditText progressEditCurrentValue;
    private EditText progressEditMaxValue;

    /**
     * Starting values only; initViews overwrites both by parsing the initial text of the edit
     * fields.
     */
    private int currentValue = 10;
    private int maxValue = 100;
    /**
     * Set to 1 by the green radio and 0 by the multi radio, then passed as the third argument of
     * setValue on the progress bars.
     */
    private int colorType = 1;

    /**
     * The radios map none to 0, regular to 1 and small to 2, so the numbers do not follow the
     * order of size.
     */
    private int titleSize = 0;

    /**
     * Each setter returns an object that takes the next call, so one chain applies the list, title
     * size, both titles and legend visibility.
     */
    private void applyPackage(PackageBar packageBar) {
        packageBar.setValues(items)
                .setTitleSize(titleSize)
                .setTitleLeft(title)
                .setTitleRight(value)
                .showLegend(showMap);
    }

    /**
     * Progress bars get the current/max/colour triple instead of the segment list, and showMap
     * never reaches them.
     */
    private void applyProgress(PackageBar progressBar) {
        progressBar.setValue(currentValue, maxValue, colorType)
                .setTitleSize(titleSize)
                .setTitleLeft(title)
                .setTitleRight(value);
    }

    /**
     * Every control change comes through here and reapplies all state to all four bars, not only
     * the property that changed.
     */
    private void applySettings() {
        applyPackage(packageBar);
        applyPackage(packageBarShort);
        applyProgress(progressBar);
        applyProgress(progressBarShort);

    }

    /**
     * Returns a fresh list of six segments each call, mixing theme colours from resources with
     * Android Color constants; the first arguments 1, 2, 60, 30, 50 and 15 add up to 158.
     */
    private List<PackageBarEntityValue> getItems() {
        List<PackageBarEntityValue> list = new ArrayList<>();
        list.add(new PackageBarEntityValue(1, getResColor(R.color.uikit_green), "Абонентская плата"));
        list.add(new PackageBarEntityValue(2, Color.RED, "Что то еще"));
        list.add(new PackageBarEntityValue(60, getResColor(R.color.uikit_reflex_blue), "Интернет"));
        list.add(new PackageBarEntityValue(30, Color.CYAN, "Роуминг"));
        list.add(new PackageBarEntityValue(50, Color.YELLOW, "Звонки"));
        list.add(new PackageBarEntityValue(15, Color.RED, "Другие расходы"));
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_package_bar;
    }

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_debug_ui_ktt_package_bar);

        initViews();

        // Must be assigned before applySettings, since applyPackage hands this list to setValues.
        items = getItems();

        applySettings();
    }

    private void initViews() {
        packageBar = findView(R.id.packageBar);
        packageBarShort = findView(R.id.packageBarShort);
        progressBar = findView(R.id.progressBar);
        progressBarShort = findView(R.id.progressBarShort);

        Checkbox checkboxShowMap = findView(R.id.showMap);
        checkboxShowMap.setText(R.string.debug_design_package_bar_show_map);
        // Toggling the checkbox changes only the legend flag and then redraws every bar.
        checkboxShowMap.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showMap = isChecked;
            applySettings();
        });

        progressEditTitle = findView(R.id.progressEditTitle);
        progressEditValue = findView(R.id.progressEditValue);
        // Reading the initial text here lets the first applySettings show the layout's default
        // title and value.
        title = progressEditTitle.getText().toString();
        value = progressEditValue.getText().toString();

        progressEditCurrentValue = findView(R.id.progressEditCurrentValue);
        progressEditMaxValue = findView(R.id.progressEditMaxValue);
        currentValue = Integer.parseInt(progressEditCurrentValue.getText().toString());
        maxValue = Integer.parseInt(progressEditMaxValue.getText().toString());

        findView(R.id.radioTitleNone).setOnClickListener(v -> {
            titleSize = 0;
            applySettings();
        });

        findView(R.id.radioTitleSmall).setOnClickListener(v -> {
            titleSize = 2;
            applySettings();
        });

        findView(R.id.radioTitleRegular).setOnClickListener(v -> {
            titleSize = 1;
            applySettings();
        });

        findView(R.id.radioColorGreen).setOnClickListener(v -> {
            colorType = 1;
            applySettings();
        });

        findView(R.id.radioColorMulti).setOnClickListener(v -> {
            colorType = 0;
            applySettings();
        });

        // Re-reads all four fields on each press; an empty number field becomes 0, so an empty max
        // field gives setValue(current, 0, colorType).
        findView(R.id.setButton).setOnClickListener(v -> {
            title = progressEditTitle.getText().toString();
            value = progressEditValue.getText().toString();
            currentValue = progressEditCurrentValue.getText().toString().isEmpty() ? 0 : Integer.parseInt(progressEditCurrentValue.getText().toString());
            maxValue = !progressEditMaxValue.getText().toString().isEmpty() ? Integer.parseInt(progressEditMaxValue.getText().toString()) : 0;
            applySettings();
        });
    }
}
