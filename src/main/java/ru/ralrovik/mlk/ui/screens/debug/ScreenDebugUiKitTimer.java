/*
 * Debug screen for Timer: two preset timers start counting from 15 at once, and a custom timer
 * starts from the number typed in the field when the button is tapped. The button stays disabled
 * while the custom timer runs and is re-enabled by the timer's finish listener.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.timer.Timer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitTimer extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_timer;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_timer);

        initDefaultTimers();
        initViews();
    }

    private void initDefaultTimers() {
        Timer timer = findView(R.id.timerDefaultBlack);
        timer.start(15);

        timer = findView(R.id.timerDefaultWhite);
        timer.start(15);
    }

    private void initViews() {
        EditText editText = findView(R.id.editText);
        CheckBox checkBox = findView(R.id.checkBox);
        Timer timer = findView(R.id.timerCustom);
        TextView button = findView(R.id.button);

        timer.setFinishListener(() -> button.setEnabled(true));

        button.setOnClickListener(view -> {
            if (checkBox.isChecked()) {
                // hideOnFinish is applied only when the box is checked at tap time; nothing here
                // undoes it if the box is later cleared.
                timer.hideOnFinish();
            }

            // An empty field shows an error toast instead of starting the timer, and the button
            // stays enabled.
            if (!editText.getText().toString().isEmpty()) {
                button.setEnabled(false);
                timer.start(Integer.parseInt(editText.getText().toString()));
            } else {
                toast(R.string.debug_design_timer_empty_edit_error);
            }
        });
    }
}
