/*
 * Sheet for choosing an autopayment period. setData checks the radio that matches the current
 * type. Later radio changes update the type and reveal the save button. Save passes the type to
 * the listener and hides the sheet. type is the state shared by the radio listener and the save
 * button, so setData and setListener must both be called before the user can save.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;

public class ModalSelectorAutoPaymentPeriod extends ModalBottomSheet {

    private IValueListener<Integer> listener;
    private final TrackerApi trackerApi;
    /**
     * Holds an EnumAutopaymentType value. It becomes 0 when a checked radio id is not recognised.
     */
    private int type;
    private TextView button;
    private RadioGroup radioGroup;
    /**
     * Stays 0 until updateRadioGroup matches a type. An unmatched type keeps the previous value,
     * and that value is still passed to check.
     */
    private int lastSelected = 0;

    public ModalSelectorAutoPaymentPeriod(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);

        this.trackerApi = trackerApi;

        radioGroup = findView(R.id.radio_group);
    }

    private void initButton() {
        button = findView(R.id.save);
        button.setOnClickListener(v -> {
            trackerApi.trackClick(button);
            // Sends whatever type is current, either the preset from setData or the last radio the
            // user picked.
            listener.value(type);
            hide();
        });
    }

    /**
     * Maps each period radio id to its type; any other id returns 0.
     */
    private int radioBtnIdToType(int resourceId) {
        switch (resourceId) {
            case R.id.autopayments_period_daily:
                return EnumAutopaymentType.TYPE_DAILY;
            case R.id.autopayments_period_weekly:
                return EnumAutopaymentType.TYPE_WEEKLY;
            case R.id.autopayments_period_monthly:
                return EnumAutopaymentType.TYPE_MONTHLY;
            case R.id.autopayments_period_days30:
                return EnumAutopaymentType.TYPE_30DAYS;
            default:
                return 0;
        }
    }

    /**
     * Does the reverse of radioBtnIdToType. For example, TYPE_WEEKLY checks the weekly radio.
     */
    private void updateRadioGroup() {
        switch (type) {
            case EnumAutopaymentType.TYPE_30DAYS:
                lastSelected = R.id.autopayments_period_days30;
                break;
            case EnumAutopaymentType.TYPE_MONTHLY:
                lastSelected = R.id.autopayments_period_monthly;
                break;
            case EnumAutopaymentType.TYPE_WEEKLY:
                lastSelected = R.id.autopayments_period_weekly;
                break;
            case EnumAutopaymentType.TYPE_DAILY:
                lastSelected = R.id.autopayments_period_daily;
                break;
        }
        radioGroup.check(lastSelected);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_selector_period;
    }

    @Override
    protected void init() {
        setTitle(R.string.autopayments_period_popup_title);
        setCloseListener(() -> trackerApi.trackClick(getResString(R.string.components_tracker_click_close)));
        initButton();
    }

    public ModalSelectorAutoPaymentPeriod setData(int type) {
        this.type = type;
        updateRadioGroup();
        // The listener is attached after the initial check, so the preset selection is neither
        // tracked nor reveals the button.
        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            TextView checked = findView(checkedId);
            trackerApi.trackClick(checked);
            this.type = radioBtnIdToType(checkedId);
            // The save button is shown only after the user changes the period.
            visible(button);
        });
        return this;
    }

    public ModalSelectorAutoPaymentPeriod setListener(IValueListener<Integer> listener) {
        this.listener = listener;
        return this;
    }
}
