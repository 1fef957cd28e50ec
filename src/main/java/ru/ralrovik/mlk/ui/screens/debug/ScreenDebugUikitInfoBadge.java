/*
 * Debug screen for trying out the BadgeInfo widget. Three badges are bound to inputs: a text badge
 * refreshed by a button from two text fields, a type badge driven by one radio group, and icon and
 * color badges driven by two more groups. initOptions must run before any listener fires, because
 * the listeners read the badge fields it assigns.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.RadioGroup;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUikitInfoBadge extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Assigned in initOptions and read later by the radio listeners, so they stay null until init
     * has run.
     */
    private BadgeInfo badgeType;
    private BadgeInfo badgeIcon;
    private BadgeInfo badgeColors;

    /**
     * The nav bar is set up before the options so that all view lookups happen once, at screen
     * setup.
     */
    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_info_badge);
        initOptions();
    }

    private void initOptions() {
        badgeType = findView(R.id.badge_type);
        badgeIcon = findView(R.id.badge_icon);
        badgeColors = findView(R.id.badge_colors);

        BadgeInfo badgeText = findView(R.id.badge_text);
        EditText editText = findView(R.id.edit_text);
        EditText editCrossed = findView(R.id.edit_crossed);
        // Both fields are read on each click rather than on every edit, so typing alone does not
        // change the badge; an empty crossed field is passed on as an empty string.
        findView(R.id.button_text).setOnClickListener(v -> {
            String text = editText.getText().toString();
            String crossed = editCrossed.getText().toString();
            badgeText.setTitle(text).setTitleCrossed(crossed);
        });

        initTypes();
        initIcons();
        initColors();
    }

    private void initTypes() {

        RadioGroup group = findView(R.id.group);
        // Maps the checked button to a type number from 2 to 4; any other id, including -1 when
        // the group is cleared, falls back to type 1.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int type;
            switch (checkedId) {
                case R.id.rb_complete:
                    type = 2;
                    break;
                case R.id.rb_alarm:
                    type = 3;
                    break;
                case R.id.rb_warning:
                    type = 4;
                    break;
                default:
                    type = 1;

            }
            // The type is then handed on, so one selection updates both the badge style and its
            // sample text.
            setTypeBadgeText(type);
        });
    }

    private void initIcons() {

        RadioGroup group = findView(R.id.group_icons);
        // Any button other than rouble or alert, including a cleared group, shows the timer icon.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int icon;
            switch (checkedId) {
                case R.id.rb_rouble:
                    icon = R.drawable.ic_uikit_badge_ruble;
                    break;
                case R.id.rb_alert:
                    icon = R.drawable.ic_uikit_badge_alert;
                    break;
                default:
                    icon = R.drawable.ic_uikit_badge_timer;
            }
            badgeIcon.setIcon(icon);
        });
    }

    private void initColors() {

        RadioGroup group = findView(R.id.group_colors);
        // Each option pairs a solid background color resource with its _80 variant; the default
        // pairs night_5 with night_50 instead.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int backgroundColor;
            int alphaBackgroundColorRes;
            switch (checkedId) {
                case R.id.rb_blue:
                    backgroundColor = R.color.uikit_reflex_blue;
                    alphaBackgroundColorRes = R.color.uikit_reflex_blue_80;
                    break;
                case R.id.rb_warm:
                    backgroundColor = R.color.uikit_warm_rd_c;
                    alphaBackgroundColorRes = R.color.uikit_warm_rd_c_80;
                    break;
                case R.id.rb_purple:
                    backgroundColor = R.color.uikit_purple;
                    alphaBackgroundColorRes = R.color.uikit_purple_80;
                    break;
                default:
                    backgroundColor = R.color.uikit_spb_night_5;
                    alphaBackgroundColorRes = R.color.uikit_spb_night_50;
            }
            badgeColors.setResColors(backgroundColor, alphaBackgroundColorRes);
        });
    }

    /**
     * Sets the type before the title. Only type 2 shows a crossed value, for example rb_complete
     * gives 2, the price title and "139" crossed. Every other type passes null to clear any
     * crossed text left by a previous selection.
     */
    private void setTypeBadgeText(int type){

        badgeType.setType(type);

        switch (type) {
            case 1:
                badgeType.setTitle("12 дней пробного периода").setTitleCrossed(null);
                break;
            case 2:
                badgeType.setTitle("120 рублей в месяц").setTitleCrossed("139");
                break;
            case 3:
                badgeType.setTitle("Услуга заблокирована").setTitleCrossed(null);
                break;
            case 4:
                badgeType.setTitle("Нехватка средств").setTitleCrossed(null);
                break;
            default:
                badgeType.setTitle("120 рублей в месяц").setTitleCrossed(null);
        }
    }


    /**
     * Layout whose ids must match every findView call above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_info_badge;
    }
}
