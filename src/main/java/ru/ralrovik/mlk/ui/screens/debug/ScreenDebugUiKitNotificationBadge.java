/*
 * Debug screen for BadgeNotification where three buttons each change one badge: one toggles its
 * size, one toggles its color scheme, and one copies text from an edit field.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_notification.BadgeNotification;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitNotificationBadge extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Both flags start true and are flipped before use. So the first size click sets size 1 and
     * the first color click sets scheme 0, and a second click sets them back to 0 and 1.
     */
    private boolean isMedium = true;
    private boolean isRed = true;

    private void initOptions() {

        BadgeNotification badgeSize = findView(R.id.badge_size);
        TextView buttonSize = findView(R.id.button_size);
        buttonSize.setOnClickListener(view -> {
            isMedium = !isMedium;
            badgeSize.setSize(isMedium ? 0 : 1);
        });

        BadgeNotification badgeColor = findView(R.id.badge_color);
        TextView buttonColor = findView(R.id.button_color);
        buttonColor.setOnClickListener(view -> {
            isRed = !isRed;
            badgeColor.setColorScheme(isRed ? 1 : 0);
        });

        BadgeNotification badgeText = findView(R.id.badge_text);
        EditText editText = findView(R.id.edit_text);
        // Prefills the input with "2", so pressing the text button without editing sets the badge
        // text to "2".
        editText.setText("2");
        TextView buttonText = findView(R.id.button_text);
        buttonText.setOnClickListener(view -> badgeText.setText(editText.getText().toString()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_notification_badge;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_notification_badge);
        initOptions();
    }
}
