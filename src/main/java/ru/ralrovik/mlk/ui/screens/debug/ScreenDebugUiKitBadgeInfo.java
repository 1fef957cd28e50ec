/*
 * Debug screen that configures a single BadgeInfo through radio groups for size, type, icon and
 * colours, plus a button that copies three text fields into it. initOptions looks up the badge
 * before wiring every listener, and each listener then writes to it on its own. The only shared
 * state is badgeInfoSize, which the size listener sets and the icon listener reads to pick between
 * the 16 and 24 drawable variants.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitBadgeInfo extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Assigned in initOptions before any listener is registered, since every listener writes to
     * it.
     */
    private BadgeInfo badgeInfo;
    // 0 - small, 1 - big
    private int badgeInfoSize = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_badge_info;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_info_badge);

        initOptions();
    }

    private void initColors() {
        RadioGroup selectColors = findView(R.id.rg_select_colors);
        // Each known colour id maps to a foreground and background colour resource pair; any other
        // id, including -1 from a cleared group, restores the default colours and returns before
        // setResColors.
        selectColors.setOnCheckedChangeListener((group, checkedId) -> {
            int colorRes;
            int colorBgRes;

            if (checkedId == R.id.rb_blue) {
                colorRes = R.color.uikit_reflex_blue;
                colorBgRes = R.color.uikit_reflex_blue_80;
            } else if (checkedId == R.id.rb_warm) {
                colorRes = R.color.uikit_warm_rd_c;
                colorBgRes = R.color.uikit_warm_rd_c_80;
            } else if (checkedId == R.id.rb_purple) {
                colorRes = R.color.uikit_purple_20;
                colorBgRes = R.color.uikit_purple;
            } else {
                badgeInfo.setColorsDefault();
                return;
            }

            badgeInfo.setResColors(colorRes, colorBgRes);
        });
    }

    private void initIcons() {
        RadioGroup selectIcon = findView(R.id.rg_select_icon);
        // The icon is picked when this group changes, using badgeInfoSize at that moment: with
        // size 1 the rouble option sets uikit_ic_price_24. A later size change does not reselect
        // it, so the icon already set stays as it was; any unknown id restores the default icon.
        selectIcon.setOnCheckedChangeListener((group, checkedId) -> {
            int iconRes;

            if (checkedId == R.id.rb_rouble) {
                iconRes = badgeInfoSize == 0 ? R.drawable.uikit_ic_price_16 : R.drawable.uikit_ic_price_24;
            } else if (checkedId == R.id.rb_timer) {
                iconRes = badgeInfoSize == 0 ? R.drawable.uikit_ic_timer_16 : R.drawable.uikit_ic_timer_24;
            } else if (checkedId == R.id.rb_alert) {
                iconRes = badgeInfoSize == 0 ? R.drawable.uikit_ic_attention_16 : R.drawable.uikit_ic_attention_24;
            } else {
                badgeInfo.setIconDefault();
                return;
            }

            badgeInfo.setIcon(iconRes);
        });
    }

    private void initOptions() {
        badgeInfo = findView(R.id.badge_info);

        EditText editTitle = findView(R.id.edit_title);
        EditText editTitleCrossed = findView(R.id.edit_title_crossed);
        EditText editSubtitle = findView(R.id.edit_subtitle);

        View setTextBtn = findView(R.id.button_text);
        // The three fields are read only when the button is pressed, so typing alone leaves the
        // badge unchanged.
        setTextBtn.setOnClickListener(v -> {
            badgeInfo.setTitle(editTitle.getText().toString());
            badgeInfo.setTitleCrossed(editTitleCrossed.getText().toString());
            badgeInfo.setSubtitle(editSubtitle.getText().toString());
        });

        // These calls only register listeners; nothing reaches the badge until the user changes a
        // selection.
        initSizes();
        initTypes();
        initIcons();
        initColors();
    }

    private void initSizes() {
        RadioGroup selectSize = findView(R.id.rg_select_size);
        selectSize.setOnCheckedChangeListener((group, checkedId) -> {
            // Keeps badgeInfoSize in step with the badge so the icon listener can pick the
            // matching drawable; any other id leaves both unchanged.
            if (checkedId == R.id.rb_big) {
                badgeInfoSize = 1;
                badgeInfo.setSize(1);
            } else if (checkedId == R.id.rb_small) {
                badgeInfoSize = 0;
                badgeInfo.setSize(0);
            }
        });
    }

    private void initTypes() {
        RadioGroup selectType = findView(R.id.rg_select_type);
        selectType.setOnCheckedChangeListener((group, checkedId) -> {
            int type;
            // rb_custom maps to 0, and complete, warning and danger map to 2, 3 and 4; every other
            // id, including -1 when the group is cleared, falls to the default 1.
            switch (checkedId) {
                case R.id.rb_custom:
                    type = 0;
                    break;
                case R.id.rb_complete:
                    type = 2;
                    break;
                case R.id.rb_warning:
                    type = 3;
                    break;
                case R.id.rb_danger:
                    type = 4;
                    break;
                default:
                    type = 1;
            }
            badgeInfo.setType(type);
        });
    }

}
