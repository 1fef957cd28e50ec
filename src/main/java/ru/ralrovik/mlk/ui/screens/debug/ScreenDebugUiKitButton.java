/*
 * Debug screen that previews a kit Button using settings gathered by a BlockDebugUiKitButton. init
 * builds the block, wires the button and then calls applyAttrs once; the accept button reruns
 * applyAttrs, so the preview picks up the block's current values only on demand.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.debug.BlockDebugUiKitButton;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitButton extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private BlockDebugUiKitButton blockDebugUiKitButton;
    private Button button;
    private TextView buttonAccept;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_button;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_notification_button);

        // Order matters: applyAttrs reads both the block made in initViews and the button assigned
        // in initButton.
        initViews();
        initButton();
        applyAttrs();
    }

    private void applyAttrs() {
        button.setFullWidth(blockDebugUiKitButton.isFullWidth());
        button.setEnabled(blockDebugUiKitButton.isEnabled());
        button.setSize(blockDebugUiKitButton.getSize());
        button.setContent(blockDebugUiKitButton.getContent());
        button.setType(blockDebugUiKitButton.getType());
        button.setTheme(blockDebugUiKitButton.getTheme());
        // An empty or null field sends null rather than an empty string.
        button.setText(!TextUtils.isEmpty(blockDebugUiKitButton.getTextFromField()) ? blockDebugUiKitButton.getTextFromField().toString() : null);
    }

    private void initButton() {
        button = findView(R.id.button);
        button.setIcon(R.drawable.ic_menu_cards);
        button.setOnClickListener(v -> {
            // With the loader option on, a click shows progress and schedules hideProgress on the
            // button's message queue 3000 ms later.
            if (blockDebugUiKitButton.isLoader()) {
                button.showProgress();
                button.postDelayed(button::hideProgress, 3000);
            }
        });

        buttonAccept = findView(R.id.button_accept);
        buttonAccept.setOnClickListener(v -> applyAttrs());

    }

    private void initViews() {
        // Created only once, so a later init reuses the existing block and the values it holds.
        if (blockDebugUiKitButton == null) {
            blockDebugUiKitButton = new BlockDebugUiKitButton(activity, getView(), getGroup(), tracker);
        }
    }
}
