/*
 * Shows a bottom sheet for choosing how often an auto-payment repeats, with radio buttons mapped
 * to integer period codes 1 to 4. setData takes the current code, checks the matching radio and
 * starts listening for changes. Each change updates the pending code and reveals the save button.
 * Save passes the code to the listener and hides the popup.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupSelectorAutoPaymentPeriod extends DialogBottomSheet {

    /**
     * Radio view id matching the current code; it stays 0 if the code matches none of the four
     * cases.
     */
    private int lastSelected=0;
    private TextView button;
    private IValueListener<Integer> listener;
    private RadioGroup radioGroup;
    /**
     * Pending period code: 1 daily, 2 weekly, 3 monthly, 4 every thirty days, 0 unknown.
     */
    private int type;

    public PopupSelectorAutoPaymentPeriod(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
        // Relies on the content view already existing after the superclass constructor.
        radioGroup = findView(R.id.radio_group);
    }

    @Override
    protected void init() {
        setTitle(R.string.autopayments_period_popup_title);
        // Closing only records a tracking event; no value is sent.
        setCloseListener(() -> {
            trackClick(R.string.tracker_click_close);
        });
        initButton();
    }

    private void initButton() {
        button = findView(R.id.save);
        // Sends the pending code, which may still be the one given to setData if the user changed
        // nothing. setListener must have been called before save is tapped.
        button.setOnClickListener(view -> {
            trackClick(button);
            listener.value(type);
            hide();
        });
    }

    public PopupSelectorAutoPaymentPeriod setData(int type) {
        this.type = type;
        // The radio is checked before the change listener is attached, so the initial check
        // neither tracks a click nor shows the save button.
        updateRadioGroup();
        // Each call attaches a new change listener, replacing the previous one on the group.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            TextView btn = findView(checkedId);
            trackClick(btn);
            // For example, tapping the weekly radio sets type to 2.
            this.type = radioBtnIdToType(checkedId);
            visible(button);
        });

        return this;
    }

    private int radioBtnIdToType(int id) {
        switch (id) {
            case R.id.autopayments_period_daily:
                return 1;
            case R.id.autopayments_period_weekly:
                return 2;
            case R.id.autopayments_period_monthly:
                return 3;
            case R.id.autopayments_period_days30:
                return 4;
        }
        // Unknown ids map to 0, the same value used for an unknown period.
        return 0;
    }

    public PopupSelectorAutoPaymentPeriod setListener(IValueListener<Integer> listener) {
        this.listener = listener;
        return this;
   }

   /**
    * Inverse of radioBtnIdToType: code 3, for example, checks the monthly radio.
    */
   private void updateRadioGroup() {
        switch (type) {
            case 1:
                lastSelected = R.id.autopayments_period_daily;
                break;
            case 2:
                lastSelected = R.id.autopayments_period_weekly;
                break;
            case 3:
                lastSelected = R.id.autopayments_period_monthly;
                break;
            case 4:
                lastSelected = R.id.autopayments_period_days30;
                break;
        }
        radioGroup.check(lastSelected);
   }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_selector_period;
    }
}
