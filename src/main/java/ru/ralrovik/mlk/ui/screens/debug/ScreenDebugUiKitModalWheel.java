/*
 * Builds a debug screen for a wheel modal set to time only. The modal is created once while the
 * views are set up. Each open copies the title field onto it and shows it, and the chosen time is
 * toasted as hour and minute.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.modal.wheel.ModalWheel;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitModalWheel extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private ModalWheel modalWheel;
    private EditText editTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_modal_wheel;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_modal_wheel);

        initViews();
    }

    private void initViews() {
        editTitle = findView(R.id.edit_title);

        // The modal is built before the open button gets its listener, so a click always finds it.
        initModal();

        findView(R.id.button_open).setOnClickListener(v -> {
            modalWheel.setTitle(editTitle.getText().toString());
            modalWheel.show();
        });
    }

    private void initModal() {
        modalWheel = new ModalWheel(activity);
        modalWheel.setSelectedDateTimeListener(this::showSelectedTime)
                .timeOnly()
                .showClose(true);
    }

    private void showSelectedTime(Date date) {
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(date);
        // Uses the 24-hour field and an unpadded minute in the default time zone, so 9:05 shows as
        // "9:5".
        toast(cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE));
    }
}
