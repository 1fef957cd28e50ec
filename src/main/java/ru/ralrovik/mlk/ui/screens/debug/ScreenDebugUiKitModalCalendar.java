/*
 * Builds a debug screen for a calendar modal that returns either a single date or a date range. A
 * chip group switches the modal's mode, wiring the matching result callback and resetting the
 * modal each time. The open button sets the title from the text field and shows the modal, and
 * results appear as long toasts.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.Toast;

import androidx.core.util.Pair;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.chips.helpers.ItemBinder;
import ru.zenbeno.uikit_2_0.modal.calendar.ModalCalendar;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitModalCalendar extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private ModalCalendar modalCalendar;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_modal_calendar;
    }

    /**
     * Labels each chip with the enum constant's name and leaves the count to the interface's
     * default method.
     */
    private ItemBinder<Mode> getDefaultItemBinder() {
        return new ItemBinder<Mode>() {
            @Override
            public String getText(Mode item) {
                return item.toString();
            }

            @Override
            public String getCount(Mode item) {
                return ItemBinder.super.getCount(item);
            }
        };
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_modal_calendar);

        EditText text = findView(R.id.edit_title);
        modalCalendar = new ModalCalendar(activity);
        modalCalendar.showClose(true);
        findView(R.id.button_open).setOnClickListener(view -> {
            modalCalendar.setTitle(text.getText().toString());
            modalCalendar.show();
        });

        // Chip order follows this list, not the enum declaration, so index 0 is RANGE.
        List<Mode> modes = Arrays.asList(Mode.RANGE, Mode.SINGLE);
        Chips<Mode> chips = findView(R.id.modeChips);
        chips.init(modes, getDefaultItemBinder());
        chips.setOnItemSelectedListener((item, itemView, selected) -> {
            if (item == Mode.RANGE) {
                // Each switch installs the matching callback and calls reset on whatever the
                // setter returns, so the modal is reset on every mode change.
                modalCalendar.setModeRange(this::onRangeResult).reset();
            } else if (item == Mode.SINGLE) {
                modalCalendar.setModeSingle(this::onSingleResult).reset();
            }
        });
        // Index 0 is RANGE here, so range is the chip selected first.
        chips.selectItemAt(0, true);
    }

    private void onRangeResult(Pair<Date, Date> range) {
        // The second date may be null, and then only the first is shown; with both dates set, the
        // text is "first - second", using Date.toString for each.
        Toast.makeText(activity, range.first + (range.second != null ? " - " + range.second : ""), Toast.LENGTH_LONG).show();
    }

    private void onSingleResult(Date date) {
        Toast.makeText(activity, date.toString(), Toast.LENGTH_LONG).show();
    }

    public enum Mode {
        SINGLE,
        RANGE
    }
}
