/*
 * Shows a bottom sheet offering to activate an express limit. On each show it fills in the charge,
 * amount and duration from the item and wires the accept button. Pressing accept tracks the
 * amount, puts the button into progress and passes the amount to the activate listener. The next
 * show clears that progress.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExpressLimitAvailableExpressLimit;

public class ModalExpressLimitActivateAvailable extends ModalBottomSheet {

    private TextView charge;
    private TextView date;
    private TextView amount;
    private ButtonProgress button;
    private IValueListener<Integer> activateListener;
    private DataEntityExpressLimitAvailableExpressLimit item;
    private final TrackerApi trackerApi;

    public ModalExpressLimitActivateAvailable(Activity activity, Group parent, TrackerApi trackerApi) {
        super(activity, parent);

        this.trackerApi = trackerApi;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_express_limit_activate_available;
    }

    @Override
    protected void init() {
        initViews();
    }

    private void initViews() {
        charge = findView(R.id.charge);
        date = findView(R.id.date);
        amount = findView(R.id.amount);
        button = findView(R.id.button_accept);
    }

    /**
     * Must be called before show, because initData reads item without a null check.
     */
    public ModalExpressLimitActivateAvailable setItem(DataEntityExpressLimitAvailableExpressLimit item) {
        this.item = item;
        return this;
    }

    public ModalExpressLimitActivateAvailable setOnActivateListener(IValueListener<Integer> listener) {
        this.activateListener = listener;
        return this;
    }

    @Override
    public void show() {
        // Progress is cleared after showing, so a reopened sheet does not keep the spinner from an
        // earlier press.
        super.show();
        button.hideProgress();
        initData();
    }

    private void initData() {
        charge.setText(getResString(R.string.express_limit_popup_activate_charge_pattern, item.getCharge()));
        amount.setText(getResString(R.string.express_limit_popup_activate_amount_pattern, item.getAmount()));
        // The plural form is picked by duration, and the same number is placed in the pattern, so
        // a duration of 1 and of 5 can get different word forms.
        date.setText(activity.getResources().getQuantityString(R.plurals.express_limit_popup_activate_date_pattern, item.getDuration(), item.getDuration()));

        // Rebound on every show, so the click always uses the item current at that time.
        button.setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tracker_entity_element_name_express_limits), String.valueOf(item.getAmount()),
                    getResString(R.string.tracker_entity_name_express_limits_connect),
                    getResString(R.string.tracker_entity_id_express_limits));
            // Progress is not cleared here; it stays until the caller closes the sheet or show
            // runs again.
            button.showProgress();
            // The listener is optional. Without one, the click is still tracked and the button
            // still shows progress.
            if (activateListener != null) {
                activateListener.value(item.getAmount());
            }
        });
    }
}
