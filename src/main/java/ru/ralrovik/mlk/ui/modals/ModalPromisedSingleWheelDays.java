/*
 * Bottom sheet with one wheel of strings that reports the chosen position as an Integer. Callers
 * fill it with setData, may preselect a position with setCurrentItem and register a listener.
 * Pressing Next hands the wheel's selected item to that listener and hides the sheet, while the
 * close button records a tracker click before hiding.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.wheel.SingleWheelView;
import ru.ralrovik.mlk.R;

public class ModalPromisedSingleWheelDays extends ModalBottomSheet {

    private final TrackerApi trackerApi;
    private SingleWheelView wheelView;
    private IValueListener<Integer> dataListener;

    public ModalPromisedSingleWheelDays(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    @Override
    protected void init() {
        lock(true);
        setCloseListener(() -> {
                    trackerApi.trackClick(getResString(R.string.tracker_click_close));
                    hide();
                }
        );
        initView();
    }

    /**
     * wheelView is assigned only here, so setData and setCurrentItem need init to have run first.
     */
    private void initView() {
        wheelView = (SingleWheelView) findView(R.id.wheel_view);
        View btnNext = findView(R.id.btnNext);

        btnNext.setOnClickListener(v -> {
                    // dataListener is not checked for null, so setListener must be called before
                    // the user can press Next.
                    dataListener.value(wheelView.getSelectedItem());
                    hide();
                }
        );
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_promised_single_wheel;
    }

    public ModalPromisedSingleWheelDays setData(String title, List<String> strings) {
        setTitle(title);
        wheelView.setValues(strings);
        return this;
    }

    public ModalPromisedSingleWheelDays setListener(IValueListener<Integer> dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    public ModalPromisedSingleWheelDays setCurrentItem(int item) {
        wheelView.setCurrentItem(item);
        return this;
    }
}
