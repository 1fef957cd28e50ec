/*
 * A bottom-sheet wheel picker for a number of days. setData sets the title and wheel values,
 * setCurrentItem preselects one, and the Next button passes the wheel's selected item to the
 * listener and hides the popup.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.wheel.SingleWheelView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPromisedSingleWheelDays extends DialogBottomSheet {

    private SingleWheelView wheelView;
    private IValueListener<Integer> dataListener;

    public PopupPromisedSingleWheelDays(Activity activity, Group parentGroup, TrackerApi trackerApi) {
        super(activity, parentGroup, trackerApi);
    }

    @Override
    protected void init() {
        lock(true);
        // Closing records a tracker event and hides the popup.
        setCloseListener(() -> {
            trackClick(R.string.tracker_click_close);
            hide();
        });
        initView();
    }

    private void initView() {
        wheelView = findView(R.id.wheel_view);
        findView(R.id.btnNext).setOnClickListener(v -> {
            // setListener must be called before the button is pressed, because the listener is
            // used without a null check.
            dataListener.value(wheelView.getSelectedItem());
            hide();
        });
    }

    public PopupPromisedSingleWheelDays setData(String title, List<String> values) {
        setTitle(title);
        wheelView.setValues(values);

        return this;
    }

    public PopupPromisedSingleWheelDays setListener(IValueListener<Integer> listener) {
        dataListener = listener;

        return this;
    }

    /**
     * The index refers to the list given to setData, so it should be called after that list is
     * set.
     */
    public PopupPromisedSingleWheelDays setCurrentItem(int index) {
        wheelView.setCurrentItem(index);

        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_promised_single_wheel;
    }
}
