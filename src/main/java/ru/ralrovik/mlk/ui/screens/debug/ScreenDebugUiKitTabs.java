/*
 * Debug screen that fills Tabs widgets with placeholder tabs. Three fixed bars with 2, 3 and 5
 * tabs have their pager hidden. A fourth bar keeps its pager, starts with 2 tabs and gains one
 * more on each button click, named from the edit field.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.widget.EditText;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.tabs.Tabs;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitTabs extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_tabs;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_tabs);

        initViews();
    }

    private void initViews() {
        initTab(R.id.two_tabs, 2, true);
        initTab(R.id.three_tabs, 3, true);
        initTab(R.id.five_tabs, 5, true);

        Tabs tabs = initTab(R.id.dynamic_tabs, 2, false);
        EditText editText = findView(R.id.edit_text);
        findView(R.id.button).setOnClickListener(view -> addTab(tabs, editText.getText().toString()));
    }

    private Tabs initTab(int tabResId, int count, boolean hideTabs) {
        Tabs tabs = findView(tabResId);

        // hidePager is called only for the fixed bars; the dynamic bar keeps its pager.
        if (hideTabs) {
            tabs.hidePager();
        }

        for (int i = 0; i < count; i++) {
            addTab(tabs);
        }
        return tabs;
    }

    private void addTab(Tabs tabs) {
        addTab(tabs, null);
    }

    private void addTab(Tabs tabs, String text) {
        // Every tab gets the same layout inflated with no parent; null or empty text falls back to
        // the default tab name string, so tabs added by initTab all share that name.
        tabs.addTab(inflate(R.layout.view_result_top_up, null), TextUtils.isEmpty(text)
                ? getString(R.string.debug_design_tabs_tab_name)
                : text);
    }
}
